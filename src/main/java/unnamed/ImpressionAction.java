/*
 * Packages a storage client and an impression list as an RxJava Action, so the storage call runs
 * only when the Action is invoked. run passes both to ImpressionStorageClient.f for code 0, or to
 * its e for any other code. Nothing from the call is kept.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Action;

public final class ImpressionAction implements Action {
    public final ImpressionStorageClient storageClient;
    public final CampaignImpressionList impressionList;
    /**
     * Only 0 is special-cased, so every other value behaves like 1.
     */
    public final int type;

    public ImpressionAction(ImpressionStorageClient impressionStorageClient, CampaignImpressionList campaignImpressionList, int i) {
        this.type = i;
        this.storageClient = impressionStorageClient;
        this.impressionList = campaignImpressionList;
    }

    @Override
    public final void run() {
        int i = this.type;
        CampaignImpressionList campaignImpressionList = this.impressionList;
        ImpressionStorageClient impressionStorageClient = this.storageClient;
        switch (i) {
            case 0:
                ImpressionStorageClient.f(impressionStorageClient, campaignImpressionList);
                return;
            default:
                ImpressionStorageClient.e(impressionStorageClient, campaignImpressionList);
                return;
        }
    }
}
