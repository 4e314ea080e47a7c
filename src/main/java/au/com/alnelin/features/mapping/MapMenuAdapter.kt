/*
 * Drives the map menu list, which shows either a settings row and a footer or the map layer rows,
 * and turns layer check, uncheck and drag events into changes on the map fragment. The chosen
 * layers and their order are saved in the "MAP_LAYER" preference as tags joined by "-", and the
 * MapLayer instance rebuilds the rows shown here from that state. onLayerClicked rewrites the
 * preference, swaps in the rebuilt rows, then pushes the new type ids, region, overlays and menu
 * state into activeFragment. reload repeats the type id refresh and region change without touching
 * the preference. onItemMove reorders rows during a drag and writes the new order back. menuMode
 * and rowCount together decide which view types getItemViewType hands out.
 */
package au.com.alnelin.features.mapping

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.InfoDialog
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperAdapter
import au.com.alnelin.databinding.RecyclerItemHeaderBinding
import au.com.alnelin.databinding.RecyclerItemMapLayerBinding
import au.com.alnelin.databinding.RecyclerItemMapLayerWithChildBinding
import au.com.alnelin.databinding.RecyclerItemMapSettingsBinding
import au.com.alnelin.features.mapping.model.ExtendedMap

import com.au.alnelin.enums.AnalyticsEvent

import java.lang.ref.WeakReference
import java.util.Collections


/**
 * Implements MapLayerClick for the row holders and ItemTouchHelperAdapter for drag moves.
 * activeFragment receives map updates and layerFragment starts drags. footerFragment and
 * settingsListener are handed to the footer and settings rows.
 */
class MapMenuAdapter(
    mappingFragment: MappingFragment,
    var settingsListener: MapMenuClickListener,
    var activeFragment: MappingFragment?,
    var layerFragment: MappingFragment?,
    preferences: PreferenceService,
    val hasRegionalOption: Boolean,
    val footerFragment: MappingFragment

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MapLayerClick, ItemTouchHelperAdapter {

    val mappingFragment: MappingFragment = mappingFragment
    val preferences: PreferenceService = preferences
    /**
     * Rows shown in layer mode. They are replaced as a whole when onLayerClicked gets a rebuilt
     * list, and reordered in place by onItemMove.
     */
    var layers: MutableList<MapLayerData> = mutableListOf()
    /**
     * Title bound to the "Radar Rainfall" row. savedRadarTitle holds the value that
     * setNationalRadar(false) puts back.
     */
    var radarTitle: String? = null
    var savedRadarTitle: String? = null
    /**
     * Row count reported to RecyclerView. It is set separately from layers.size, so new rows only
     * appear after onLayerClicked or setMenuMode runs.
     */
    private var rowCount: Int = 0

    /**
     * 0 shows the settings row and footer; any other value shows the layer rows.
     */
    private var menuMode = 0

    //interface for accesing mainfragment methods
    interface MapMenuClickListener : ViewHolderMapSettings.SettingsMenuClicked,
        ViewHolderFooter.FooterClickedListener {

    }

    /**
     * Returns false only when an add is refused because selectedLayers already holds
     * layerCacheSize entries. In that case no preference or map state changes, and an info dialog
     * is shown instead.
     */
    override fun onLayerClicked(type: Int, tag: String, checked: Boolean): Boolean {

        var modifiedLayers:MutableList<MapLayerData>? = null

        //If the checkbox is selected then it means we are going to be adding it
        if(checked) {

            var layer = MapLayer.getInstance(mappingFragment, preferences)
            var presence = layer.preferenceService

            //check the number of selected layers, if its okay then proceed
            if (layer.selectedLayers.size < MapLayer.layerCacheSize) {
                // The tag is moved to the end of the saved order: entries equal to it, ignoring
                // case, are dropped and the tag is appended. For example, saved "A-B-C" with tag
                // "b" gives "A-C-b". With nothing saved, the tag alone is stored.
                var newValue = tag
                var string = presence.getStringOrDefault("MAP_LAYER", null)
                var newValueBuilder = ""
                if (string != null && !string.isEmpty()) {
                    for (layerTag in string.split("-")) {
                        if (!layerTag.equals(tag, true))
                            newValueBuilder = if (newValueBuilder.isEmpty()) layerTag
                            else (newValueBuilder + "-" + layerTag)
                    }
                    newValue = if (newValueBuilder.isEmpty()) tag else (newValueBuilder + "-" + tag)
                }
                presence.putString("MAP_LAYER", newValue)
                modifiedLayers = layer.buildLayerList(mappingFragment, layer.layerTypes, layer.showOverlays, false, false)
            }
        }else {
            var layer = MapLayer.getInstance(mappingFragment, preferences)
            var presence = layer.preferenceService
            var string = presence.getStringOrDefault("MAP_LAYER", null)
            //If there exists a map layer list saved then
            if(string != null && string.length > 0){
                var newValueBuilder = ""
                // Drops every entry matching the tag, ignoring case, so "A-B-C" minus "B" gives
                // "A-C". Removing the last tag writes an empty string.
                for (layerTag in string.split("-")) {
                    if(!layerTag.equals(tag, true))
                        newValueBuilder = if(newValueBuilder.isEmpty()) layerTag else newValueBuilder +"-"+ layerTag

                }
                presence.putString("MAP_LAYER", newValueBuilder)
            }
            // Removal has no limit check, so a list is built here whenever a layer is unchecked.
            modifiedLayers = layer.buildLayerList(mappingFragment, layer.layerTypes, layer.showOverlays, false, false)
        }

        //modifiedLayers is null when the layer limit has been reached
        if(modifiedLayers != null){
            // The rebuilt list replaces the rows wholesale, so the whole data set is notified
            // rather than single items.
            layers = modifiedLayers
            rowCount = modifiedLayers.size
            notifyDataSetChanged()

            //if the callback is to add a layer
            if(checked){
                activeFragment?.let { frag->
                    var layer = MapLayer.getInstance(mappingFragment, preferences)
                    var layersType = layer.selectedTypeIds
                    //log the analytics event
                    frag.mappingPresenter.trackEventWithParam(
                        AnalyticsEvent.SELECT_OVERLAY_ADDITION_ON_MAP,
                        tag
                    )
                    // The fragment gets its own copy of the selected type ids.
                    frag.mapTypeIds = ArrayList(layersType)
                    var newRegion = type

                    //update our mainfragments data set if there are layers present and if the selected region doesnt match the current region from our
                    //mapMenuAdapter
                    if(layersType.isNotEmpty()) {
                        // The first selected type decides the region. When it differs from the
                        // current region, newRegion becomes whatever updateRadarToggle returns;
                        // otherwise it stays the clicked type. Data then loads for newRegion
                        // whenever any type is selected.
                        if(frag.selectedRegion != layersType[0]) {
                            frag.selectedRegion = layersType[0]
                            newRegion =
                                frag.updateRadarToggle(frag.selectedRegion)
                        }

                        frag.loadMapData(newRegion)

                    }

                    // Primary and secondary layers are refreshed only when the resulting region
                    // value equals 1.
                    if(newRegion == 1) {
                        frag.updateSecondaryLayers(frag.isLoading)
                        frag.updatePrimaryLayers(frag.isTrialActive)
                    }

                    //if the region is the same as the current active region, we must update it

                    if(type == frag.selectedRegion)
                        frag.updateMapType(frag.selectedRegion)

                    //this singular method is responsible for updating all map related menus
                    frag.updateMapMenuState()
                }
            } else {
                activeFragment?.let { frag->
                    var layer = MapLayer.getInstance(mappingFragment, preferences)
                    var layersType = layer.selectedTypeIds
                    var mapCache = frag.cachedResults
                    // Local region, which is cleared along with the national one further down.
                    var region = frag.REGION_LOCAL
                    val layerLabels = frag.layerLabels

                    //log the analytics event
                    frag.mappingPresenter.trackEventWithParam(
                        AnalyticsEvent.SELECT_OVERLAY_REMOVAL_ON_MAP,
                        tag
                    )
                    frag.mapTypeIds = ArrayList(layersType)

                    //if the selected Region is included in region list
                    if (layerLabels.containsKey(type)) {
                        frag.removePendingMap(type)
                        layerLabels.remove(type)
                    }

                    frag.removeOverlaysForType(type)
                    frag.clearBitmapsForType(type)

                    // Marks the type's download finished and drops its pending map. Removing the
                    // national type does the same for the local region and also resets both radar
                    // frame updaters.
                    RadarImageDownloaderObservable.markFinished(type)
                    frag.removePendingMap(type)
                    if(type == frag.REGION_NATIONAL) {
                        RadarImageDownloaderObservable.markFinished(region)
                        frag.removePendingMap(region)
                    }
                    frag.removeLegendKeyForType(type)
                    frag.removeLayerData(type)

                    if (type == frag.REGION_NATIONAL) {
                        frag.updateSecondaryLayers(frag.isLoading)
                        frag.updatePrimaryLayers(frag.isTrialActive)
                        frag.mappingPresenter.radarFrameUpdater.reset()
                        frag.mappingPresenter.alternateRadarFrameUpdater.reset()
                    }

                    //if there are still other layers enabled, we must coerce to another type
                    if (frag.mapTypeIds.size > 0) {
                        // When types remain and the first one differs from the region, the region
                        // moves to it. The map is reloaded only if cachedResults already holds
                        // that region. In that case every pending map is dropped and the cached
                        // maps for all remaining types are queued again before the new type is
                        // shown.
                        if (frag.selectedRegion != frag.mapTypeIds[0]) {
                            frag.selectedRegion = frag.mapTypeIds[0]
                            if (mapCache[frag.selectedRegion] != null) {
                                frag.pauseRadar()
                                frag.removeOverlaysForType(frag.selectedRegion)
                                frag.clearBitmapsForType(frag.selectedRegion)
                                for (key in layerLabels.keys) {
                                    if (layerLabels.containsKey(key)) {
                                        frag.removePendingMap(key)
                                    }
                                }
                                for (id in frag.mapTypeIds) {
                                    val forecast = mapCache[id] as ExtendedMap?
                                    if (forecast != null) {
                                        frag.addPendingMap(forecast)
                                    }
                                }
                                frag.updateMapType(frag.selectedRegion)
                                frag.showMapType(frag.selectedRegion)
                                frag.updateRadarToggle(frag.selectedRegion)
                            }
                        }
                    }else{
                        // With no types left, the region becomes -1 and overlays, bitmaps, colours
                        // and labels are all cleared.
                        frag.pauseRadar()
                        frag.selectedRegion = -1
                        frag.updateRadarToggle(frag.selectedRegion)
                        frag.removeAllOverlays()
                        frag.clearBitmapCache()
                        frag.layerColors.clear()
                        layerLabels.clear()
                        // 300 ms later the timeline is reset to an empty state: no frames, limit or
                        // progress, the spinner hidden and the no-overlays text shown.
                        frag.binding.playPauseSeekBar.postDelayed({
                            frag.binding.playPauseSeekBar.setFrameCount(0, null)
                            frag.binding.loadingProgress.visibility = View.GONE
                            frag.binding.playPauseSeekBar.maxLimit = 0
                            frag.binding.playPauseSeekBar.progress = 0
                            frag.binding.statusText.setText(R.string.mapping_loading_no_overlays)
                        }, 300L)
                    }
                    //this singular method is responsible for updating all map related menus
                    frag.updateMapMenuState()

                }
            }

        } else{

            activeFragment?.let { frag ->

                val fm = frag.supportFragmentManager
                // Looking the dialog up by tag stops a second limit dialog from stacking on one
                // that is already showing.
                val dialog = fm.findFragmentByTag("layerDialog") as DialogFragment?
                if (dialog == null || !frag.isDialogShowing(
                        dialog
                    )
                ) {

                    val title = frag.getString(R.string.map_layer_title)
                    val message = frag.getString(R.string.map_layer_message, MapLayer.layerCacheSize)

                    var infoDialog = InfoDialog.newInstance(title, message)
                    infoDialog.show(frag.supportFragmentManager, "layerDialog")
                    // Commits the show at once, so a quick second click already finds the dialog
                    // by tag.
                    frag.supportFragmentManager.executePendingTransactions()

                }

            }
            return false
        }
        return true
    }


    /**
     * Same type id refresh and region change as the removal path of onLayerClicked. It does not
     * touch the preference or log analytics, and it ends with a menu state update.
     */
    override fun reload(){

        activeFragment?.let { frag->
            var layersType = MapLayer.getInstance(mappingFragment, preferences).selectedTypeIds
            var layerLabels = frag.layerLabels
            val mapCache = frag.cachedResults

            //refresh the selected type ids
            frag.mapTypeIds = ArrayList(layersType)

            //coercion logic if the selected value needs to be changed
            if(frag.mapTypeIds.size > 0){
                //update the curent local data set
                if (frag.selectedRegion != frag.mapTypeIds[0]) {
                    frag.selectedRegion = frag.mapTypeIds[0]
                    if (mapCache[frag.selectedRegion] != null) {
                        frag.pauseRadar()
                        // Here all overlays are removed, and only labels whose value is true have
                        // their pending map dropped.
                        frag.removeAllOverlays()
                        for (o in layerLabels.keys) {
                            val key = o as Int
                            if (layerLabels[key] == true) {
                                frag.removePendingMap(key)
                            }
                        }
                        var type =
                            frag.selectedRegion
                        // For the national region, the map type follows the toggle's tag. A tag of
                        // "national" in any case shows the state type; anything else, including a
                        // missing tag, shows national.
                        if (frag.selectedRegion == frag.REGION_NATIONAL) {
                            if ((frag.binding.unitText.getTag(R.id.toggleTextView) as? String)
                                    .equals("national", ignoreCase = true)
                            ) {
                                type =
                                    frag.REGION_STATE
                            } else {
                                type =
                                    frag.REGION_NATIONAL
                            }
                        }

                        for (id in frag.mapTypeIds) {
                            val forecast = mapCache[id] as ExtendedMap?
                            if (forecast != null) {
                                frag.addPendingMap(forecast)
                            }
                        }
                        frag.updateMapType(type)
                        frag.showMapType(type)
                        frag.updateRadarToggle(type)
                    }
                }
            }



            frag.updateMapMenuState()
        }

    }


    /**
     * In mode 0 exactly two rows exist, the settings row and the footer; otherwise the current
     * layers are counted.
     */
    fun setMenuMode(mode: Int){
        menuMode = mode
        rowCount = if(menuMode == 0)  2 else layers.size
        notifyDataSetChanged()
    }

    /** Tab 0 lists the layers, tab 1 the map options. */
    fun selectTab(tab: Int) = setMenuMode(if (tab == 0) 1 else 0)

    /**
     * true stores the current title and shows "National Radar". false puts the stored title back
     * and logs the regional radar setting change.
     */
    fun setNationalRadar(isSet : Boolean){
        if(isSet){
            savedRadarTitle = radarTitle
            radarTitle = "National Radar"
        }else{
            radarTitle = savedRadarTitle
            activeFragment?.let { f ->
                f.mappingPresenter.trackEvent(AnalyticsEvent.SELECT_CHANGE_REGIONAL_RADAR_SETTING_ON_MAP)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rowCount
    }

    /**
     * Layout ids double as view types, so onCreateViewHolder can inflate the matching binding. In
     * settings mode, position 0 is the settings row and every other position is the footer. A row
     * whose isRow is false is a header, and a checked row with child rows gets the child layout.
     */
    override fun getItemViewType(position: Int): Int {

        //for settings menu mode
        if(menuMode == 0) {

            if (position == 0) {

                return R.layout.recycler_item_map_settings
            } else {
                return R.layout.list_item_footer
            }
        }

        if(layers[position].isRow) {

            if(layers[position].isCheckBoxSelected && layers[position].isHasChildRow){
                //checked row that has child rows
                return R.layout.recycler_item_map_layer_with_child
            }else
                // This means that the row is a layer row with a check box, with no child row
                return R.layout.recycler_item_map_layer
        }else
            // This means that the row is a header
            return R.layout.recycler_item_header
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.recycler_item_header ->{
                //no-op
            }

            R.layout.recycler_item_map_layer-> {
                (holder as ViewHolderMapLayer).binding.run {

                    // Only the row tagged "Radar Rainfall", ignoring case, gets radarTitle; every
                    // other row binds with a null title.
                    if (layers[position].tag.equals("Radar Rainfall", true))
                        holder.bind(layers[position], position, radarTitle)
                    else
                        holder.bind(layers[position], position, null)

                    // Held through a WeakReference, so the holder does not keep the adapter
                    // reachable.
                    holder.adapterRef = WeakReference(this@MapMenuAdapter)

                    //hide the drag handle if the row is unchecked
                    if(layers[position].isCheckBoxSelected)
                        handle.visibility = View.VISIBLE
                    else
                        handle.visibility = View.GONE

                    // Pressing the handle starts a drag through layerFragment. Returning false
                    // leaves the touch unconsumed.
                    handle.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) layerFragment?.onStartDrag(holder)
                        false
                    }

                }
            }

            R.layout.list_item_footer-> {
                (holder as ViewHolderFooter).run{ binding.run {

                    backgroundView.setBackgroundColor(itemView.context.getColor(R.color.map_bottom_bar_bg_color))

                    showDate(R.string.mapping_help_info, false)
                    setClickListeners(settingsListener, footerFragment)


                    topContainer.run {
                        (layoutParams as ConstraintLayout.LayoutParams).run {
                            topMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.d0_half)
                            bottomMargin = 0
                            topContainer.layoutParams = this
                        }
                    }

                    bottomContainer.run {
                        (layoutParams as ConstraintLayout.LayoutParams).run {
                            topMargin = 0
                            bottomContainer.layoutParams = this
                        }
                    }


                }}
            }

            R.layout.recycler_item_map_layer_with_child-> {

                (holder as ViewHolderMapLayerWithChild).binding.run{

                    if (layers[position].tag.equals("Radar Rainfall", true))
                        holder.bind(layers[position], position, radarTitle)
                    else
                        holder.bind(layers[position], position, null)

                    // This holder gets the adapter directly rather than through a WeakReference.
                    holder.adapter = this@MapMenuAdapter

                    //hide the drag handle if the row is unchecked
                    if(layers[position].isCheckBoxSelected)
                        handle.visibility = View.VISIBLE
                    else
                        handle.visibility = View.GONE

                    handle.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) layerFragment?.onStartDrag(holder)
                        false
                    }


                }
            }

            R.layout.recycler_item_map_settings -> {
                (holder as ViewHolderMapSettings).menu = settingsListener
            }


        }
    }

    /**
     * Any view type not matched below, including list_item_footer, gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (R.layout.recycler_item_map_settings == viewType) {
            val binding = RecyclerItemMapSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderMapSettings(binding)
        } else if (R.layout.recycler_item_map_layer == viewType) {
            val binding = RecyclerItemMapLayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderMapLayer(binding)
        }else if (R.layout.recycler_item_header == viewType) {
            val binding = RecyclerItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderMapLayerHeader(binding.root)
            } else if (R.layout.recycler_item_map_layer_with_child == viewType) {
            val binding = RecyclerItemMapLayerWithChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderMapLayerWithChild(binding)
        } else {
            ViewHolderFooter.create(parent)
        }
    }

    /**
     * Called as a row is dragged. A move is refused unless both rows are checked, so checked rows
     * can only be reordered among themselves.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        //you can only reorder the items if both of them are checked
        if(!layers[fromPosition].isCheckBoxSelected || !layers[toPosition].isCheckBoxSelected)
            return false

        // Adjacent swaps shift the rows in between. Moving 1 to 3 swaps (1,2) then (2,3), so the
        // dragged row lands at 3 and the rows that were at 2 and 3 move up one.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(layers, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(layers, i, i - 1)
            }
        }

        notifyItemMoved(fromPosition, toPosition)

        var layerController = MapLayer.getInstance(mappingFragment, preferences)
        var selectedMap = layerController.selectedLayers
        var unSelectedMap = layerController.unselectedLayers
        var string = ""

        // The selected and unselected collections are emptied and refilled in the new row order.
        // The checked tags are joined with "-" in that order, so checked rows A then C give "A-C".
        selectedMap.clear()
        unSelectedMap.clear()

        //rebuild the layer with the new ordering
        for(layer in layers){
            val selected = layer.isCheckBoxSelected
            val tag = layer.tag

            if(selected) {
                selectedMap[tag] = layer
                string = if(string.isEmpty()) tag
                else string + "-" + tag
            }else //otherwise the layer is unchecked, so add it to the unselected map
                unSelectedMap[tag] = layer

        }
        layerController.preferenceService.putString("MAP_LAYER", string)

        return true
    }

    interface OnDragStartListener
}
