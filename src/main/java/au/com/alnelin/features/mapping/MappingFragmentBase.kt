/*
 * Provides the shared state and behaviour for a map screen. Subclasses supply the location, layer
 * and map callbacks through the abstract members, while this base keeps per-map-type caches,
 * requests map information and drives the timeline seek bar. loadMapInfo turns the numeric codes
 * in mapTypeIds into MapType values, hands the request to the presenter's use case and reports
 * back through the presenter's view. animateSeekBar builds the seek bar animation in
 * seekBarAnimator, and startSeekBarAnimation and stopSeekBarAnimation start and tear it down.
 * SeekBarAnimatorListener restarts the animation from zero after each run unless playback was
 * stopped or the user is dragging, and the orientation helpers adjust margins, banner visibility
 * and text sizes in the bound layout.
 */
package au.com.alnelin.features.mapping

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractActivityForMaps
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.widget.PlayPauseSeekBar
import au.com.alnelin.databinding.FragmentMappingBinding
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.mapping.model.ExtendedMap
import au.com.alnelin.features.mapping.usecase.GetMapInformationUseCase
import au.com.alnelin.features.usecase.MapInfoParams

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.alnelin.api.client.Units
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.Location
import com.alnelin.api.models.maps.Bounds
import com.alnelin.api.models.maps.Map

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import unnamed.SeekBarAnimationListener

abstract class MappingFragmentBase : AbstractActivityForMaps() {

    val REFRESH_INTERVAL_MS = 1000
    val METERS_PER_MILE = 1609
    val MAP_TYPE_REGIONAL_ID = 1
    val MAP_TYPE_SECONDARY_ID = 2
    val MAP_TYPE_FORECAST_ID = 3
    val MAP_TYPE_CLASSIC_ID = 4
    val MAP_TYPE_FORECAST_RADAR_ID = 5
    val MAP_TYPE_LEGACY_ID = 6
    val MAP_TYPE_SATELLITE_ID = 7
    val MAP_TYPE_RADAR_ID = 8
    val MAP_TYPE_EXTRA_ID = 9
    val DEFAULT_ZOOM_ALT = 4
    val REGION_NATIONAL = 1
    val REGION_STATE = 3
    val REGION_LOCAL = 5

    abstract fun getLocation(): Location?

    abstract fun canAnimate(): Boolean

    abstract fun updateMapLayers()

    abstract fun refreshMap()

    abstract fun isMapVisible(): Boolean

    abstract fun setMapType(mapType: Int)

    abstract fun onMapReadyAction()

    abstract fun onMapLoadedAction()

    /**
     * Must be assigned before loadMapInfo or mappingPresenter is used, because reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MappingPresenter

    val mappingPresenter: MappingPresenter get() = presenter

    override lateinit var locationProvider: LocationProvider
    lateinit var databaseRepository: IDatabaseRepository
    lateinit var localRepository: ILocalRepository

    /**
     * Whether the radar stations are shown; its setter is named apart from MappingView.setLoading.
     */
    @set:JvmName("setStationsShown")
    var isLoading: Boolean = false
    var isMapTypeChanged = false
    var isRefreshing: Boolean = false
    var isFirstLoad: Boolean = false
    var isDataLoaded: Boolean = false
    var isSeekBarVisible: Boolean = false
    var lastLocation: Location? = null
    var googleMap: GoogleMap? = null
    var isMapReady: Boolean = false
    var isInitialized: Boolean = true
    lateinit var binding: FragmentMappingBinding
    var isFirstResume: Boolean = false
    var map: Map? = null
    var lastUpdated: Date? = null

    var units: Units = Units()
    var zoomLevel = DEFAULT_ZOOM_ALT
    /**
     * -1 matches none of the REGION_ constants, so getRegionMode returns it unchanged until a
     * region is chosen.
     */
    var selectedRegion: Int = -1

    var isTrialActive: Boolean = false

    /**
     * Set to null by stopSeekBarAnimation, and assigned new instances by animateSeekBar and
     * SeekBarAnimatorListener.
     */
    var seekBarAnimator: ObjectAnimator? = null
    /**
     * Set before the animator is cancelled, so the onAnimationEnd callback that the cancel raises
     * in SeekBarAnimatorListener does not begin another loop. It is cleared again whenever
     * playback starts or resumes.
     */
    var isSeekBarStopped = false

    /**
     * Numeric map codes read by loadMapInfo; codes not listed in its when are skipped without
     * error.
     */
    var mapTypeIds: ArrayList<Int> = ArrayList()

    /**
     * LinkedHashMap keeps entries in insertion order when iterated.
     */
    val cachedResults = LinkedHashMap<Int, ExtendedMap>()
    val activeLayers = ArrayList<Int>()
    val legendCache = HashMap<Int, HashMap<String, Bitmap>>()

    val tileCache = HashMap<Int, HashMap<String, Bounds>>()

    val layerTitles = HashMap<Int, HashMap<String, Boolean>>()
    val layerColors = HashMap<Int, MutableMap<String, GroundOverlay>>()
    val layerUrls = HashMap<Int, String>()
    val layerLabels = HashMap<Int, Boolean>()

    /** The radar stations' markers: a tap on one offers to switch the radar to that station. */
    val pendingLayers = ArrayList<Marker>()
    val mapLayerBackgroundTasks = HashMap<Int, Disposable>()

    /**
     * Created once on first access, so the same listener instance is added and removed across
     * every animator this fragment builds.
     */
    val seekBarAnimationListener = lazy { SeekBarAnimatorListener(this) }

    /**
     * Does nothing unless the location provider has a current location and mapTypeIds is not
     * empty. Each code becomes MapType values; for example, mapTypeIds [100, 4] becomes [SYNOPTIC,
     * SATELLITE].
     */
    fun loadMapInfo() {
        val location: Location? = locationProvider.currentLocation
        if (location != null && mapTypeIds.isNotEmpty()) {
            val ids: ArrayList<MapType> = ArrayList<MapType>()
            for (typeId in mapTypeIds) {
                when (typeId) {
                    100 -> ids.add(MapType.SYNOPTIC)
                    200 -> ids.add(MapType.TEMPERATURE)
                    300 -> ids.add(MapType.WIND)
                    400 -> ids.add(MapType.RAINFALL)
                    500 -> ids.add(MapType.SWELL)
                    600 -> ids.add(MapType.UV)
                    700 -> ids.add(MapType.APPARENT_TEMPERATURE)
                    800 -> ids.add(MapType.DEW_POINT)
                    900 -> ids.add(MapType.RELATIVE_HUMIDITY)
                    1000 -> {
                        ids.add(MapType.CLOUD_COVER)
                        ids.add(MapType.CLOUD_COVER)
                    }

                    1100 -> ids.add(MapType.THUNDERSTORMS)
                    1200 -> ids.add(MapType.LIGHTNING)
                    1300 -> ids.add(MapType.FOG)
                    1400 -> ids.add(MapType.FROST)
                    1500 -> ids.add(MapType.MIXING_HEIGHT)
                    1600 -> ids.add(MapType.DROUGHT_FACTOR)
                    1700, 7600 -> ids.add(MapType.CYCLONE)
                    4 -> ids.add(MapType.SATELLITE)
                    5 -> ids.add(MapType.FORECAST_REGIONAL_RADAR)
                    1 -> ids.add(MapType.REGIONAL_RADAR)
                    3 -> ids.add(MapType.RADAR)
                }
            }
            // Requests map information for the selected map types at the current location
            val presenter = mappingPresenter
            val params = MapInfoParams(
                location.getId(),
                ids
            )
            val useCase: GetMapInformationUseCase = presenter.getMapInformationUseCase
            // The request runs on Schedulers.io(), and showInfo and showError are delivered on
            // presenter.scheduler.
            val observable = useCase.execute(params)
                .observeOn(presenter.scheduler).subscribeOn(Schedulers.io())
            val disposable: Disposable = observable.doOnSubscribe { presenter.view?.showLoading() }
                .subscribe(
                    { presenter.view?.showInfo(it) },
                    { presenter.view?.showError(it) }
                )
            // Stored in the presenter's disposeBag rather than held here, so its lifetime follows
            // that bag.
            presenter.disposeBag.disposables.add(disposable)
        }
    }

    /**
     * Returns selectedRegion unchanged unless it is REGION_NATIONAL. In that case the unit text's
     * tag decides: a tag equal to national, ignoring case, gives REGION_STATE, and any other tag,
     * including none or a non-String one, gives REGION_NATIONAL.
     */
    fun getRegionMode(): Int {
        val r = selectedRegion
        if (r == REGION_NATIONAL) {

            val unitTagRaw = binding.unitText.getTag(R.id.toggleTextView) as? String

            val isState = unitTagRaw.equals("national", true)
            return if (isState) REGION_STATE else REGION_NATIONAL
        }
        return r
    }

    /**
     * Pauses rather than cancels, so the animator keeps its position and toggleSeekBarPlayback can
     * resume it. The drawable state refresh runs even when there is no animator.
     */
    fun pauseSeekBar() {
        if (seekBarAnimator != null) {
            seekBarAnimator!!.pause()
        }
        binding.playPauseSeekBar.refreshDrawableState()
    }

    /**
     * If keepProgress is set, the animation is rebuilt from the current progress (mode 1).
     * Otherwise a paused animator is resumed in place, and in any other case mode 3 plays the
     * timeline from the beginning.
     */
    fun toggleSeekBarPlayback(keepProgress: Boolean) {
        if (keepProgress) {
            animateSeekBar(this, 1)
        } else if (seekBarAnimator != null && seekBarAnimator!!.isPaused) {
            isSeekBarStopped = false
            seekBarAnimator!!.resume()
        } else {
            animateSeekBar(this, 3)
        }
    }

    /**
     * Cancels any current run so start() begins afresh, then swaps the animator's listeners for
     * the shared seekBarAnimationListener. Update listeners added by animateSeekBar stay attached,
     * because removeAllListeners does not clear them.
     */
    fun startSeekBarAnimation() {
        if (seekBarAnimator != null) {
            seekBarAnimator!!.cancel()
            seekBarAnimator!!.removeAllListeners()
            seekBarAnimator!!.addListener(seekBarAnimationListener.value)
        }

        // Cleared before start(), so the end callback of this run may loop it again.
        isSeekBarStopped = false

        if (seekBarAnimator != null) {
            seekBarAnimator!!.start()
        }
        binding.playPauseSeekBar.refreshDrawableState()
    }

    /**
     * Leaves seekBarAnimator null, so the next animateSeekBar call builds a new animator instead
     * of restarting this one.
     */
    fun stopSeekBarAnimation() {
        isSeekBarStopped = true
        if (seekBarAnimator != null) {
            seekBarAnimator!!.pause()
            seekBarAnimator!!.cancel()
            seekBarAnimator!!.removeListener(seekBarAnimationListener.value)
            seekBarAnimator!!.removeAllListeners()
        }
        seekBarAnimator = null
    }

    /**
     * Landscape without an active trial gets the wider d5 menu margin, a hidden premium banner and
     * the landscape spacer. Every other case, including landscape with a trial, gets the d2 margin
     * and a visible banner.
     */
    fun updateLayoutForOrientation() {
        val menuLayout = binding.mappingMenuBinding.menuLayout
        val params = menuLayout.getLayoutParams() as ConstraintLayout.LayoutParams

        val orientation: Int = this.getResources().getConfiguration().orientation

        if (orientation == Configuration.ORIENTATION_LANDSCAPE && !this.isTrialActive) {
            params.rightMargin = this.getResources().getDimensionPixelSize(R.dimen.d5)
            binding.premiumContainedBinding.premiumBanner.setVisibility(View.GONE)
            applyCompactLayout(true)
        } else {
            if (isTrialActive) {
                // Cloning premiumLayout's current constraints keeps all of them as they are,
                // except the trial button's top margin, when the set is applied back.
                val constraintSet = ConstraintSet()
                constraintSet.clone(this.binding.premiumContainedBinding.premiumLayout)

                val marginPx = this.getResources().getDimensionPixelSize(R.dimen.d20)
                constraintSet.getConstraint(this.binding.premiumContainedBinding.trialButton.getId()).layout.topMargin =
                    marginPx

                constraintSet.applyTo(this.binding.premiumContainedBinding.premiumLayout)
            }

            params.rightMargin = this.getResources().getDimensionPixelSize(R.dimen.d2)
            binding.premiumContainedBinding.premiumBanner.setVisibility(View.VISIBLE)
            applyCompactLayout(false)
        }

        // Reassigning the edited params is what makes the layout pick up the changed right margin.
        menuLayout.setLayoutParams(params)
    }

    /**
     * The flag only chooses INVISIBLE, which keeps the spacer's space, or GONE, which removes it.
     * The margins and text sizes below are the same for both values.
     */
    fun applyCompactLayout(isLandscape: Boolean) {
        if (!isLandscape) {
            binding.premiumContainedBinding.trialSpacer.visibility = View.GONE
        } else {
            binding.premiumContainedBinding.trialSpacer.visibility = View.INVISIBLE
        }

        val lp = binding.premiumContainedBinding.trialButton.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart =
            resources.getDimension(R.dimen.subscription_trail_button_margin).toInt()
        lp.marginEnd =
            resources.getDimension(R.dimen.subscription_trail_button_margin).toInt()
        binding.premiumContainedBinding.trialButton.layoutParams = lp

        val actionButtonLp = binding.actionButton.layoutParams as ConstraintLayout.LayoutParams
        actionButtonLp.marginStart =
            resources.getDimension(R.dimen.subscription_trail_button_margin).toInt()
        actionButtonLp.marginEnd =
            resources.getDimension(R.dimen.subscription_trail_button_margin).toInt()
        binding.actionButton.layoutParams = actionButtonLp

        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies them without a second
        // density or font scaling.
        binding.extraText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_xs))
        binding.summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_xs))
        binding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_xs))
        binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_xs))
    }

    companion object {
        @JvmStatic
        fun toLatLngBounds(bounds: Bounds): LatLngBounds {
            val minLat = Math.min(bounds.minLat, bounds.maxLat)
            val maxLat = Math.max(bounds.minLat, bounds.maxLat)
            val minLng = Math.min(bounds.minLng, bounds.maxLng)
            val maxLng = Math.max(bounds.minLng, bounds.maxLng)
            return LatLngBounds(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
        }

        @JvmStatic
        fun toMapType(t: Int) = when (t) {
            1    -> MapType.REGIONAL_RADAR
            3    -> MapType.RADAR
            4    -> MapType.SATELLITE
            5    -> MapType.FORECAST_REGIONAL_RADAR
            100  -> MapType.SYNOPTIC
            200  -> MapType.TEMPERATURE
            300  -> MapType.WIND
            400  -> MapType.RAINFALL
            500  -> MapType.SWELL
            600  -> MapType.UV
            700  -> MapType.APPARENT_TEMPERATURE
            800  -> MapType.DEW_POINT
            900  -> MapType.RELATIVE_HUMIDITY
            1000 -> MapType.CLOUD_COVER
            1100 -> MapType.THUNDERSTORMS
            1200 -> MapType.LIGHTNING
            1300 -> MapType.FOG
            1400 -> MapType.FROST
            1500 -> MapType.MIXING_HEIGHT
            1600 -> MapType.DROUGHT_FACTOR
            1700 -> MapType.CYCLONE
            else -> null
        }

        @JvmStatic
        fun getViewportOffset(mapType: Int): Int {
            when (mapType) {
                3 -> return -90
                1 -> return -90
                4 -> return -480
                100 -> return -180
                1700 -> return -43200

                else -> return 0
            }
        }

        const val defaultMode = 0

        @JvmStatic
        fun animateSeekBar(base: MappingFragmentBase, mode: Int) {
            // The bit with value 2 decides keepProgress. Mode 1 gives 1 and 2 = 0, so progress is
            // kept, while mode 3 gives 2, so playback starts from zero.
            val keepProgress = (mode and 2) == defaultMode
            // With no active layers nothing is animated, and any current animator is torn down.
            if (base.activeLayers.isEmpty()) {
                base.stopSeekBarAnimation()
                return
            } else if (base.seekBarAnimator != null) {
                if (keepProgress) {
                    base.stopSeekBarAnimation()
                } else {
                    base.startSeekBarAnimation()
                    return
                }
            }

            val seekBar: PlayPauseSeekBar = base.binding.playPauseSeekBar
            val seekBarProgress = if (keepProgress) seekBar.progress else 0
            base.seekBarAnimator =
                ObjectAnimator.ofInt(seekBar, "progress", seekBarProgress, seekBar.max)
            base.seekBarAnimator!!.setStartDelay(0L)

            // The integer division applies to the progress only. With maxLimit 10 and progress 250
            // the duration is (10 - 2) * 600 = 4800 ms, and from progress 0 it is 6000 ms.
            val duration = (seekBar.maxLimit - seekBarProgress / 100) * 600L
            base.seekBarAnimator!!.setDuration(duration)

            base.seekBarAnimator!!.setInterpolator(LinearInterpolator())
            base.seekBarAnimator!!.addUpdateListener(SeekBarAnimationListener(seekBar, 0))

            // startSeekBarAnimation attaches the looping listener and clears isSeekBarStopped
            // before starting.
            base.startSeekBarAnimation()
        }
    }
}
