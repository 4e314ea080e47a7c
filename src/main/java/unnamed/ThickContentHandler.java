/*
 * Adapts a campaign's ThickContent to RxJava callbacks that receive a Boolean. As a Function, it
 * passes the content and the flag to InAppMessageStreamManager.o for variant 1, and to C
 * otherwise. As a Consumer, it always passes them to G, so accept ignores the variant.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ThickContentHandler implements Consumer, Function {

    public final int variant;
    public final CampaignProto.ThickContent thickContent;

    public ThickContentHandler(CampaignProto.ThickContent thickContent, int variant) {
        this.variant = variant;
        this.thickContent = thickContent;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int variant = this.variant;
        CampaignProto.ThickContent thickContent = this.thickContent;
        // The cast runs before the switch, so a non-Boolean input throws for every variant, while
        // a null Boolean is passed through unchanged.
        Boolean allowedOnCurrentScreen = (Boolean) obj;
        // Only variant 1 selects o; 0 and every other value fall to C.
        switch (variant) {
            case 1:
                return InAppMessageStreamManager.o(thickContent, allowedOnCurrentScreen);
            default:
                return InAppMessageStreamManager.C(thickContent, allowedOnCurrentScreen);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        InAppMessageStreamManager.G(this.thickContent, (Boolean) obj);
    }
}
