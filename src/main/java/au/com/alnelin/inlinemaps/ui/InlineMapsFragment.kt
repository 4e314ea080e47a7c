/*
 * Shows a rounded static map image scaled from the parent width, with an animated sequence of
 * overlay frames placed on top of it. Data flows from the view model's overlayData into
 * updateOverlay. That method stores the model and either shows a label and measures the first
 * frame, or shows the logo and a description. updateOverlayLayout places the overlay and starts
 * AnimationRunnable, which reposts itself on a main-thread handler and loads one frame per tick
 * through Picasso. Lifecycle callbacks stop the loop and cancel tagged requests, and binding must
 * still be set whenever stopAnimation runs.
 */
package au.com.alnelin.inlinemaps.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.inlinemaps.databinding.InlineMapsFragmentBinding
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjection
import au.com.alnelin.inlinemaps.projections.GoogleMapsProjectionConfig
import au.com.alnelin.inlinemaps.projections.LatLng
import au.com.alnelin.inlinemaps.projections.PointF
import com.jakewharton.rxbinding4.view.clicks
import com.squareup.picasso.Picasso
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.maps.Bounds
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Arguments come from newInstance and are read lazily, so they must be set before any
 * argument-backed property is first touched.
 */
@AndroidEntryPoint
class InlineMapsFragment : Hilt_InlineMapsFragment() {

    companion object {
        private const val LOGGING_TAG = "InlineMapsFragment"

        /**
         * These constants define the image space that every projection and margin is computed in;
         * buildStaticMapUrl requests the same size, and the scale factors stretch it to screen
         * pixels.
         */
        private const val IMAGE_WIDTH_IN_PIXELS = 240
        private const val IMAGE_HEIGHT_IN_PIXELS = 180

        private const val ARGUMENT_MAP_TYPE = "argument_map_type"
        private const val ARGUMENT_MAP_ZOOM = "argument_map_zoom"
        private const val ARGUMENT_OVERLAY_OFFSET = "argument_overlay_offset"
        private const val ARGUMENT_GOOGLE_MAP_TYPE = "argument_google_map_type"
        private const val ARGUMENT_SCALE_FACTOR = "argument_scale_factor"
        private const val ARGUMENT_PARENT_WIDTH_PX = "argument_parent_width_px"

        /**
         * The subject is held in the companion, so every instance of this fragment shares one
         * subject.
         */
        @JvmField
        val updateSubject: PublishSubject<Any> = PublishSubject.create()

        /**
         * mapType is stored by its type string and mapped back by the mapType property, and a
         * scaleFactor of -1 lets calculateTileCount compute its own value.
         */
        fun newInstance(
            mapType: MapType, mapZoom: Int, overlayOffset: Int, googleMapType: Int, scaleFactor: Int, parentWidthPx: Int
        ): InlineMapsFragment {
            val fragment = InlineMapsFragment()
            fragment.arguments = bundleOf(
                ARGUMENT_MAP_TYPE to mapType.type, ARGUMENT_MAP_ZOOM to mapZoom, ARGUMENT_OVERLAY_OFFSET to overlayOffset,
                ARGUMENT_GOOGLE_MAP_TYPE to googleMapType, ARGUMENT_SCALE_FACTOR to scaleFactor, ARGUMENT_PARENT_WIDTH_PX to parentWidthPx
            )
            return fragment
        }

        // Positions the overlay inside the static map using the projected overlay corner
        @JvmStatic
        fun InlineMapsFragment.updateOverlayLayout() {
            // Progress is hidden first, so it goes away even when the overlay is inactive and no
            // animation starts.
            setProgressVisible(false)

            if (!isOverlayActive()) {
                animationState = AnimationState.STOP
                return
            }

            // The projection is computed only once the overlay size is known; within this class
            // projectedCenter is assigned only here, so later calls reuse the first result.
            if (projectedCenter == null && viewWidth > 0 && viewHeight > 0) {

                val config = GoogleMapsProjectionConfig().apply {
                    overLayBounds = Bounds().apply {
                        minLat = overlayUiModel.bounds.minLat
                        minLng = overlayUiModel.bounds.minLng
                        maxLat = overlayUiModel.bounds.maxLat
                        maxLng = overlayUiModel.bounds.maxLng
                    }
                    mapWidth = IMAGE_WIDTH_IN_PIXELS
                    mapHeight = IMAGE_HEIGHT_IN_PIXELS
                    mapZoom = zoom
                    overlayWidth = viewWidth
                    overlayHeight = viewHeight
                    centerLatLng = LatLng(centerLat, centerLng)
                }
                projectedCenter = GoogleMapsProjection.computeScale(config)
            }

            projectedCenter?.let { projectedCenter ->

                val percentX = projectedCenter.x / IMAGE_WIDTH_IN_PIXELS * 100
                val percentY = projectedCenter.y / IMAGE_HEIGHT_IN_PIXELS * 100
                // Going to a percentage of the image size and back keeps left and top in the 240 ×
                // 180 space. Right and bottom are the space left over: for example, an overlay
                // width of 100 with left 40 gives a right margin of 240 − 100 − 40 = 100.
                val percentLeft = percentX * IMAGE_WIDTH_IN_PIXELS / 100
                val percentTop = percentY * IMAGE_HEIGHT_IN_PIXELS / 100
                val percentRight = IMAGE_WIDTH_IN_PIXELS - viewWidth - percentLeft
                val percentBottom = IMAGE_HEIGHT_IN_PIXELS - viewHeight - percentTop

                Timber.tag(LOGGING_TAG).d("parentLayoutParam = ${binding!!.parentLayout.width} || ${binding!!.parentLayout.height}")
                Timber.tag(LOGGING_TAG).d("% = $percentX || $percentY")
                Timber.tag(LOGGING_TAG).d("pixels $percentLeft || $percentTop || $percentRight || $percentBottom")

                // Margins are scaled into screen pixels with the same factors as the static map,
                // so with a parent width of 960 a left offset of 40 becomes 120.
                val imageParams = binding!!.overlayImageView.layoutParams as FrameLayout.LayoutParams
                imageParams.setMargins(
                    (percentLeft * scaleFactorX).toInt(),
                    (percentTop * scaleFactorY).toInt(),
                    (percentRight * scaleFactorX).toInt(),
                    (percentBottom * scaleFactorY).toInt()
                )
            }

            if (!isOverlayActive()) {
                animationState = AnimationState.STOP
            } else {
                // Restarting resets to the first frame and posts one tick at once; later ticks
                // come from the runnable reposting itself.
                animationState = AnimationState.STARTED
                frameIndex = 0
                handler.post(animationRunnable)
            }
        }
    }

    @Inject
    lateinit var defaults: Defaults

    @Inject
    lateinit var projections: GoogleMapsProjection

    @Inject
    lateinit var picasso: Picasso

    /**
     * This is non-null only between onCreateView and onDestroyView, and most methods dereference
     * it with !!.
     */
    var binding: InlineMapsFragmentBinding? = null
    lateinit var overlayUiModel: OverlayUiModel
    /**
     * The overlay size is in the 240 × 180 image space, since it is subtracted from those
     * constants and multiplied by the scale factors; zero blocks projection, frame loading and
     * loadStaticMap.
     */
    var viewHeight = 0
    var viewWidth = 0
    /**
     * These are copied from the model in updateOverlay and also form the static map URL and the
     * cache file name.
     */
    var centerLat = 0.0
    var centerLng = 0.0
    var projectedCenter: PointF? = null

    /**
     * The index runs from 0 up to frameCount; reaching frameCount triggers the long pause before
     * the loop wraps.
     */
    var frameIndex: Int = 0
    var frameCount: Int = 0
    /**
     * The state stays NOT_LOADED until updateOverlayLayout starts the loop, so onResume cannot
     * start it early; STOP marks a loop that startAnimation may restart.
     */
    var animationState: AnimationState = AnimationState.NOT_LOADED

    /**
     * Picasso keeps targets only weakly, so these fields keep the targets alive until their loads
     * finish.
     */
    var calculateOverlaySizeTarget: CalculateOverlaySizeTarget? = null
    var downloadStaticMapTarget: DownloadStaticMapTarget? = null

    val disposeBag = DisposeBag()

    val mapType: MapType by lazy {
        // This throws NoSuchElementException if no MapType has the stored type string.
        MapType.values().first { it.type == requireArguments().getString(ARGUMENT_MAP_TYPE) }
    }
    val zoom by lazy { requireArguments().getInt(ARGUMENT_MAP_ZOOM) }
    val overlayOffset by lazy { requireArguments().getInt(ARGUMENT_OVERLAY_OFFSET) }
    /**
     * The value is read from the scaleFactor argument; -1 makes calculateTileCount derive a value
     * from the screen width.
     */
    val tileCountOverride by lazy { requireArguments().getInt(ARGUMENT_SCALE_FACTOR) }
    val googleMapType by lazy { requireArguments().getInt(ARGUMENT_GOOGLE_MAP_TYPE) }
    val parentWidthPx by lazy { requireArguments().getInt(ARGUMENT_PARENT_WIDTH_PX) }
    val vm: InlineMapsViewModel by viewModels()

    // Overlay adjustments
    val mapWidthPx by lazy { 240 * parentWidthPx / 320 }
    /**
     * The layout is 240 × 180 scaled by parentWidthPx / 320, so a width of 960 gives 720 × 540;
     * integer division truncates, so a width of 1000 gives 750 × 562.
     */
    val mapHeightPx by lazy { 180 * parentWidthPx / 320 }
    val imageWidthPx by lazy { (IMAGE_WIDTH_IN_PIXELS * scaleFactorX).toInt() }
    val imageHeightPx by lazy { (IMAGE_HEIGHT_IN_PIXELS * scaleFactorY).toInt() }
    val scaleFactorX by lazy { parentWidthPx.toFloat() / 320f }
    /**
     * This factor is taken from the truncated mapHeightPx, so the scaled image height tracks the
     * layout height: with a width of 1000, X is 3.125 and Y is 562 / 180 ≈ 3.122.
     */
    val scaleFactorY by lazy { mapHeightPx.toFloat() / 180f }

    // Picasso tags
    val calculateOverlayTag = "tag_picasso_calculate_overlay"
    /**
     * Each kind of request has its own tag, so cancelRequests can drop every pending load by tag.
     */
    val staticMapTag = "tag_static_map"
    val overlayTag = "tag_picasso_overlay"
    val downloadStaticMapTag = "tag_picasso_download_static_map_image"

    // Animation related
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single runnable posted to a main-looper handler keeps frame updates on the UI thread, and
     * it lets removeCallbacks in stopAnimation clear all pending ticks.
     */
    val animationRunnable = AnimationRunnable()

    inner class AnimationRunnable : Runnable {
        override fun run() {
            // Any other state, or a detached fragment, ends the loop because the runnable does not
            // repost.
            if (animationState == AnimationState.STARTED && !isDetached) {

                Timber.tag(LOGGING_TAG).d("${mapType.name} || $frameIndex")

                val currentFrameIndex = frameIndex
                if (currentFrameIndex < frameCount) {
                    // While the overlay size is unknown, no frame loads. Instead, the tick re-runs
                    // updateOverlay on an existing model or asks for data, and the index still
                    // advances.
                    if (viewWidth > 0 && viewHeight > 0) {
                        Timber.tag(LOGGING_TAG).d("overlay size = ${(viewWidth * scaleFactorX).toInt()} x ${(viewHeight * scaleFactorY).toInt()} ")
                        binding!!.overlayImageView.visibility = View.VISIBLE

                        // Using the current drawable as placeholder and skipping the fade keeps
                        // the previous frame on screen until the next one arrives.
                        picasso.load(overlayUiModel.overlayUrls.getOrNull(currentFrameIndex) ?: "")
                            .tag(overlayTag)
                            .placeholder(binding!!.overlayImageView.drawable)
                            .resize((viewWidth * scaleFactorX).toInt(), (viewHeight * scaleFactorY).toInt())
                            .noFade()
                            .into(binding!!.overlayImageView)

                        binding!!.overlayImageView.invalidate()
                    } else if (this@InlineMapsFragment::overlayUiModel.isInitialized && overlayUiModel.overlayUrls.isNotEmpty()) {
                        updateOverlay(overlayUiModel)
                    } else {
                        vm.fetchOverlayData(mapType, overlayOffset)
                    }

                    frameIndex++
                } else {
                    // This wrap tick loads nothing and only resets the index.
                    frameIndex = 0
                }

                // The delay is in milliseconds. With three frames, frames 0 and 1 stay for 600
                // each. After frame 2 the index equals frameCount, giving 2,200, and the wrap tick
                // adds 600, so the last frame holds about 2,800. With no frames, every tick waits
                // 2,200.
                val delaySeconds: Long =
                    if (frameIndex == frameCount) 2_200L else 600L

                handler.postDelayed(animationRunnable, delaySeconds)
            } else {
                animationState = AnimationState.STOP
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return InlineMapsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These steps run before binding is cleared, because stopAnimation dereferences it.
        stopAnimation()
        cancelRequests()
        disposeBag.dispose()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Data is requested only when no model with frames is loaded, so returning to the fragment
        // keeps the current model.
        if (!::overlayUiModel.isInitialized || overlayUiModel.overlayUrls.isEmpty()) {
            vm.fetchOverlayData(mapType, overlayOffset)
        }
        // The overlay stays hidden until the runnable loads a frame and makes it visible.
        binding!!.overlayImageView.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        stopAnimation()
        // Unlike onPause, this also cancels the tagged downloads, including the static map and the
        // size measurement.
        cancelRequests()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state is reset so that onResume, which restarts only from STOP, cannot start the
        // loop before data arrives.
        animationState = AnimationState.NOT_LOADED

        // Constraining all four edges to the parent centres the map at mapWidthPx × mapHeightPx.
        binding!!.parentLayout.layoutParams = ConstraintLayout.LayoutParams(mapWidthPx, mapHeightPx).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }

        with(binding!!) {
            // This is an 8 dp corner radius in pixels, for example 22 at density 2.75.
            val rounded = (8 * resources.displayMetrics.density).toInt()
            parentLayout.outlineProvider = InlineMapsFragmentOutlineProvider(rounded)
            parentLayout.clipToOutline = true
            staticMapImageView.layoutParams.apply {
                width = imageWidthPx
                height = imageHeightPx
            }
        }

        // Taps on any of the four views reach one OverlayClickConsumer, and the subscription goes
        // into disposeBag so onDestroyView disposes it.
        binding!!.parentLayout.clicks()
            .mergeWith(binding!!.staticMapImageView.clicks())
            .mergeWith(binding!!.overlayImageView.clicks())
            .mergeWith(binding!!.labelTextView.clicks())
            .share()
            .subscribe(OverlayClickConsumer(this)).also { disposeBag.rx3Disposables.add(it) }

        // Values that are not an OverlayUiModel are ignored, and viewLifecycleOwner stops delivery
        // once the view is destroyed.
        vm.overlayData.observe(viewLifecycleOwner) { (it as? OverlayUiModel)?.let { model -> updateOverlay(model) } }
        vm.viewStateFlow.asLiveData().observe(viewLifecycleOwner) { setProgressVisible(it == ViewStates.Loading) }
    }

    fun isOverlayActive(): Boolean {
        if (!::overlayUiModel.isInitialized) {
            return false
        }
        // A missing status counts as inactive; only the codes active and redirected enable the
        // overlay and its animation.
        val code = overlayUiModel.status?.code.orEmpty()
        return code == "active" || code == "redirected"
    }

    fun calculateOverlaySize() {
        calculateOverlaySizeTarget = CalculateOverlaySizeTarget(this)
        // Only the first frame is loaded; first() throws on an empty URL list, and updateOverlay's
        // catch logs that.
        picasso.load(overlayUiModel.overlayUrls.first())
            .tag(calculateOverlayTag)
            .into(calculateOverlaySizeTarget!!)
    }

    fun loadStaticMap() {
        if (viewWidth > 0 && viewHeight > 0 && mapWidthPx > 0) {
            try {
                val file = getCacheFile(requireContext())

                // A cached file skips the download; otherwise the target receives the file and a
                // callback that loads it from disk, so both paths display through
                // loadStaticMapFromFile.
                if (file.exists()) {
                    loadStaticMapFromFile(file)
                } else {
                    val url = buildStaticMapUrl()
                    downloadStaticMapTarget = DownloadStaticMapTarget(file, { loadStaticMapFromFile(file) }, this)

                    picasso.load(url).tag(downloadStaticMapTag).into(downloadStaticMapTarget!!)
                }

            } catch (e: java.lang.Exception) {
                // Failures, such as requireContext on a detached fragment, are only logged and
                // leave the map empty.
                Timber.tag(LOGGING_TAG).d(e)
            }
        }
    }

    fun loadStaticMapFromFile(file: File) {
        Timber.tag(LOGGING_TAG).d("loadStaticMapImageFromFile for size ${(viewWidth * scaleFactorX).toInt()} x ${(viewHeight * scaleFactorY).toInt()}")
        // The image is decoded at the overlay size times the scale factors, so an overlay of 100 ×
        // 75 with a factor of 3 gives 300 × 225.
        picasso.load(file)
            .tag(staticMapTag)
            .resize((viewWidth * scaleFactorX).toInt(), (viewHeight * scaleFactorY).toInt())
            .into(
                binding!!.staticMapImageView, InlineMapsFragmentKtStaticMapCallback(this)
            )
    }

    fun buildStaticMapUrl(): String {
        // The fixed 240x180 request size matches the image space used by the projection and the
        // margins.
        return defaults.staticMapBaseUrl + "lat=${centerLat}&lng=${centerLng}&zoom=${zoom}&mapType=${googleMapType}&scale=2&size=240x180"
    }

    /**
     * getDir returns a private app directory and creates it if needed; the name uses the full
     * Double text of the coordinates, so any change of centre gives a new file.
     */
    fun getCacheFile(context: Context): File {
        // Cache key is centre coordinates plus zoom and map type.
        return File(context.getDir("picassoCache", Context.MODE_PRIVATE), "${centerLat}_${centerLng}_${zoom}_${googleMapType}.png")
    }

    fun updateOverlay(overlayData: OverlayUiModel) {
        if (isDetached || isRemoving) {
            return
        }

        try {
            overlayUiModel = overlayData

            // frameCount follows the URL list, so a new, shorter list can leave frameIndex past
            // it; the runnable then wraps on its next tick.
            frameCount = overlayData.overlayUrls.size
            centerLat = overlayData.lat
            centerLng = overlayData.lng

            if (isOverlayActive()) {

                with(binding!!) {
                    logoImageView.visibility = View.GONE

                    // A redirected overlay shows the styled status description, and an active one
                    // shows its name plus classification.
                    val labelText: CharSequence =
                        if (overlayUiModel.status?.code.orEmpty() == "redirected") {
                            buildDescription()
                        } else {
                            "${overlayUiModel.name} ${overlayUiModel.classification.capitalize()}"
                        }
                    labelTextView.text = labelText
                    labelTextView.visibility = View.VISIBLE

                    calculateOverlaySize()
                }

            } else {
                with(binding!!) {
                    logoImageView.visibility = View.VISIBLE
                    // Progress is hidden here because no measurement or animation follows for an
                    // inactive overlay.
                    setProgressVisible(false)
                    labelTextView.text = buildDescription()
                    labelTextView.visibility = View.VISIBLE
                }
            }

        } catch (e: Exception) {
            // This also catches a null binding or an empty URL list from calculateOverlaySize; the
            // error is only logged.
            Timber.tag(LOGGING_TAG).d(e)
        }
    }

    fun startAnimation() {
        // The loop restarts only from STOP and keeps frameIndex, so resuming continues where it
        // paused.
        if (isOverlayActive() && animationState == AnimationState.STOP) {
            animationState = AnimationState.STARTED
            handler.post(animationRunnable)
        }
    }

    fun buildDescription(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // Segments with meta text are plain and any other meta is bold: a plain "Moved to "
            // followed by "Sydney" bolds characters 9 to 15. A null status or description gives
            // empty text.
            overlayUiModel.status?.description?.forEach { description ->
                if (description.meta == "text") {
                    append(description.text)
                } else {
                    val start = length
                    append(description.text)
                    // INCLUSIVE_EXCLUSIVE keeps text appended at the span's end outside it, so the
                    // next plain segment stays regular.
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    fun showLabelText(text: String) {
        with(binding!!) {
            labelTextView.text = text
            labelTextView.visibility = View.VISIBLE
        }
    }

    fun setProgressVisible(visible: Boolean) {
        with(binding!!) {
            progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun stopAnimation() {
        animationState = AnimationState.STOP
        handler.removeCallbacks(animationRunnable)
        // Only the two views' requests are cancelled here; tagged downloads and the measurement
        // continue until cancelRequests runs.
        picasso.cancelRequest(binding!!.staticMapImageView)
        picasso.cancelRequest(binding!!.overlayImageView)
    }

    fun cancelRequests() {
        picasso.cancelTag(downloadStaticMapTag)
        picasso.cancelTag(overlayTag)
        picasso.cancelTag(staticMapTag)
        picasso.cancelTag(calculateOverlayTag)
    }

    fun calculateTileCount(): Int {
        // Any argument value other than -1 is returned unchanged.
        if (tileCountOverride != -1) {
            return tileCountOverride
        }
        var slots = 0
        val stride = 240
        // The loop counts 240-px strides strictly below the system screen width minus 24. For
        // 1080, the limit is 1056, current runs 240, 480, 720, 960, 1200, and the result is 4; a
        // screen width of 264 or less gives 0.
        val width = Resources.getSystem().displayMetrics.widthPixels - 24
        var current = stride
        while (current < width) {
            current += stride
            slots++
        }
        return slots
    }

}
