/*
 * Shows a banner ad in a list's middle slot by lazily building a FuseAdView and adding it to
 * advertLayout. The owner drives it through AdsCallback. playBanner2 builds the view if there is
 * none and attaches it once. resetBanner2 destroys it so the next play builds a fresh one, and
 * killBanner2 also empties advertLayout. The zone code comes from the region's middle ad
 * parameters, using the tablet code when the isTablet resource is true.
 */
package au.com.alnelin.common.viewholders

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.dagger.module.AdsDependencyEntryPoint
import au.com.alnelin.common.model.MiddleAdsParams
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.databinding.RecyclerItemAdvertMiddleBinding
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import dagger.hilt.android.EntryPointAccessors
import android.view.ViewGroup
import java.util.Objects
import timber.log.Timber
import android.view.LayoutInflater

class ViewHolderAdMiddle(
    val binding: RecyclerItemAdvertMiddleBinding,
    private val region: Int,
) : RecyclerView.ViewHolder(binding.root), AdsCallback {

    /**
     * Read once when the holder is built; it picks both the zone code and the top padding.
     */
    private val isTablet: Boolean = itemView.resources.getBoolean(R.bool.isTablet)

    /**
     * Fetched once per holder through the application-level Hilt entry point.
     */
    private val repository: ILocalRepository = EntryPointAccessors.fromApplication(AlneLinApplication.getInstance().applicationContext, AdsDependencyEntryPoint::class.java).getLocalRepository()

    /**
     * Null until the first playBanner2, and again after resetBanner2 or killBanner2; while it is
     * set, playBanner2 reuses it instead of building another.
     */
    private var adView : FuseAdView? = null


    override fun resetBanner2() {
        // Timber.tag applies only to the next log call, so it has to come directly before
        // Timber.d.
        Timber.tag("ViewHolderAdMiddle")
        Timber.d("*** resetBanner() ***")
        // Detaches and drops the ad view but, unlike killBanner2, leaves advertLayout's other children in place.
        adView?.let { binding.advertLayout.removeView(it) }
        adView?.destroy()
        adView = null
    }

    override fun pauseBanner2() {
        Timber.tag("ViewHolderAdMiddle")
        Timber.d("pauseBanner()")
    }

    override fun playBanner2() {
        Timber.tag("ViewHolderAdMiddle")
        Timber.d("playBanner()")
        // When ads are off, the banner is fully torn down, including any other children of
        // advertLayout.
        if(!AdMobUtils.shouldShowAds()){
            killBanner2()
            return
        }

        // Tablets get a 16dp top padding above the ad
        val margin = if (isTablet) (16.0f * itemView.context.resources.displayMetrics.density).toInt() else 0

        if(adView == null){
            // Null when the repository has no params for the region or no middle entry; the null
            // zone code is still passed to FuseAdView.
            val zoneCode = if(isTablet) getMiddleAdsParams()?.tabletZoneCode else getMiddleAdsParams()?.zoneCode
            val background = AppCompatResources.getDrawable(itemView.context, R.drawable.ads_loading_background)
            adView = FuseAdView(
                Objects.requireNonNull(itemView.context),
                null,
                0,
                zoneCode,
                FuseAdViewBehaviour.Background(background),
                FuseAdViewBehaviour.Background(background)
            )
        }
        // Padding is reapplied on every call, even when the view is already attached; at density
        // 2.0 a tablet gets 32px and a phone gets 0.
        adView?.let { adView ->
            adView.setPadding(0, margin, 0, 0)

            // This return exits playBanner2 itself, so repeated calls while the view is attached
            // add nothing.
            if(adView.parent != null){
                return
            }

            // Full width and wrapped height, pinned to all four parent edges, which centres the ad
            // inside advertLayout.
            val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            binding.advertLayout.addView(adView, layoutParams)
        }
    }

    override fun killBanner2() {
        Timber.tag("ViewHolderAdMiddle")
        Timber.d("killBanner()")
        adView?.destroy()
        adView = null
        // Clears every child of advertLayout, not only the ad view.
        binding.advertLayout.removeAllViews()
    }

    /**
     * Region 1 maps to unitedKingdom, 0 to australia and any other value to unitedStates; a null
     * anywhere in the chain gives null.
     */
    private fun getMiddleAdsParams(): MiddleAdsParams? {
        return when (region) {
            1 -> {
                repository.getFuseSdkAdsParams()?.unitedKingdom?.middle
            }
            0 -> repository.getFuseSdkAdsParams()?.australia?.middle
            else -> {
                repository.getFuseSdkAdsParams()?.unitedStates?.middle
            }
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, region : Int): ViewHolderAdMiddle {
            // Inflated against the parent for its layout params but not attached, because
            // RecyclerView attaches item views itself.
            val layout = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_item_advert_middle,
                viewGroup,
                false)

            val binding = RecyclerItemAdvertMiddleBinding.bind(layout)
            return ViewHolderAdMiddle(binding, region)
        }
    }

    override fun toString(): String {
        return "ViewHolderAdMiddle"
    }
}
