/*
 * A Function0 that returns, unchanged, the result of one of thirty static helpers on Braze in-app
 * message model and view classes, with kind fixing which one. Instances hold no state except kind,
 * so each instance makes the same call every time.
 */
package unnamed;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

import kotlin.jvm.functions.Function0;

public final class InAppMessageStaticCall implements Function0 {
    /**
     * Values 0 to 28 each pick one helper. Negative or larger values take the default branch.
     */
    public final int kind;

    public InAppMessageStaticCall(int kind) {
        this.kind = kind;
    }

    // Calls the Braze static helper selected by kind.
    @Override
    public final Object invoke() {
        // Cases are grouped by class: 0–1 InAppMessageBase, 2–5 InAppMessageControl, 6–8
        // InAppMessageFullView, 9–11 InAppMessageHtmlBase, 12–17 InAppMessageHtmlBaseView, 18–19
        // the messageWebView$6 class, 20–21 InAppMessageImageView, 22–25
        // InAppMessageImmersiveBase, 26–27 InAppMessageImmersiveBaseView and 28
        // InAppMessageModalView.
        switch (this.kind) {
            case 0:
                // No arguments are passed. Each helper is called statically, without any instance.
                return InAppMessageBase.g();
            case 1:
                return InAppMessageBase.e();
            case 2:
                return InAppMessageControl.n();
            case 3:
                return InAppMessageControl.m();
            case 4:
                return InAppMessageControl.l();
            case 5:
                return InAppMessageControl.o();
            case 6:
                return InAppMessageFullView.k();
            case 7:
                return InAppMessageFullView.j();
            case 8:
                return InAppMessageFullView.h();
            case 9:
                return InAppMessageHtmlBase.m();
            case 10:
                return InAppMessageHtmlBase.l();
            case 11:
                return InAppMessageHtmlBase.p();
            case 12:
                return InAppMessageHtmlBaseView.c();
            case 13:
                return InAppMessageHtmlBaseView.f();
            case 14:
                return InAppMessageHtmlBaseView.b();
            case 15:
                return InAppMessageHtmlBaseView.e();
            case 16:
                return InAppMessageHtmlBaseView.a();
            case 17:
                return InAppMessageHtmlBaseView.h();
            case 18:
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            case 19:
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            case 20:
                return InAppMessageImageView.a();
            case 21:
                return InAppMessageImageView.b();
            case 22:
                return InAppMessageImmersiveBase.m();
            case 23:
                return InAppMessageImmersiveBase.l();
            case 24:
                return InAppMessageImmersiveBase.n();
            case 25:
                return InAppMessageImmersiveBase.o();
            case 26:
                return InAppMessageImmersiveBaseView.f();
            case 27:
                return InAppMessageImmersiveBaseView.g();
            case 28:
                return InAppMessageModalView.j();
            // For example, kind 29, 100 or −1 all reach InAppMessageSlideup.l.
            default:
                return InAppMessageSlideup.l();
        }
    }
}
