/*
 * Builds a value from one stored long only when invoked, and kind chooses the builder. Kinds 0 and
 * 1 hand the long and two fixed ad-timeout literals to StringConcat.concatLongStrings. Kinds 2 to
 * 14 each call a static helper in bo.app, and every other kind calls y1.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MessageSupplier implements Function0<Object>
{
    public final int kind;
    
    /**
     * The same long goes to every branch, and only the literals in cases 0 and 1 label it in
     * milliseconds.
     */
    public final long value;
    
    public MessageSupplier(final long value, 
            final int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        // Kinds outside 0 to 14, negatives included, reach y1.a.
        switch (kind) {
            case 0: {
                return StringConcat.concatLongStrings(this.value, "Showing full screen fuse ad view with ", " ms timeout");
            }
            case 1: {
                return StringConcat.concatLongStrings(this.value, "Triggered ad display with ", "ms timeout");
            }
            case 2: {
                return bo.app.c6.a(this.value);
            }
            case 3: {
                return bo.app.d0.a(this.value);
            }
            case 4: {
                // Some classes appear twice with different methods (g6.a and g6.c, y1.c and y1.a),
                // so matching the class alone does not make two kinds interchangeable.
                return bo.app.e2.b(this.value);
            }
            case 5: {
                return bo.app.f2.a(this.value);
            }
            case 6: {
                return bo.app.g6.a(this.value);
            }
            case 7: {
                return bo.app.g6.c(this.value);
            }
            case 8: {
                return bo.app.g8.a(this.value);
            }
            case 9: {
                return bo.app.j1.b(this.value);
            }
            case 10: {
                return bo.app.k4.c(this.value);
            }
            case 11: {
                return bo.app.kg.a(this.value);
            }
            case 12: {
                return bo.app.mg.a(this.value);
            }
            case 13: {
                return bo.app.q2.a(this.value);
            }
            case 14: {
                return bo.app.y1.c(this.value);
            }
            default: {
                return bo.app.y1.a(this.value);
            }
        }
    }
}
