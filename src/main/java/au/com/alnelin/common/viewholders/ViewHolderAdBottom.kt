/*
 * A RecyclerView item that hosts one bottom banner ad. The region comes in through the
 * constructor, and the repository comes from the Hilt entry point. playBanner2 builds the ad view
 * on demand from that region's bottom zone code and attaches it once. resetBanner2 and killBanner2
 * tear it down the same way as in the top banner view.
 */
package au.com.alnelin.common.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.dagger.module.AdsDependencyEntryPoint
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.databinding.RecyclerItemAdvertBottomBinding
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import dagger.hilt.android.EntryPointAccessors
import java.util.Objects
import timber.log.Timber

class ViewHolderAdBottom(private val binding: RecyclerItemAdvertBottomBinding, private val countryIndex: Int)
    : RecyclerView.ViewHolder(binding.root), AdsCallback {

    /**
     * Cached between play calls. It is null until playBanner2 builds it and again after reset or
     * kill.
     */
    private var adView: FuseAdView? = null

    private val localRepository: ILocalRepository

    companion object {
        const val DEFAULT_REGION = 0

        @JvmStatic
        fun create(parent: ViewGroup, countryIndex: Int): ViewHolderAdBottom {
            // Inflated without attaching, because RecyclerView adds item views to the parent
            // itself.
            val itemBinding = RecyclerItemAdvertBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderAdBottom(itemBinding, countryIndex)
        }
    }

    init {
        itemView.resources.getBoolean(R.bool.isTablet)
        val applicationContext = AlneLinApplication.getInstance().applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            AdsDependencyEntryPoint::class.java
        )
        localRepository = entryPoint.getLocalRepository()
    }

    override fun toString(): String {
        return "ViewHolderAdBottom"
    }


    override fun resetBanner2() {
        Timber.tag("ViewHolderAdBottom").d("*** resetBanner() ***")
        // Removes only the ad view and leaves the other children of advertLayout in place.
        adView?.let { binding.advertLayout.removeView(it) }
        adView?.destroy()
        adView = null
    }

    override fun pauseBanner2() {
        Timber.tag("ViewHolderAdBottom").d("pauseBanner()")
    }

    override fun playBanner2() {
        Timber.tag("ViewHolderAdBottom").d("playBanner()")
        // With ads turned off, the cached view is destroyed and the layout emptied.
        if (!AdMobUtils.shouldShowAds()) {
            killBanner2()
            return
        }

        // Builds a view only when none is cached, choosing the zone code at that moment. 0 and 1
        // pick their own regions and any other index takes the unitedStates branch. The code may
        // be null if parameters are missing.
        adView ?: run {
            val id = when (countryIndex) {
                0 -> {
                    localRepository.getFuseSdkAdsParams()?.australia?.bottom?.zoneCode
                }
                1 -> {
                    localRepository.getFuseSdkAdsParams()?.unitedKingdom?.bottom?.zoneCode
                }
                else -> {
                    localRepository.getFuseSdkAdsParams()?.unitedStates?.bottom?.zoneCode
                }
            }
            val background =
                AppCompatResources.getDrawable(itemView.context, R.drawable.ads_loading_background)
            adView = FuseAdView(
                Objects.requireNonNull(itemView.context),
                null,
                0,
                id,
                FuseAdViewBehaviour.Background(background),
                FuseAdViewBehaviour.Background(background)
            )
        }
        // adView is non-null here because the block above assigns it when empty.
        adView!!.run {
            // Returns from playBanner2 when the view is already attached, so repeated binds do not
            // add it twice.
            if (parent != null) {
                return
            }
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            binding.advertLayout.addView(
                this, params
            )
        }
    }

    override fun killBanner2() {
        Timber.tag("ViewHolderAdBottom").d("killBanner()")
        adView?.destroy()
        adView = null
        // Unlike resetBanner2, this clears every child of advertLayout.
        binding.advertLayout.removeAllViews()
    }
}
