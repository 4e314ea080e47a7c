/*
 * Defers one of four static Braze in-app-message calls on a stored message. Ids 0, 1 and 2 call
 * BrazeInAppMessageManager.E, T and Y, and any other id calls InAppMessageManagerBase.b. invoke
 * returns the chosen call's result.
 */
package unnamed;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageAccessor implements Function0 {
    public final int id;
    public final IInAppMessage message;

    public InAppMessageAccessor(IInAppMessage message, int i) {
        this.id = i;
        this.message = message;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BrazeInAppMessageManager.E(this.message);
            case 1:
                return BrazeInAppMessageManager.T(this.message);
            case 2:
                return BrazeInAppMessageManager.Y(this.message);
            default:
                return InAppMessageManagerBase.b(this.message);
        }
    }
}
