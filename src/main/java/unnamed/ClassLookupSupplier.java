/*
 * A zero-argument supplier that hands its captured Class to one of five static methods chosen by
 * mode and returns that method's result. Modes 0 to 3 each pick one, and any other value takes the
 * last.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ClassLookupSupplier implements Function0 {
    public final int mode;
    public final Class type;

    public ClassLookupSupplier(Class cls, int i) {
        this.mode = i;
        this.type = cls;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Braze.z1(this.type);
            case 1:
                return Braze.J1(this.type);
            case 2:
                return bo.app.r7.b(this.type);
            case 3:
                return bo.app.r7.c(this.type);
            default:
                return bo.app.r7.d(this.type);
        }
    }
}
