/*
 * Lifecycle hooks an ad host implements to reset, pause, play and kill banners.
 */
package au.com.alnelin.common.viewholders

interface AdsCallback {
    fun resetBanner2()
    fun pauseBanner2()
    fun playBanner2()
    fun killBanner2()
}
