package au.com.alnelin.common.utils

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus

object AdMobUtils {

    // Ads show after a few app opens, unless ad removal was bought or the account is premium
    fun shouldShowAds(): Boolean {
        val appOpenCount = AlneLinApplication.getInstance().preferenceService.getInt(0, "app_open_count")
        val isRemoveAds = AlneLinApplication.getInstance().preferenceService.getBoolean("removeAdsItemPurchasedFromWeb", false)
        // Ads need an open count of at least 7 and no web purchase; the in-app purchase and
        // premium checks only run after that.
        if (appOpenCount > 6 && !isRemoveAds) {
            val isPaid = AlneLinApplication.getInstance().preferenceService.getBoolean("removeAdsItemPurchased", false)
            val isPremium = SubscriptionStatus.isPremiumAccount()
            if (!isPaid && !isPremium) {
                return true
            }
        }
        return false
    }
}
