/*
 * Renders a custom-format native ad in a fixed inflated layout with a headline, a caption, a
 * choices image and a media slot. Construction inflates the layout and looks up the child views;
 * setNativeAd then replaces any previous ad, fills each child from the ad's named assets and
 * forwards taps on them back to the ad by asset name. The media slot is rebuilt on each call,
 * holding a video view when the ad carries video and an image view otherwise.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalsalin.fuseappsdk.R
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

class CustomNativeAdDefaultView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
): FrameLayout(context, attributeSet, defStyle, ZERO) {

    internal var nativeAd: NativeCustomFormatAd? = null
    private var headlineView: TextView? = null
    private var captionView: TextView? = null
    internal var mediaPlaceholderView: FrameLayout? = null
    private var adChoicesView: ImageView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_custom_default_template, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating into this view from code does not trigger its own onFinishInflate, so it is
        // called here to resolve the child references before setNativeAd can use them.
        onFinishInflate()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        headlineView = findViewById(R.id.headline_view)
        captionView = findViewById(R.id.caption_view)
        mediaPlaceholderView = findViewById(R.id.media_placeholder_view)
        adChoicesView = findViewById(R.id.ad_choices_view)
    }

    fun setNativeAd(nativeAd: NativeCustomFormatAd) {
        // The previous ad is destroyed and the media slot emptied so repeated calls neither keep
        // the old ad nor stack a second media child.
        this.nativeAd?.destroy()
        mediaPlaceholderView?.removeAllViews()
        this.nativeAd = nativeAd

        headlineView?.apply {
            text = nativeAd.getText("Headline")
            setOnClickListener {
                nativeAd.performClick("Headline")
            }
            // A missing or empty Headline asset leaves the text empty, which hides the view; the
            // caption below follows the same rule.
            visibility = if (text.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
        }

        captionView?.apply {
            text = nativeAd.getText("Caption")
            setOnClickListener {
                nativeAd.performClick("Caption")
            }
            visibility = if (text.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
        }

        adChoicesView?.apply {
            val logoUri = nativeAd.getImage("3011")
            // Without this image asset the view is hidden and gets no click listener.
            if (logoUri == null) {
                visibility = GONE
            } else {
                setImageDrawable(logoUri.drawable)
                visibility = VISIBLE
                setOnClickListener {
                    nativeAd.performClick("3011")
                }
            }
        }

        mediaPlaceholderView?.apply {
            val mediaContent = nativeAd.mediaContent
            val hasContent = mediaContent != null
            val hasVideoContent = mediaContent?.hasVideoContent() == true
            // Video content needs a MediaView bound to the media content; the lifecycle callback
            // only logs the end of playback.
            if (hasContent && hasVideoContent) {
                val newMediaView = MediaView(this@CustomNativeAdDefaultView.context)
                newMediaView.setMediaContent(mediaContent)
                mediaContent!!.videoController.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                        FuseLogger.log(FuseLogLevel.DEBUG, "Video playback ended", null)
                    }
                }
                addView(newMediaView)
            } else {
                // When there is no video, the MainImage asset fills an image view that keeps the
                // image's aspect ratio through adjustViewBounds; a missing asset leaves it without
                // a drawable.
                val newImageView = ImageView(this@CustomNativeAdDefaultView.context)
                newImageView.adjustViewBounds = true
                newImageView.setImageDrawable(nativeAd.getImage("MainImage")?.drawable)
                newImageView.setOnClickListener {
                    nativeAd.performClick("MainImage")
                }
                addView(newImageView)
            }
        }
    }

    private companion object {
        const val ZERO = 0
    }
}
