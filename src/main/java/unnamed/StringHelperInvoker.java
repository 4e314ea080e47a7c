/*
 * Function0 that forwards its one string to one of thirty static helpers, picked by the variant,
 * and returns whatever that helper returns.
 */
package unnamed;

import bo.app.c5;

import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringHelperInvoker implements Function0 {
    /**
     * 0 to 9 use UserJavascriptInterfaceBase, 10 to 12 use ValidationUtils, 13 to 15 use
     * WebContentUtils, and 16 to 28 use assorted classes. 29, any larger value and any negative
     * value reach bo.app.d0.d.
     */
    public final int variant;
    /**
     * Captured at construction and passed as is, null included, so every invoke sees the same
     * value.
     */
    public final String text;

    public StringHelperInvoker(String str, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        String str = this.text;
        // Each case returns at once, so exactly one helper runs per invoke. Its result comes back
        // as Object to fit the Function0 contract.
        switch (this.variant) {
            case 0:
                return UserJavascriptInterfaceBase.x(str);
            case 1:
                return UserJavascriptInterfaceBase.D(str);
            case 2:
                return UserJavascriptInterfaceBase.o(str);
            case 3:
                return UserJavascriptInterfaceBase.G(str);
            case 4:
                return UserJavascriptInterfaceBase.c(str);
            case 5:
                return UserJavascriptInterfaceBase.s(str);
            case 6:
                return UserJavascriptInterfaceBase.r(str);
            case 7:
                return UserJavascriptInterfaceBase.d(str);
            case 8:
                return UserJavascriptInterfaceBase.F(str);
            case 9:
                return UserJavascriptInterfaceBase.z(str);
            case 10:
                return ValidationUtils.i(str);
            case 11:
                return ValidationUtils.a(str);
            case 12:
                return ValidationUtils.l(str);
            case 13:
                return WebContentUtils.k(str);
            case 14:
                return WebContentUtils.g(str);
            case 15:
                return WebContentUtils.d(str);
            case 16:
                return bo.app.a0.a(str);
            case 17:
                return com.braze.support.b.a(str);
            case 18:
                return bo.app.b9.b(str);
            case 19:
                return bo.app.ba.a(str);
            case 20:
                return com.braze.support.c.b(str);
            case 21:
                return com.braze.support.c.a(str);
            case 22:
                return bo.app.c3.a(str);
            case 23:
                return bo.app.c4.b(str);
            case 24:
                return c5.a(str);
            case 25:
                return com.inmobi.media.ci.l(str);
            case 26:
                return com.braze.support.d.a(str);
            case 27:
                return bo.app.d0.g(str);
            case 28:
                return bo.app.d0.e(str);
            // The default uses the same class as cases 27 and 28 but a different method.
            default:
                return bo.app.d0.d(str);
        }
    }
}
