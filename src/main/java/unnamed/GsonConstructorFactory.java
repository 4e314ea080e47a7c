/*
 * A Gson ObjectConstructor that builds an instance of the stored Type, calling
 * ConstructorConstructor.d when the index is 0 and ConstructorConstructor.b for any other index.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class GsonConstructorFactory implements ObjectConstructor {
    /**
     * Only 0 is distinguished; every other value takes the b path.
     */
    public final int caseIndex;
    public final Type type;

    public GsonConstructorFactory(int i, Type type) {
        this.caseIndex = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        int i = this.caseIndex;
        Type type = this.type;
        switch (i) {
            case 0:
                return ConstructorConstructor.d(type);
            default:
                return ConstructorConstructor.b(type);
        }
    }
}
