package au.com.alnelin.features.mapping

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.dialogs.ChangeRadarLocationDialog
import au.com.alnelin.common.dialogs.DisableNotificationDialog
import au.com.alnelin.billing.BillingClient
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener
import au.com.alnelin.common.dialogs.SaveConfigurationDialog
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.databinding.FragmentMappingBinding
import au.com.alnelin.features.mapping.adapter.LastHourNotificationAdapter
import au.com.alnelin.features.mapping.model.ExtendedMap

import com.google.android.gms.maps.SupportMapFragment
import com.alnelin.api.client.Units
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.Info
import com.alnelin.api.models.Location
import com.alnelin.api.models.maps.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.LocationSource
import au.com.alnelin.common.utils.MapUtils

import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.forecast_radar_debugger.LogData
import au.com.alnelin.common.model.forecast_radar_debugger.MessageTypeRule

import au.com.alnelin.uilibrary.tools.hasLocationPermission

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlin.jvm.internal.Ref

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import unnamed.MappingClickListener
import unnamed.MappingMapReadyCallback
import unnamed.RadarUpdateHandler

/**
 * The map screen: radar and forecast layers over a Google Map, with the timeline, the layers and
 * settings menu and the legend key. MappingActivity is the concrete screen.
 */
abstract class MappingFragment : MappingFragmentMaps(), MappingView, MapMenuAdapter.MapMenuClickListener,
    ViewHolderFooter.SocialMediaClickedListener, MultipleChoiceDialogListener, ChangeRadarLocationDialog.ChangeRadarLocationListener,
    DisableNotificationDialog.DisableNotificationListener {

    var downloadImages = false
    var pinnedLocation: Location? = null
    var selectedLocation: Location? = null

    lateinit var billingManager: BillingClient
    /** A subscription bought on the subscription screen shows the premium layers at once. */
    val subscriptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) refreshMap()
    }
    val regionalRadarLayerId get() = MAP_TYPE_REGIONAL_ID
    val nationalRadarLayerId get() = REGION_STATE
    /** The satellite layer, shown again under the regional radar when overlays are on. */
    val overlayLayerId get() = MAP_TYPE_CLASSIC_ID
    val isOverlayLayerEnabled get() = overlayEnabled
    val selectedLayerId get() = selectedRegion
    val isLayerMenuOpen get() = bottomMenuReopen
    val isOptionsMenuOpen get() = bottomMenuOpen
    var isDebugLogClosed = false
    // The saved map view being edited, if the screen was opened from one.
    var favouriteName: String? = null
    var favouriteLocationId: Int? = null
    var favouriteMapType: String? = null

    // Sharing the radar as a GIF: the frames' snapshots, their watermark and the file written.
    var isSharing = false
    var shareHandler: Handler? = null
    var shareDialog: AlertDialog? = null
    val snapshotFrames = ArrayList<Bitmap>()
    var snapshotQuality = 68
    val isLargeScreen get() = resources.getBoolean(R.bool.isTablet)
    var legendKeyViewHolder: ViewHolderMapLegendKey? = null
    var legendHeight = 0
    var legendBitmap: Bitmap? = null
    var logoBitmap: Bitmap? = null
    var backgroundPaint = Paint()
    var textPaint = Paint()
    var logoPaint = Paint()
    val gifFileSuffix = "_radar.gif"
    var gifFile: File? = null
    var gifWriter: AnimatedGIFWriter? = null
    var gifOutputStream: FileOutputStream? = null

    /** The rain alerts of the last hour, listed under the top bar. */
    val lastHourNotificationAdapter = LastHourNotificationAdapter()
    var disableNotificationDialog: DisableNotificationDialog? = null
    /** The rules of the forecast radar run shown by the log debugger. */
    var forecastLogRules: List<MessageTypeRule> = emptyList()

    /** The frame times of the layer shown first, oldest first. */
    val radarFrames: ArrayList<String>
        get() = ArrayList(cachedResults[selectedRegion]?.map?.overlays?.map { it.dateTime }.orEmpty())

    abstract fun onDeviceLocationUnavailable()

    abstract fun showFavouriteError()

    abstract fun onMapsLoadFailed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMappingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mappingPresenter.view = this

        mapMenuAdapter = MapMenuAdapter(this, this, this, this, preferenceService, false, this)
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.firstRecyclerView.adapter = mapMenuAdapter
        // Checked rows are reordered by dragging their handle (see onStartDrag).
        dragHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
                mapMenuAdapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun isLongPressDragEnabled() = false
        })
        dragHelper?.attachToRecyclerView(binding.firstRecyclerView)
        legendKeyAdapter = MapLegendKeyAdapter()
        binding.legendRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.legendRecyclerView.adapter = legendKeyAdapter
        binding.spinner.onItemSelectedListener = LocationToggleListener(this)
        binding.menuButton.setOnClickListener { if (bottomMenuOpen) hideBottomMenu() else showBottomMenu(false) }
        binding.shareButton.setOnClickListener(MappingClickListener(this, 0))
        binding.favouriteButton.setOnClickListener(MappingClickListener(this, 1))
        binding.unitText.setOnClickListener(MappingClickListener(this, 3))
        binding.premiumContainedBinding.trialButton.setOnClickListener(MappingClickListener(this, 6))
        binding.premiumContainedBinding.premiumBanner.setOnClickListener(MappingClickListener(this, 8))
        binding.iconImage.setOnClickListener(MappingClickListener(this, 12))
        binding.secondaryImage.setOnClickListener(MappingClickListener(this, 13))
        binding.forecastRadarLogs.root.requireViewById<View>(R.id.logRulesButton).setOnClickListener(MappingClickListener(this, 9))
        binding.forecastRadarLogs.root.requireViewById<View>(R.id.logCloseButton).setOnClickListener(MappingClickListener(this, 11))
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = lastHourNotificationAdapter
        // The rain alerts switch: off asks how long to pause them for, on turns them back on.
        binding.mapSwitch.isChecked = mappingPresenter.isSixHourNotificationEnabled()
        binding.mapSwitch.setOnClickListener {
            if (binding.mapSwitch.isChecked) {
                mappingPresenter.enableNotifications()
            } else {
                disableNotificationDialog = DisableNotificationDialog().also { it.listener = this }
                disableNotificationDialog?.show(supportFragmentManager, "DisableNotificationDialog")
            }
        }
        // Downloaded frames are shown as each layer completes; errors are logged.
        val updates = RadarUpdateHandler(this, 1)
        val errors = RadarUpdateHandler(this, 2)
        disposeBag.disposables.add(RadarImageDownloaderObservable.updates.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updates.invoke(it) }, { errors.invoke(it) }))

        val layer = MapLayer.getInstance(this, preferenceService)
        // The layer menu lists every map type the app shows, by the title an intent names it with.
        if (layer.layerTypes.isEmpty()) {
            for (typeId in listOf(1, 3, 4, 5) + (100..1700 step 100)) {
                val mapType = if (typeId == MAP_TYPE_REGIONAL_ID) MapType.RADAR_RAINFALL else toMapType(typeId)!!
                layer.layerTypes[ResourceUtils.formatTitle(mapType.name.replace("_", " ").lowercase(Locale.ROOT))] = typeId
            }
        }
        mapMenuAdapter.layers = layer.buildLayerList(this, layer.layerTypes, layer.showOverlays, true, false)
        mapTypeIds = ArrayList(layer.selectedTypeIds)
        selectedRegion = mapTypeIds.firstOrNull() ?: -1
        lastLocation = locationProvider.currentLocation

        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.mapContainer, mapFragment).commitNow()
        // The map's own setup (placemarks, listeners, location marker, the scale and pins options, radar stations),
        // styled as the night mode asks.
        val mapReadyCallback = MappingMapReadyCallback(this, Ref.ObjectRef<Location?>().apply { element = getLocation() },
            resources.getBoolean(R.bool.is_in_night_mode))
        mapFragment.getMapAsync {
            mapReadyCallback.onMapReady(it)
            isMapReady = true
            setMapType(preferenceService.getInt(com.google.android.gms.maps.GoogleMap.MAP_TYPE_HYBRID, "mapType"))
            onMapReadyAction()
            // A tap on a radar station's marker offers to switch the radar to that station. Set after the callback's
            // MappingMapListener, whose marker click only consumes a station's tap, so the tap also offers the switch.
            it.setOnMarkerClickListener { marker ->
                (marker in pendingLayers).also { station -> if (station) showChangeRadarLocation(marker.tag as Int, marker.title.orEmpty()) }
            }
        }
        // The selected layers load at once; their overlays are placed when the map is ready.
        updateMapLayers()
        onNewIntent(intent)
        mappingPresenter.checkForecastRadarNotification()
        // A run picked on the forecast radar runs screen opens the map with its log.
        if (intent.hasExtra("extra_log_debugger_message_type_id")) {
            mappingPresenter.loadForecastLog(intent.getIntExtra("extra_log_debugger_message_type_id", 0), intent.getStringExtra("extra_log_debugger_date_time"))
        }
    }

    // Read by the info-window listener (SwitchCallback kind 16): the dropped pin, the markers' maps by marker
    // id, and the map and place picked from them.
    var dropMarker: com.google.android.gms.maps.model.Marker? = null
    val mapMarkers = HashMap<String, com.alnelin.api.models.maps.Map?>()
    var isMapSelected = false
    var selectedMap: com.alnelin.api.models.maps.Map? = null
    var isLocationSelected = false
    var selectedLatLng: LatLng? = null

    override fun onDestroy() {
        mappingPresenter.detachView()
        // The radar's playback loop ends with its screen.
        stopSeekBarAnimation()
        // The scale and pins end with this map, so the next map's ready callback draws them again as the options say.
        MapUtils.visibility.delete(overlayTypeA)
        MapUtils.visibility.delete(overlayTypeB)
        super.onDestroy()
    }

    /**
     * Selects one layer by its type id and tag, as asked by an intent, and loads it.
     */
    fun applyMapLayer(mapTypeId: Int, mapType: String, googleMapType: String?) {
        googleMapType?.toIntOrNull()?.let { preferenceService.putInt(it, "mapType") }
        if (mapTypeId != -1 && !mapTypeIds.contains(mapTypeId)) {
            mapMenuAdapter.onLayerClicked(mapTypeId, mapType, true)
        }
        selectedRegion = mapTypeId
        loadMapData(mapTypeId)
    }

    /** Puts [typeId] in the place of the radar layer shown (regional or national), or adds it. */
    fun selectLayer(typeId: Int) {
        val at = mapTypeIds.indexOfFirst { it == regionalRadarLayerId || it == nationalRadarLayerId }
        if (typeId != regionalRadarLayerId && typeId != nationalRadarLayerId || at < 0) {
            if (!mapTypeIds.contains(typeId)) mapTypeIds.add(typeId)
        } else if (mapTypeIds[at] != typeId) {
            removeLayerData(mapTypeIds[at])
            mapTypeIds[at] = typeId
        }
        selectedRegion = mapTypeIds.first()
    }

    /** Loads one layer again and shows it when its frames are in. */
    fun refreshLayer(typeId: Int) {
        removeOverlaysForType(typeId)
        loadMapData(typeId)
    }

    fun showMapOptions() {
        mapMenuAdapter.selectTab(1)
        openMenu(false)
    }

    /** Opens the bottom menu on the layers list, or else on the map options. */
    fun openMenu(layers: Boolean) = showBottomMenu(!layers)

    fun closeMenu() = hideBottomMenu()

    /** The forecast radar is premium: a free user sees the subscription block instead. */
    fun showPremiumBlock(show: Boolean) {
        binding.premiumContainedBinding.root.visibility = if (show) View.VISIBLE else View.GONE
        if (show) updateLayoutForOrientation()
    }

    fun setDebugMessage(message: String?) {
        binding.infoText.text = message
    }

    /** Opens the dialog that names and saves the map view shown (its layers and location). */
    fun saveFavourite(locationId: Int?, mapType: String?, name: String?) {
        val layer = MapLayer.getInstance(this, preferenceService)
        SaveConfigurationDialog().apply {
            mappingFragment = this@MappingFragment
            arguments = Bundle().apply {
                putInt("extra_save_dialog_type", 1)
                putString("extra_ids", layer.selectedTypeIds.mapNotNull { toMapType(it)?.type }.joinToString(","))
                putString("extra_names", layer.preferenceService.getStringOrDefault("MAP_LAYER", null))
                locationId?.let { putInt("extra_existing_id", it) }
                name?.let { putString("extra_existing_title", it) }
                mapType?.let { putString("extra_extras", it) }
            }
        }.show(supportFragmentManager, "SaveConfigurationDialog")
    }

    /** The choice on the saved view being edited: update it, save a new one, or cancel. */
    override fun onOptionSelected(choice: String) {
        when (choice) {
            getString(R.string.str_update) -> saveFavourite(favouriteLocationId, favouriteMapType, favouriteName)
            getString(R.string.str_save_as) -> saveFavourite(null, favouriteMapType, null)
        }
    }

    fun setSharingMode(sharing: Boolean) {
        isSharing = sharing
        setControlsVisible(!sharing)
    }

    fun setControlsVisible(visible: Boolean) {
        binding.controlsGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showShareProgress(show: Boolean) = setLoading(show)

    fun onShareDialogShown() {
        showShareProgress(false)
        setControlsVisible(true)
    }

    fun bindMapPreview(imageView: ImageView) {
        snapshotFrames.lastOrNull()?.let { imageView.setImageBitmap(it) }
    }

    override fun getLocation(): Location? = pinnedLocation ?: selectedLocation ?: locationProvider.currentLocation

    override fun canAnimate(): Boolean = isMapReady && activeLayers.isNotEmpty()

    override fun updateMapLayers() {
        mapTypeIds = ArrayList(MapLayer.getInstance(this, preferenceService).selectedTypeIds)
        for (typeId in mapTypeIds) {
            loadMapData(typeId)
        }
    }

    override fun refreshMap() {
        removeAllOverlays()
        updateMapLayers()
    }

    override fun isMapVisible(): Boolean = isMapReady && binding.mapContainer.visibility == View.VISIBLE

    override fun setMapType(mapType: Int) {
        googleMap?.mapType = mapType
    }

    override fun onMapReadyAction() {
        binding.statusText.visibility = View.GONE
        if (mapTypeIds.isNotEmpty()) {
            activeLayers.clear()
            activeLayers.addAll(mapTypeIds)
            // The timeline has a step of 100 per frame of the layer shown first.
            binding.playPauseSeekBar.maxLimit = maxOf(radarFrames.size - 1, 0)
            animateSeekBar(this, 1)
        }
    }

    override fun onMapLoadedAction() {
        pauseRadar()
    }

    /**
     * Loads the maps of one layer for the current location; the presenter answers with showMaps.
     */
    fun loadMapData(region: Int) {
        if (region == -1) return
        if (region == MAP_TYPE_FORECAST_RADAR_ID && !SubscriptionStatus.isPremiumAccount()) return showPremiumBlock(true)
        val location = getLocation() ?: return
        mappingPresenter.setLocation(location)
        toMapType(region)?.let { mappingPresenter.loadMapData(it, location.id, getViewportOffset(region)) }
        loadMapInfo()
    }

    fun updateMapType(region: Int) {
        cachedResults[region]?.let { addPendingMap(it) }
    }

    fun refreshRadarOverlays(region: Int) {
        removeOverlaysForType(region)
        updateMapType(region)
    }

    fun showMapType(region: Int) {
        binding.statusText.text = cachedResults[region]?.map?.name ?: ""
    }

    /**
     * The national radar can be shown as one national or several state images; this returns the
     * region to load.
     */
    fun updateRadarToggle(region: Int): Int {
        updateMenuVisibility()
        return getRegionMode().takeIf { region == REGION_NATIONAL } ?: region
    }

    fun pauseRadar() {
        pauseSeekBar()
    }

    fun resetDeviceLocation() {
        pinnedLocation = null
        val location = locationProvider.currentLocation
        if (location == null) {
            onDeviceLocationUnavailable()
            return
        }
        setLocation(location)
    }

    fun setLocation(location: Location) {
        lastLocation = location
        mappingPresenter.setLocation(location)
        refreshMap()
    }

    fun updateLocationOptions(location: Location?) {
        selectedLocation = location ?: selectedLocation
    }

    fun setupLocationSpinner(location: Location?) {
        binding.spinner.visibility = if (location != null || selectedLocation != null) View.VISIBLE else View.GONE
    }

    // The menu keeps the tab (layers or options) that opened it.
    override fun onMenuTransitionEnd() {}

    override fun showMapLayers() {
        mapMenuAdapter.setMenuMode(1)
    }

    override fun showDefaultLayers() {
        mapMenuAdapter.setMenuMode(0)
    }

    override fun refreshMenuLayout() {
        mapMenuAdapter.notifyDataSetChanged()
    }

    override fun onMenuVisibilityChanged(expanded: Boolean?) {
        binding.controlsGroup.visibility = if (expanded == true) View.GONE else View.VISIBLE
    }

    override fun onFooterClicked() {
        loadMapInfo()
    }

    override fun onFacebookClicked() {}

    override fun onTwitterClicked() {}

    override fun onInstagramClicked() {}

    override fun setLoading(loading: Boolean) {
        binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showNoData() {
        binding.statusText.visibility = View.VISIBLE
        binding.statusText.setText(R.string.mapping_loading_no_overlays)
    }

    override fun showMaps(maps: Array<ExtendedMap>, units: Units) {
        this.units = units
        for (map in maps) {
            cachedResults[map.map.typeId] = map
            // The frames of a shown layer download to files; the bitmap loader reads them there.
            if (mapTypeIds.contains(map.map.typeId)) {
                RadarImageDownloaderObservable.enqueue(this, map.map.typeId, map)
                addPendingMap(map)
            }
        }
        updateLegendKeys(maps.toList(), units)
    }

    override fun updateMaps(maps: Array<ExtendedMap>, units: Units) = showMaps(maps, units)

    override fun showRadarFrames(radarsOut: Array<ExtendedMap>, units: Units) = showMaps(radarsOut, units)

    override fun showBackupMaps(maps: Array<ExtendedMap>, units: Units) = showMaps(maps, units)

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Each radar station gets a marker, shown with the layer menu's "Show radar stations". */
    override fun showStations(list: ArrayList<com.alnelin.api.models.maps.Map>, selectedStation: au.com.alnelin.common.model.Location?) {
        selectedStation?.let { updateLocationOptions(it) }
        MapUtils.clearOverlays(MAP_TYPE_RADAR_ID)
        pendingLayers.clear()
        for (station in list) {
            googleMap?.addMarker(MarkerOptions().position(LatLng(station.latitude, station.longitude)).title(station.name))?.let {
                it.tag = station.id
                pendingLayers += it
                MapUtils.addMarker(it, MAP_TYPE_RADAR_ID)
            }
        }
        isLoading = preferenceService.getBoolean("MAP_LAYER_SHOW_STATIONS", false)
        updateSecondaryLayers(isLoading)
    }

    /** Asks whether to switch the radar to a station the user picked. */
    fun showChangeRadarLocation(stationId: Int, name: String) {
        ChangeRadarLocationDialog.newInstance(stationId, getString(R.string.change_radar_location_dialog_message, name))
            .show(supportFragmentManager, "ChangeRadarLocationDialog")
    }

    override fun onChangeRadarLocation(stationId: Int) = presenter.loadRadarStation(stationId)

    override fun hideProgress() = setLoading(false)

    override fun showLoading() = setLoading(true)

    override fun hideLoading() = setLoading(false)

    override fun isLocationPermitted(): Boolean = hasLocationPermission(this)

    override fun showLocation(location: au.com.alnelin.common.model.Location, isDeviceLocation: Boolean) {
        if (isDeviceLocation) pinnedLocation = location else selectedLocation = location
    }

    override fun dismiss() = finish()

    override fun showError(error: Throwable) {
        Timber.e(error)
        setLoading(false)
        onMapsLoadFailed()
    }

    /** Shows or hides the map's scale (Map options › scale), as the map-ready callback asks; true when shown. */
    override fun toggleScaleOverlay(): Boolean {
        if (MapUtils.visibility.get(overlayTypeA)) MapUtils.hideOverlays(overlayTypeA) else MapUtils.visibility.put(overlayTypeA, true)
        updateScaleBar()
        return MapUtils.visibility.get(overlayTypeA)
    }

    override fun showNotifications(notifications: ArrayList<PushNotification>) {
        lastHourNotificationAdapter.notifications.run { clear(); addAll(notifications) }
        lastHourNotificationAdapter.notifyDataSetChanged()
        binding.listView.visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Shows or hides the favourite locations' pins (Map options › pins), as the map-ready callback asks; true when
     * shown.
     */
    override fun toggleFavouritePins(): Boolean {
        if (MapUtils.visibility.get(overlayTypeB)) {
            MapUtils.hideOverlays(overlayTypeB)
        } else {
            MapUtils.clearOverlays(overlayTypeB)
            MapUtils.markers.remove(overlayTypeB)
            for (favourite in databaseRepository.getStoredFavouriteLocations()) {
                googleMap?.addMarker(MarkerOptions().position(LatLng(favourite.latitude, favourite.longitude)).title(favourite.name)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_favourite)))?.let { MapUtils.addMarker(it, overlayTypeB) }
            }
            MapUtils.showOverlays(overlayTypeB)
        }
        return MapUtils.visibility.get(overlayTypeB)
    }

    override fun showInfo(info: Info) {
        setLoading(false)
    }

    override fun showMapStatus(maps: Status, updateMenu: Boolean) {
        if (updateMenu) updateMapMenuState()
    }

    override fun showRainfallData(values: List<Double>) {}

    override fun shouldFetchForecastRadar(): Boolean = mapTypeIds.contains(MAP_TYPE_FORECAST_RADAR_ID)

    override fun showLocationMessage(alertMessage: String, b: Boolean) = showMessage(alertMessage)

    override fun showRadarName(radarLocName: String, isBackupRadar: Boolean) {
        mapMenuAdapter.radarTitle = radarLocName
        mapMenuAdapter.notifyDataSetChanged()
    }

    override fun onDurationSelected(duration: Int) {
        disableNotificationDialog?.dismiss()
        mappingPresenter.disableNotifications(duration)
    }

    override fun onCancel2() {
        disableNotificationDialog?.dismiss()
        binding.mapSwitch.isChecked = mappingPresenter.sixHourNotificationEnabled
    }

    override fun setSixHourNotificationEnabled(enabled: Boolean) {
        binding.mapSwitch.isChecked = enabled
    }

    /** The log debugger: the run's place and message over the map, which stays still until it is closed. */
    override fun showForecastLog(log: LogData) {
        forecastLogRules = log.dataPointLogs.flatMap { it.ruleLogGroups.orEmpty() }
        binding.topBar.isClickable = false
        binding.bottomBar.isClickable = false
        binding.forecastRadarLogs.root.visibility = View.VISIBLE
        setDebugMessage(log.location + "\n" + log.message)
    }

    // Read by the map-ready callback (MappingMapReadyCallback) and its listeners.
    /** The map's my-location listener while its location source is active. */
    var locationListener: LocationSource.OnLocationChangedListener? = null
    /** The pin of the location shown. */
    var locationMarker: Marker? = null
    /** The zoom the scale was last drawn for (the camera listener redraws it when the zoom changes). */
    @JvmField
    var lastZoom = 0f
    /** The map keeps its logo and controls above the bottom bar. */
    val bottomPadding get() = binding.bottomBar.height
    /** Whether the map follows the device's location (the spinner's device choice), and that location. */
    val useDeviceLocation get() = pinnedLocation != null
    val deviceLocationFallback get() = pinnedLocation
    /** MapUtils keys of the map's own overlays: the scale, the favourite locations' pins, and the radar stations'. */
    val overlayTypeA = MAP_TYPE_EXTRA_ID + 1
    val overlayTypeB = MAP_TYPE_EXTRA_ID + 2
    val overlayTypeC get() = MAP_TYPE_RADAR_ID
    val overlayTypeD get() = MAP_TYPE_EXTRA_ID
    /** The radar stations' markers, cleared when the map is ready and the stations load again. */
    val markerOverlays get() = pendingLayers

    /** Centres the map on the region of the layer shown, at that layer's zoom. */
    fun moveCameraToRegion() {
        val region = cachedResults[selectedRegion]?.map ?: return
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(region.latitude, region.longitude), region.zoom.toFloat()))
    }

    /**
     * Draws the scale again for the map's zoom while it is shown: rings around the location at a round distance of
     * about one map tile's width (1, 2 or 5 times a power of ten metres).
     */
    fun updateScaleBar() {
        MapUtils.clearOverlays(overlayTypeA)
        MapUtils.circles.remove(overlayTypeA)
        val centre = getLocation()
        if (!MapUtils.visibility.get(overlayTypeA) || centre == null) return
        val tile = 40075016.0 / Math.pow(2.0, (googleMap?.cameraPosition?.zoom ?: lastZoom).toDouble())
        val power = Math.pow(10.0, Math.floor(Math.log10(tile)))
        val step = listOf(5.0, 2.0, 1.0).map { it * power }.first { it <= tile }
        for (ring in 1..3) {
            googleMap?.addCircle(CircleOptions().center(LatLng(centre.latitude, centre.longitude)).radius(step * ring)
                .strokeWidth(2f).strokeColor(android.graphics.Color.WHITE))?.let { MapUtils.instance.addCircle(it, overlayTypeA) }
        }
    }
}
