/*
 * Defers a call that takes two strings behind a no-argument function and chooses the call with a
 * numeric kind. The constructor takes both strings and the kind. invoke then passes firstArg and
 * secondArg, in that order, to the static method the switch selects. Kinds 0 to 28 have distinct
 * targets, and every other value uses the default, so an out-of-range kind is never rejected. Each
 * invoke repeats the call and returns its result directly.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeStringInvoker implements Function0 {
    final public int kind;
    final public String firstArg;
    final public String secondArg;

    /**
     * The kind is the last parameter, so new BrazeStringInvoker("a", "b", 3) runs the kind-3
     * branch with "a" first and "b" second.
     */
    public BrazeStringInvoker(String str, String str2, int i) {
        this.kind = i;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke() {
        // The locals are declared in reverse: str holds secondArg and str2 holds firstArg. Every
        // branch passes str2 then str, so the call order still matches the field order.
        String str = this.secondArg;
        String str2 = this.firstArg;
        switch (this.kind) {
            case 0:
                return Braze.s1(str2, str);
            case 1:
                return Braze.N1(str2, str);
            case 2:
                return Braze.s(str2, str);
            case 3:
                return Braze.c1(str2, str);
            case 4:
                return BrazeFirebaseMessagingService.Companion.k(str2, str);
            case 5:
                return BrazeNotificationUtils.a0(str2, str);
            case 6:
                return BrazePushReceiver.Companion.m(str2, str);
            case 7:
                return InAppMessageHtmlBase.n(str2, str);
            case 8:
                return StringUtils.a(str2, str);
            case 9:
                return UserJavascriptInterfaceBase.m(str2, str);
            case 10:
                return UserJavascriptInterfaceBase.w(str2, str);
            case 11:
                return WebContentUtils.e(str2, str);
            case 12:
                return WebContentUtils.c(str2, str);
            case 13:
                return WebContentUtils.b(str2, str);
            case 14:
                return bo.app.d0.b(str2, str);
            case 15:
                return bo.app.j1.l(str2, str);
            case 16:
                return bo.app.j1.t(str2, str);
            case 17:
                return bo.app.j1.r(str2, str);
            case 18:
                return bo.app.j1.b(str2, str);
            case 19:
                return bo.app.j1.n(str2, str);
            case 20:
                return bo.app.j1.d(str2, str);
            case 21:
                return bo.app.j1.p(str2, str);
            case 22:
                return bo.app.j1.f(str2, str);
            case 23:
                return bo.app.j1.j(str2, str);
            case 24:
                return bo.app.k0.d(str2, str);
            case 25:
                return bo.app.k0.a(str2, str);
            case 26:
                return bo.app.k0.b(str2, str);
            case 27:
                return bo.app.k0.c(str2, str);
            case 28:
                return bo.app.o6.b(str2, str);
            // Kind 29 and every other value, including negatives, land here.
            default:
                return bo.app.o6.a(str2, str);
        }
    }
}
