/*
 * Binds a standard Google Mobile Ads native ad into an inflated template and exposes the ad's
 * response details to the shared ad view inspector. The layout id is a constructor parameter, so
 * subclasses change only the template while this class looks up the same child ids and binds them
 * the same way. setNativeAd destroys any earlier ad, registers the child views as asset views on
 * the NativeAdView inside the template, fills them with the ad's text and images, and finally
 * hands the ad to that NativeAdView.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.utils.buildResponseSection
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector

@SuppressLint("ViewConstructor")
open class NativeAdDefaultView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0,
        layoutId : Int = R.layout.view_native_default_template
) : FrameLayout(context, attributeSet, defStyle, defStyleRes), FuseAdViewInspector.InfoProvider {

    var nativeAdView: NativeAdView? = null
    internal var nativeAd: NativeAd? = null
    var primaryView: TextView? = null
    var secondaryView: TextView? = null
    var bodyView: TextView? = null
    var iconView: ImageView? = null
    var advertiserView: TextView? = null
    var mediaView: MediaView? = null
    var callToActionView: Button? = null
    var background: ConstraintLayout? = null
    var adChoicesView : AdChoicesView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutId, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating from code does not call this view's own onFinishInflate, so it runs here to
        // find the children; a template lacking an id leaves that field null and its binding is
        // skipped.
        onFinishInflate()
    }

    /**
     * Returns an empty list until an ad with response info has been set.
     */
    final override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> = nativeAd?.responseInfo?.let { listOf(it.buildResponseSection()) } ?: listOf()

    final override fun onFinishInflate() {
        super.onFinishInflate()

        nativeAdView = findViewById(R.id.native_ad_view)
        primaryView = findViewById(R.id.primary)
        secondaryView = findViewById(R.id.secondary)
        bodyView = findViewById(R.id.body)
        callToActionView = findViewById(R.id.cta)
        iconView = findViewById(R.id.icon)
        mediaView = findViewById(R.id.media_view)
        background = findViewById(R.id.background)
        adChoicesView = findViewById(R.id.ad_choices_view)
        advertiserView = findViewById(R.id.advertiser)
    }

    open fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd?.destroy()
        this.nativeAd = nativeAd

        // If the template has no NativeAdView, the ad is only stored and none of the children are
        // bound.
        nativeAdView?.apply {

            callToActionView = this@NativeAdDefaultView.callToActionView
            headlineView = this@NativeAdDefaultView.primaryView
            mediaView = this@NativeAdDefaultView.mediaView
            adChoicesView = this@NativeAdDefaultView.adChoicesView
            bodyView = this@NativeAdDefaultView.bodyView
            advertiserView = this@NativeAdDefaultView.advertiserView

            visibility = View.VISIBLE

            // The secondary line shows a star rating when the rating is above zero, otherwise the
            // store name when it is not blank, otherwise nothing; the same view is registered as
            // the star rating or store asset view to match. For example, a rating of 4.5 passes
            // the 4.0 check and shows four filled stars.
            val secondaryContent = if (nativeAd.starRating?.toDouble() ?: 0.0 > 0.0) {
                starRatingView = this@NativeAdDefaultView.secondaryView
                when {
                    nativeAd.starRating?.toDouble()?:0.0>= 5.0 -> "★★★★★"
                    nativeAd.starRating?.toDouble()?:0.0>= 4.0 -> "★★★★☆"
                    nativeAd.starRating?.toDouble()?:0.0>= 3.0 -> "★★★☆☆"
                    nativeAd.starRating?.toDouble()?:0.0>= 2.0 -> "★★☆☆☆"
                    nativeAd.starRating?.toDouble()?:0.0>= 1.0 -> "★☆☆☆☆"
                    else -> null
                }
            } else if (nativeAd.store.isNullOrBlank().not()) {
                storeView = this@NativeAdDefaultView.secondaryView
                nativeAd.store
            } else {
                ""
            }

            primaryView?.text = nativeAd.headline
            this@NativeAdDefaultView.callToActionView?.text = nativeAd.callToAction
            secondaryView?.text = secondaryContent
            this@NativeAdDefaultView.advertiserView?.text = nativeAd.advertiser

            // An ad without an icon hides the icon view instead of leaving the previous drawable
            // in place.
            nativeAd.icon?.let {
                this@NativeAdDefaultView.iconView?.visibility = View.VISIBLE
                this@NativeAdDefaultView.iconView?.setImageDrawable(it.drawable)
            } ?: run {
                this@NativeAdDefaultView.iconView?.visibility = View.GONE
            }

            this@NativeAdDefaultView.bodyView?.let { bodyView ->
                bodyView.text = nativeAd.body
                bodyView.visibility = if (bodyView.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            this@NativeAdDefaultView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

            // Inside apply this resolves to NativeAdView.setNativeAd, which comes after the asset
            // views are registered so the SDK knows which views belong to which assets.
            setNativeAd(nativeAd)
        }
    }

    open fun setStyles(styles: NativeTemplateStyle?) {
        invalidate()
        requestLayout()
    }
}
