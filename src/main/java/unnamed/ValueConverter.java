/*
 * A Kotlin Function1 with two conversions chosen by id. Id 0 passes a File to yf.a, and any other
 * id formats a Double as text.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {
    public final int id;

    public ValueConverter(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        switch (i) {
            case 0:
                return bo.app.yf.a((File) obj);
            default:
                double value = ((Double) obj).doubleValue();
                // Rounds to four decimal places, so 2.718281 gives "2.7183". No locale is passed,
                // so the default locale chooses the decimal separator. A null or non-Double
                // argument fails at the cast.
                String format = String.format("%.4f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
                return format;
        }
    }
}
