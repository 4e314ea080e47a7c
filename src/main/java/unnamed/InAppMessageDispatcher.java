/*
 * Adapts one InAppMessageStreamManager to three RxJava callback types by forwarding each call to
 * one of its static methods. The manager is passed in on every call, and the int fixed at
 * construction picks the target method for accept and apply, while test uses the same target
 * whatever the mode.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class InAppMessageDispatcher implements Consumer, Function, Predicate {
    /**
     * For accept, 0 selects B and any other value selects v. For apply, 1 selects e with a String
     * input, and any other value selects c with a ThickContent input.
     */
    public final int mode;
    public final InAppMessageStreamManager manager;

    public InAppMessageDispatcher(InAppMessageStreamManager inAppMessageStreamManager, int i) {
        this.mode = i;
        this.manager = inAppMessageStreamManager;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-FetchEligibleCampaignsResponse argument fails here with ClassCastException
                // before the manager is reached.
                InAppMessageStreamManager.B(this.manager, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.v(this.manager, (FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                return InAppMessageStreamManager.e(this.manager, (String) obj);
            default:
                return InAppMessageStreamManager.c(this.manager, (CampaignProto.ThickContent) obj);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Mode is not read, so every instance filters with r.
        return InAppMessageStreamManager.r(this.manager, (CampaignProto.ThickContent) obj);
    }
}
