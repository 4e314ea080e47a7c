/*
 * Routes RxJava callbacks into static helpers on CampaignCacheClient, always passing the captured
 * client as the first argument. As a Consumer, mode 0 treats the item as a
 * FetchEligibleCampaignsResponse and hands it to CampaignCacheClient.b, while every other mode
 * treats it as a Throwable and hands it to CampaignCacheClient.d. As a Predicate, test does not
 * look at mode and returns CampaignCacheClient.c for the response.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class CampaignCacheCallbacks implements Consumer, Predicate {
    /**
     * Fixed at construction; it decides only whether accept expects a response or an error, and a
     * wrong type fails the cast with ClassCastException.
     */
    public final int mode;
    public final CampaignCacheClient cacheClient;

    public CampaignCacheCallbacks(CampaignCacheClient campaignCacheClient, int mode) {
        this.mode = mode;
        cacheClient = campaignCacheClient;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0: {
                CampaignCacheClient campaignCacheClient = cacheClient;
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                CampaignCacheClient.b(campaignCacheClient, fetchEligibleCampaignsResponse);
                return;
            }
            default: {
                CampaignCacheClient campaignCacheClient = cacheClient;
                Throwable th = (Throwable) obj;
                CampaignCacheClient.d(campaignCacheClient, th);
                return;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        CampaignCacheClient campaignCacheClient = cacheClient;
        FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
        return CampaignCacheClient.c(campaignCacheClient, fetchEligibleCampaignsResponse);
    }
}
