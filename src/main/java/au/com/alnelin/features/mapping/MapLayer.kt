/*
 * Turns a map of layer tags to type ids into the rows of a layer picker, split into checked and
 * unchecked layers, and keeps both maps for later lookups. The checked set comes from the
 * MAP_LAYER preference, a dash-separated list of tags, and buildLayerList may seed it with a
 * default. selectedTypeIds later reads the same preference against selectedLayers, so
 * buildLayerList must run first or the result is empty. getInstance keeps one instance, and each
 * construction sets the companion's layerCacheSize from the device memory class.
 */
package au.com.alnelin.features.mapping

import android.app.ActivityManager
import android.content.Context

import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService

/**
 * Helper class to build and keep the state of the map layers
 */
class MapLayer(
    context: Context,
    val preferenceService: PreferenceService,
) {
    /**
     * LinkedHashMap used to track the state of the layers that are currently selected.
     */
    val selectedLayers = LinkedHashMap<String, MapLayerData>()

    /**
     * LinkedHashMap used to track the state of the layers that are currently not selected.
     */
    val unselectedLayers = LinkedHashMap<String, MapLayerData>()

    /**
     * LinkedHashMap of the layer tags and their type ids.
     */
    var layerTypes = LinkedHashMap<String, Int>()

    /**
     * Boolean switch to show overlays.
     */
    var showOverlays = false

    /**
     * Builds the selectedLayers and unselectedLayers and returns them as one list,
     * with a header item before the unselected layers
     */
    fun buildLayerList(
        context: Context,
        layerTypes: LinkedHashMap<String, Int>,
        showOverlays: Boolean,
        usePreviousLayer: Boolean,
        skipSavedLayers: Boolean,
    ): ArrayList<MapLayerData> {
        // Keeps the inputs of the latest build on the instance, since the constructor never sets
        // these fields.
        this.layerTypes = layerTypes
        this.showOverlays = showOverlays

        // Both maps are rebuilt from scratch on every call, so entries from an earlier build never
        // linger.
        selectedLayers.clear()
        unselectedLayers.clear()

        // The saved value is a dash-joined list of tags such as "Radar Rainfall-Satellite", or
        // null when nothing was saved.
        var savedLayers: String? = preferenceService.getStringOrDefault("MAP_LAYER", null)

        // With skipSavedLayers true nothing is selected, and every tag in layerTypes ends up after
        // the header as an unselected row.
        if (!skipSavedLayers) {
            // The fallback picks "Radar Rainfall", then "Radar", then the first tag in layerTypes
            // order. layerTypes must hold at least one tag here, since next() on an empty iterator
            // throws.
            if (usePreviousLayer && (savedLayers == null || savedLayers.isEmpty())) {
                savedLayers = "Radar Rainfall"
                if (!layerTypes.containsKey(savedLayers)) {
                    savedLayers = "Radar"
                    if (!layerTypes.containsKey(savedLayers)) {
                        savedLayers = layerTypes.keys.iterator().next()
                    }
                }
                // Writing the default back means a later call finds a saved value and skips this
                // branch.
                preferenceService.putString("MAP_LAYER", savedLayers)
            }

            if (savedLayers != null && savedLayers.isNotEmpty()) {
                // "Radar-Satellite" splits into "Radar" and "Satellite". Tags absent from
                // layerTypes are dropped, and a repeated tag is overwritten in place, keeping its
                // first position in the LinkedHashMap.
                val selectedKeys = savedLayers.split("-").toTypedArray()
                val map = selectedLayers
                for (selectedKey in selectedKeys) {
                    if (layerTypes.containsKey(selectedKey)) {
                        // The non-null assertion holds because of the containsKey check just
                        // above.
                        val value = layerTypes[selectedKey]!!
                        map[selectedKey] = createLayerData(context, preferenceService, selectedKey, value, true)
                    }
                }
            }
        }

        // The remaining tags go to unselectedLayers in layerTypes order, so each tag lands in
        // exactly one of the two maps.
        for (key in layerTypes.keys) {
            if (!selectedLayers.containsKey(key)) {
                val value = layerTypes[key]!!
                unselectedLayers[key] = createLayerData(context, preferenceService, key, value, false)
            }
        }

        // Output order is the selected rows in saved order, then a header and the unselected rows,
        // but only if anything is unselected. With tags A, B, C and a saved "C", the list is C,
        // header, A, B.
        val composedItems = ArrayList<MapLayerData>(selectedLayers.values)

        if (unselectedLayers.isNotEmpty()) {
            // The header goes through the same factory with type id -1, and the "header" branch
            // turns it into a non-row item titled "More Overlays".
            composedItems.add(createLayerData(context, preferenceService, "header", -1, false))
            composedItems.addAll(unselectedLayers.values)
        }
        return composedItems
    }

    /**
     * Maps a layer tag to its row data. For most tags only the icon differs, "header" gives a
     * non-row entry, and only "Radar Rainfall" carries child rows.
     */
    private fun createLayerData(
        context: Context,
        preferenceService: PreferenceService,
        layerKey: String,
        value: Int,
        isChecked: Boolean,
    ): MapLayerData {
        return when (layerKey) {
            "header" -> {
                MapLayerData(
                    tag = "More Overlays",
                    typeId = -1,
                    isRow = false,
                    isHasChildRow = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow1Selected = false,
                    isChildRow2Selected = false,
                    imageViewID = -1,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Temperature" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_forecast_temperature,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Apparent Temperature" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_apparent_temp,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Relative Humidity" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_relative_humidity,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Dew Point" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_dew_point,
                    isCheckBoxSelected = isChecked,
                )
            }

            "UV" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_uv,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Cloud Cover" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_cloud_cover,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Cyclone" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_cyclone,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Radar Rainfall" -> {
                // The two child-row check states are read from preferences on every build and
                // default to false when unset.
                val isShowStation = preferenceService.getBoolean("MAP_LAYER_SHOW_STATIONS", false)
                val isShowRadarOverlay = preferenceService.getBoolean("MAP_LAYER_SHOW_RANGE", false)
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = true,
                    isChildRow1Selected = isShowStation,
                    childRow1 = context.resources.getString(R.string.mapping_show_radar_station),
                    childRow2 = context.resources.getString(R.string.mapping_show_radar_range_overlay),
                    isChildRow2Selected = isShowRadarOverlay,
                    imageViewID = R.drawable.ic_mapping_key_radar_rainfall,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Forecast Precipitation" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_forecast_precipitation,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Satellite" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_satellite,
                    isCheckBoxSelected = isChecked,
                )
            }

            "Synoptic" -> {
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_synoptic,
                    isCheckBoxSelected = isChecked,
                )
            }

            else -> {
                // Any tag not listed above, including "Radar", reuses the radar rainfall icon and
                // has no child rows.
                MapLayerData(
                    tag = layerKey,
                    typeId = value,
                    isRow = true,
                    isHasChildRow = false,
                    isChildRow1Selected = false,
                    childRow1 = null,
                    childRow2 = null,
                    isChildRow2Selected = false,
                    imageViewID = R.drawable.ic_mapping_key_radar_rainfall,
                    isCheckBoxSelected = isChecked,
                )
            }
        }
    }

    /**
     * Gives the type ids of the saved tags in saved order, looked up in selectedLayers from the
     * last buildLayerList. Missing tags are skipped, so the list is empty before the first build
     * or after a build that skipped saved layers.
     */
    val selectedTypeIds: ArrayList<Int> get() {
        val items = ArrayList<Int>()

        val savedLayers: String? = preferenceService.getStringOrDefault("MAP_LAYER", null)
        if (savedLayers != null && savedLayers.isNotEmpty()) {
            val splitLayers = savedLayers.split("-").toTypedArray()
            for (selectedLayer in splitLayers) {
                val layerData = selectedLayers[selectedLayer]
                if (layerData != null) {
                    items.add(layerData.typeId)
                }
            }
        }
        return items
    }

    companion object {
        /**
         * The instance returned by getInstance, built from the context and preferenceService of
         * the first call that found none.
         */
        private var instance: MapLayer? = null
        /**
         * Stays 2 until an instance is created, and is then set by init on every construction.
         */
        var layerCacheSize = 2

        fun getInstance(
            context: Context,
            preferenceService: PreferenceService,
        ): MapLayer {
            // Returns the kept instance, or creates and stores a new one. Once an instance exists,
            // the arguments are ignored.
            return instance
                ?: return MapLayer(context, preferenceService).also { instance = it }
        }
    }

    /**
     * ActivityManager.memoryClass is the per-app heap limit in megabytes. Devices under 256 get 2
     * and all others get 4; 512, for example, gives 4.
     */
    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        layerCacheSize = if (activityManager.memoryClass < 256) 2 else 4
    }
}
