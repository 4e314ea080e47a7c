/*
 * Wraps a g8 instance as a no-argument Kotlin function; invoke passes it to the static g8.a when
 * the code is 0 and to g8.b for any other code.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DataInvoker implements Function0 {
    public final int switchingField;
    public final bo.app.g8 source;

    public DataInvoker(bo.app.g8 source, int i) {
        this.switchingField = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return bo.app.g8.a(this.source);
            default:
                return bo.app.g8.b(this.source);
        }
    }
}
