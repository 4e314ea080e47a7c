/*
 * Shows a banner ad at the top of a list in a FuseAdView that is built on first play and attached
 * to advertLayout. The AdsCallback methods manage its lifetime: playBanner2 builds and attaches
 * it, resetBanner2 destroys only it, and killBanner2 destroys it and empties the layout. Unlike
 * the middle slot, this slot adds no tablet padding.
 */
package au.com.alnelin.common.viewholders

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.dagger.module.AdsDependencyEntryPoint
import au.com.alnelin.common.model.TopAdsParams
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.databinding.RecyclerItemAdvertTopBinding
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import dagger.hilt.android.EntryPointAccessors
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Objects
import timber.log.Timber

/**
 * The ViewHolder for the advertisement displayed at the top of a list
 */
class ViewHolderAdTop(
    private val binding: RecyclerItemAdvertTopBinding,
    private val region: Int,
) : RecyclerView.ViewHolder(binding.root), AdsCallback {

    /**
     * Fixed for the holder's lifetime; it selects tabletZoneCode over zoneCode.
     */
    private val isTablet: Boolean = itemView.resources.getBoolean(R.bool.isTablet)

    private val repository: ILocalRepository = EntryPointAccessors.fromApplication(AlneLinApplication.getInstance().applicationContext, AdsDependencyEntryPoint::class.java).getLocalRepository()

    /**
     * Holds the single ad view for this holder; null means the next playBanner2 builds a new one.
     */
    private var adView : FuseAdView? = null

    interface AdTopListener

    override fun resetBanner2() {
        // The tag covers only the next Timber call.
        Timber.tag("ViewHolderAdTop")
        Timber.d("*** resetBanner() ***")
        // Detaches the ad view from advertLayout, releases it and drops the reference.
        adView?.let { binding.advertLayout.removeView(it) }
        adView?.destroy()
        adView = null
    }

    override fun pauseBanner2() {
        Timber.tag("ViewHolderAdTop")
        Timber.d("pauseBanner()")
    }

    override fun playBanner2() {
        Timber.tag("ViewHolderAdTop")
        Timber.d("playBanner()")
        // With ads off, killBanner2 also clears advertLayout, so the slot shows nothing.
        if(!AdMobUtils.shouldShowAds()){
            killBanner2()
            return
        }

        if(adView == null){
            // The params lookup runs only while no view exists; a missing region entry leaves the
            // zone code null.
            val zoneCode = if(isTablet) getTopAdsParams()?.tabletZoneCode else getTopAdsParams()?.zoneCode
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
        adView?.let { adView ->
            if(adView.parent != null){
                return
            }

            // Matches the parent's width, wraps its height and is constrained to every parent
            // edge.
            val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            binding.advertLayout.addView(adView, layoutParams)
        }
    }

    override fun killBanner2() {
        Timber.tag("ViewHolderAdTop")
        Timber.d("killBanner()")
        adView?.destroy()
        adView = null
        // Runs after the reference is dropped, so the next play rebuilds the view and attaches it
        // to an empty layout.
        binding.advertLayout.removeAllViews()
    }

    private fun getTopAdsParams(): TopAdsParams? {
        // Region 0 reads australia, 1 reads unitedKingdom and any other value falls back to
        // unitedStates, each taking the top entry.
        return when (region) {
            1 -> {
                repository.getFuseSdkAdsParams()?.unitedKingdom?.top
            }
            0 -> repository.getFuseSdkAdsParams()?.australia?.top
            else -> {
                repository.getFuseSdkAdsParams()?.unitedStates?.top
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, region : Int): ViewHolderAdTop {
            // attachToRoot is false, because RecyclerView adds the item view to the parent itself.
            val binding = RecyclerItemAdvertTopBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

            return ViewHolderAdTop(binding, region)
        }
    }

    override fun toString(): String {
        return "ViewHolderAdTop"
    }
}
