/*
 * A frame view that shows one top banner ad. Construction takes the repository and preference
 * service from the Hilt entry point, and it fixes the country index and tablet flag. The ad view
 * is built lazily from that region's top ad parameters the first time playBanner2 needs it.
 * playBanner2 attaches it at most once, resetBanner2 detaches and destroys only it, and
 * killBanner2 destroys it and empties the whole advert layout.
 */
package au.com.alnelin.common.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dagger.module.AdsDependencyEntryPoint
import au.com.alnelin.common.model.TopAdsParams
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.databinding.RecyclerItemAdvertTopBinding
import com.au.alnelin.Tracking
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import dagger.hilt.android.EntryPointAccessors
import java.util.Objects
import timber.log.Timber

class AdTopTablet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), AdsCallback {

    @JvmField var localRepository: ILocalRepository

    @JvmField var tracking: Tracking

    @JvmField var preferencesService: PreferenceService

    private val countryIndex: Int

    private val isTablet: Boolean

    /**
     * Inflated into this frame before the init block runs, because property initializers execute
     * in declaration order.
     */
    var binding = RecyclerItemAdvertTopBinding.inflate(LayoutInflater.from(context), this, true)

    private var _adView: FuseAdView? = null

    /**
     * Re-read from the repository on every access. Indexes 0 and 1 select their own regions, and
     * every other value falls to the unitedStates branch. Any missing level yields null.
     */
    private val adsParams: TopAdsParams?
        get() = when (countryIndex) {
            0 -> {
                localRepository.getFuseSdkAdsParams()?.australia?.top
            }
            1 -> {
                localRepository.getFuseSdkAdsParams()?.unitedKingdom?.top
            }
            else -> {
                localRepository.getFuseSdkAdsParams()?.unitedStates?.top
            }
        }

    interface AdTopListener

    init {

        val applicationContext = AlneLinApplication.getInstance().applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            AdsDependencyEntryPoint::class.java
        )
        localRepository = entryPoint.getLocalRepository()
        tracking = Tracking
        preferencesService = entryPoint.getPreferenceService()

        // Read once here, so a later change to the stored country is seen only by a new instance.
        countryIndex = preferencesService.getInt(
            0,
            "selectedCountry"
        )
        isTablet = context.resources.getBoolean(R.bool.isTablet)
    }

    override fun toString(): String {
        return "AdTopTablet"
    }

    /**
     * Built on first access and cached in _adView until reset or kill clears it. The zone code may
     * be null when no parameters are stored, and it is passed on as is.
     */
    private val adView: FuseAdView
        get() {

            if (_adView == null) {
                val id = if (isTablet) {
                  adsParams?.tabletZoneCode
                } else {
                    adsParams?.zoneCode
                }

                val background = AppCompatResources.getDrawable(context, R.drawable.ads_loading_background)
                _adView = FuseAdView(
                    Objects.requireNonNull(context),
                    null,
                    0,
                    id,
                    FuseAdViewBehaviour.Background(background),
                    FuseAdViewBehaviour.Background(background)
                )
            }
            return _adView!!
        }

    /**
     * Unlike killBanner, this leaves advertLayout's other children in place. The next playBanner
     * builds a new view.
     */
    override fun resetBanner2() {
        Timber.tag("ViewHolderAdTop").d("*** resetBanner() ***")
        _adView?.let { binding.advertLayout.removeView(it) }
        _adView?.destroy()
        _adView = null
    }

    override fun pauseBanner2() {
        Timber.tag("ViewHolderAdTop").d("pauseBanner()")
    }

    override fun playBanner2() {
        Timber.tag("ViewHolderAdTop").d("playBanner()")
        // When ads are off, the banner is torn down, not merely hidden.
        if (!AdMobUtils.shouldShowAds()) {
            killBanner2()
            return
        }
        adView.let { view: View ->
            if (view.parent != null) {
                return
            }
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Pinned to all four parent edges: full width, wrap-content height, centred
            // vertically.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            binding.advertLayout.addView(
                view, params
            )
        }
    }

    override fun killBanner2() {
        Timber.tag("ViewHolderAdTop").d("killBanner()")
        // Destroys the view first. removeAllViews then also drops any other children of
        // advertLayout.
        _adView?.destroy()
        _adView = null
        binding.advertLayout.removeAllViews()
    }

    companion object

}
