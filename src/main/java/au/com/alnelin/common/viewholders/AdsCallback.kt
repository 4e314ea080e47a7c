package au.com.alnelin.common.viewholders

/**
 * Hooks a banner host calls to reset, pause, resume or remove its ad.
 */
interface AdsCallback {
    fun resetBanner()
    fun pauseBanner()
    fun playBanner()
    fun killBanner()
}
