/*
 * Manages the map screen's legend entries, its per-type bitmap and overlay caches, and its three
 * menu states (bottom menu, reopened bottom menu, legend key). Legend entries build up in
 * legendKeys as layers arrive. They reach the legend adapter through getFilteredLegendKeys, which
 * drops one type id. removeLayerData tears down a type's pending task, overlays, bitmaps, legend
 * entry and cached results in one call. Each of the four show/hide menu methods applies a
 * ConstraintSet with an animated ChangeBounds transition, then calls updateMenuVisibility,
 * refreshMenuLayout and onMenuVisibilityChanged, which subclasses finish. The three boolean flags
 * record which menu is open so onConfigurationChanged can apply it again.
 */
package au.com.alnelin.features.mapping

import android.content.res.Configuration
import android.graphics.Bitmap
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.utils.MapUtils
import au.com.alnelin.features.mapping.model.ExtendedMap
import com.au.alnelin.enums.AnalyticsEvent
import com.glidebitmappool.GlideBitmapPool
import com.alnelin.api.client.Units
import timber.log.Timber

abstract class MappingFragmentMenu : MappingFragmentBitmapLoader(), MapLayerClick,
    MapMenuAdapter.OnDragStartListener {

    /**
     * Set to true only by showBottomMenu(true), and cleared by hideBottomMenu and
     * showLegendKeyMenu; onConfigurationChanged checks it first.
     */
    var bottomMenuOpen: Boolean = false
    /**
     * True after showBottomMenu(false); onConfigurationChanged checks it only when neither of the
     * other two flags is set.
     */
    var bottomMenuReopen: Boolean = false
    var legendKeyMenuOpen: Boolean = false

    /**
     * While this is null, onStartDrag does nothing.
     */
    var dragHelper: ItemTouchHelper? = null
    lateinit var mapMenuAdapter: MapMenuAdapter
    var legendKeyAdapter: MapLegendKeyAdapter? = null
    /**
     * Keyed by map typeId; as a LinkedHashMap it keeps insertion order, so legend rows appear in
     * the order their layers were first added.
     */
    val legendKeys = LinkedHashMap<Int, CompositeMapLegendKeys>()
    /**
     * Entries with this type id stay in legendKeys but are dropped by getFilteredLegendKeys before
     * they reach the adapter.
     */
    val excludedLegendTypeId = 5

    /**
     * Ignores all arguments and always reports the click as handled; being final, subclasses
     * cannot change this.
     */
    final override fun onLayerClicked(typeId: Int, label: String, isVisible: Boolean): Boolean {
        return true
    }

    /**
     * Adds one entry per layer that has a mapLegend and whose typeId is not yet a key, so an
     * existing entry is never replaced here; to swap a type's legend, call removeLegendKeyForType
     * first. Every entry gets units.temperature.name as its third argument.
     */
    fun updateLegendKeys(mapLayers: List<ExtendedMap>, units: Units) {
        for (layer in mapLayers) {
            val apiMap = layer.map
            if (apiMap.mapLegend != null && !legendKeys.containsKey(apiMap.typeId)) {

                when (apiMap.typeId) {
                    1, 3 -> {
                        // Both radar types share a single legend entry
                        if (!legendKeys.containsKey(1) && !legendKeys.containsKey(
                                3
                            )
                        ) {
                            // Whichever radar type arrives first owns the entry: if layer 3 comes
                            // before layer 1, the key is 3 and layer 1 is then skipped because key
                            // 3 exists.
                            legendKeys[apiMap.typeId] = CompositeMapLegendKeys(
                                "Radar",
                                apiMap.mapLegend!!,
                                units.temperature.name
                            )
                        }
                    }

                    // Type 600 gets the fixed label "UV" instead of its classification.
                    600 -> {
                        legendKeys[apiMap.typeId] = CompositeMapLegendKeys(
                            "UV",
                            apiMap.mapLegend!!,
                            units.temperature.name
                        )
                    }

                    else -> {
                        // For all other types, classification must be non-null, or the !! throws.
                        legendKeys[apiMap.typeId] = CompositeMapLegendKeys(
                            apiMap.classification!!,
                            apiMap.mapLegend!!,
                            units.temperature.name
                        )
                    }
                }
            }
        }
        // When the adapter is not set yet, legendKeys still grows; toggleLegendKeyMenu pushes the
        // filtered map again before showing the menu.
        legendKeyAdapter?.updateItems(getFilteredLegendKeys())
    }

    /**
     * National and state regions get the default layers; any other selectedRegion value gets the
     * map layers.
     */
    fun updateMapMenuState() {
        when (selectedRegion) {
            REGION_NATIONAL, REGION_STATE -> showDefaultLayers()
            else -> showMapLayers()
        }
    }

    /**
     * Hands every legend bitmap back to GlideBitmapPool, then empties each inner map, the outer
     * legendCache and tileCache, and asks for a GC. An exception is logged at debug level and
     * skips the remaining steps.
     */
    fun clearBitmapCache() {
        try {
            for (bitmapMap in legendCache.values) {
                for (bitmap: Bitmap in bitmapMap.values) {
                    // Return the bitmap to Glide's bitmap pool
                    GlideBitmapPool.putBitmap(bitmap)
                }
                // Clearing the inner map after pooling means the cache no longer holds bitmaps
                // that the pool may reuse.
                bitmapMap.clear()
            }
            legendCache.clear()
            tileCache.clear()

            // Only a hint to the runtime; collection is not guaranteed.
            System.gc()
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
    
    /**
     * These bitmaps are handed to the pool, as in clearBitmapCache. Exceptions are swallowed
     * without logging.
     */
    fun clearBitmapsForType(typeId: Int) {
        try {
            if (legendCache.containsKey(typeId)) {
                val bitmaps = legendCache[typeId]!!
                for (bitmap in bitmaps.values) {
                    // use Glide pool
                    GlideBitmapPool.putBitmap(bitmap)
                }
            }
            // Runs whether or not the type had cached bitmaps, unless an exception was thrown
            // earlier.
            legendCache.remove(typeId)
            tileCache.remove(typeId)
        } catch (e: Exception) {
        }
    }
    
    /**
     * Removes everything held for one type: pending map and background task, overlays, bitmaps,
     * legend key, downloader state, tile cache, colour overlays and cached results.
     */
    fun removeLayerData(typeId: Int) {
        // The pending map is removed here only when a background task is registered for the type.
        if (mapLayerBackgroundTasks.containsKey(typeId)) {
            removePendingMap(typeId)
            mapLayerBackgroundTasks.remove(typeId)
        }
        removeOverlaysForType(typeId)
        clearBitmapsForType(typeId)

        removeLegendKeyForType(typeId)

        RadarImageDownloaderObservable.markFinished(typeId)

        removePendingMap(typeId)
        mapLayerBackgroundTasks.remove(typeId)

        if (legendCache.containsKey(typeId)) {
            legendCache[typeId]?.clear()
            legendCache.remove(typeId)
        }

        tileCache.remove(typeId)

        // remove() is called on each overlay before the type's entry is dropped, so the overlays
        // are detached and not just forgotten.
        if (layerColors.containsKey(typeId)) {
            val colorMap = layerColors[typeId]!!
            for (overlay in colorMap.values) {
                overlay.remove()
            }
            layerColors.remove(typeId)
        }

        cachedResults.remove(typeId)

        // Removing the national layer also clears the local layer's data
        if (typeId == REGION_NATIONAL) {
            // For REGION_LOCAL, this branch clears the downloader, task, bitmap, tile, overlay and
            // result state, but not its legend key.
            RadarImageDownloaderObservable.markFinished(REGION_LOCAL)
            removePendingMap(REGION_LOCAL)
            mapLayerBackgroundTasks.remove(REGION_LOCAL)

            if (legendCache.containsKey(REGION_LOCAL)) {
                legendCache[REGION_LOCAL]?.clear()
                legendCache.remove(REGION_LOCAL)
            }

            tileCache.remove(REGION_LOCAL)

            if (layerColors.containsKey(REGION_LOCAL)) {
                val colorMap = layerColors[REGION_LOCAL]!!
                for (overlay in colorMap.values) {
                    overlay.remove()
                }
                layerColors.remove(REGION_LOCAL)
            }

            cachedResults.remove(REGION_LOCAL)
        }
    }

    /**
     * Calls remove() on every overlay of every type, then empties layerColors.
     */
    fun removeAllOverlays() {
        for (colorMap in layerColors.values) {
            for (overlay in colorMap.values) {
                overlay.remove()
            }
        }
        layerColors.clear()
    }
    
    fun removeOverlaysForType(typeId: Int) {
        if (layerColors.containsKey(typeId)) {
            val colorMap = layerColors[typeId]!!
            for (overlay in colorMap.values) {
                overlay.remove()
            }
        }
        // Removing an absent key is harmless, so this runs unconditionally.
        layerColors.remove(typeId)
    }

    /**
     * Builds a new map on each call and leaves legendKeys untouched. Order is kept: legendKeys
     * with keys {1, 5, 600} gives {1, 600}.
     */
    fun getFilteredLegendKeys(): LinkedHashMap<Int, CompositeMapLegendKeys> {
        val filteredLegendKeys = LinkedHashMap<Int, CompositeMapLegendKeys>()
        for (key in legendKeys.keys) {
            if (key != excludedLegendTypeId) {
                filteredLegendKeys[key] = legendKeys[key]!!
            }
        }
        return filteredLegendKeys
    }

    /**
     * Clears both bottom-menu flags but leaves legendKeyMenuOpen as it is, then animates
     * controlsLayout back to the fragment_mapping constraints over 200 ms.
     */
    fun hideBottomMenu() {
        bottomMenuOpen = false
        bottomMenuReopen = false
        // Read before any layout change, so onMenuVisibilityChanged gets the visibility from
        // before the menu changed.
        val currentlyVisible = binding.bottomLayout.visibility == View.VISIBLE
        val set = ConstraintSet()
        set.clone(this, R.layout.fragment_mapping)

        val transition = ChangeBounds()
        transition.interpolator = LinearInterpolator()
        transition.duration = 200
        // Both the start and end callbacks run updateMenuVisibility and onMenuTransitionEnd, so
        // each runs twice per completed transition.
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // Icons drop back to their unfocused forms as soon as the animation starts.
                binding.secondaryImage.setImageResource(R.drawable.ic_mapping_settings)
                binding.iconImage.setImageResource(R.drawable.ic_mapping_layers)
                updateMenuVisibility()
                onMenuTransitionEnd()

            }

            override fun onTransitionEnd(transition: Transition) {
                updateMenuVisibility()
                onMenuTransitionEnd()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        // beginDelayedTransition must come before applyTo so the constraint change is captured and
        // animated; in the other order, the layout would jump without animation.
        TransitionManager.beginDelayedTransition(binding.controlsLayout, transition)
        set.applyTo(binding.controlsLayout)
        refreshMenuLayout()
        onMenuVisibilityChanged(currentlyVisible)
    }

    /**
     * Clears only legendKeyMenuOpen, runs updateMenuVisibility once before animating, and restores
     * the fragment_mapping constraints over 150 ms.
     */
    fun hideLegendKeyMenu() {
        legendKeyMenuOpen = false
        val currentlyVisible = binding.bottomLayout.visibility == View.VISIBLE

        updateMenuVisibility()
        val set = ConstraintSet()
        set.clone(this, R.layout.fragment_mapping)

        val transition = ChangeBounds()
        transition.interpolator = LinearInterpolator()
        transition.duration = 150
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                updateMenuVisibility()
                onMenuTransitionEnd()
            }

            override fun onTransitionEnd(transition: Transition) {
                updateMenuVisibility()
                onMenuTransitionEnd()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        TransitionManager.beginDelayedTransition(binding.controlsLayout, transition)
        set.applyTo(binding.controlsLayout)
        refreshMenuLayout()
        onMenuVisibilityChanged(currentlyVisible)
    }
    
    /**
     * A null holder is ignored; otherwise the drag is passed to dragHelper, if it is set.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            dragHelper?.startDrag(viewHolder)
        }
    }
    
    /**
     * Refreshes the adapter from legendKeys before opening, so the legend shows layers added while
     * it was closed. Analytics are logged after the menu call, with an off or on parameter.
     */
    fun toggleLegendKeyMenu() {
        if (legendKeyMenuOpen) {
            hideLegendKeyMenu()
            mappingPresenter.trackEventWithParam(
                AnalyticsEvent.TAP_TOGGLE_KEY_MAP,
                AnalyticsEvent.TRACK_TOGGLE_OFF.param
            )
        } else {
            legendKeyAdapter?.updateItems(getFilteredLegendKeys())
            showLegendKeyMenu()
            mappingPresenter.trackEventWithParam(
                AnalyticsEvent.TAP_TOGGLE_KEY_MAP,
                AnalyticsEvent.TRACK_TOGGLE_ON.param
            )
        }
    }
    
    /**
     * Removing type 1 also removes type 3, because both radar types share one entry. Removing 3
     * does not remove 1.
     */
    fun removeLegendKeyForType(typeId: Int) {
        legendKeys.remove(typeId)

        if (typeId == 1) {
            legendKeys.remove(3)
        }

        legendKeyAdapter?.updateItems(getFilteredLegendKeys())
    }

    /**
     * With reload true, bottomMenuOpen is set and the settings icon is focused; with reload false,
     * bottomMenuReopen is set and the layers icon is focused. The analytics event fires on every
     * call, including calls from onConfigurationChanged.
     */
    fun showBottomMenu(reload: Boolean) {
        mappingPresenter.trackEvent(AnalyticsEvent.TAP_SETTING_BUTTON_ON_MAP)
        bottomMenuOpen = reload
        legendKeyMenuOpen = false
        bottomMenuReopen = !reload
        val currentlyVisible = binding.bottomLayout.visibility == View.VISIBLE
        val set = ConstraintSet()
        // Uses the bottom-menu layout's constraints rather than the default fragment_mapping ones.
        set.clone(this, R.layout.fragment_mapping_bottom_menu)

        val transition = ChangeBounds()
        transition.interpolator = LinearInterpolator()
        transition.duration = 200

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                updateMenuVisibility()
                onMenuTransitionEnd()
                if (reload) {
                    binding.iconImage.setImageResource(R.drawable.ic_mapping_layers)
                    binding.secondaryImage.setImageResource(R.drawable.ic_mapping_settings_focused)

                } else {
                    binding.iconImage.setImageResource(R.drawable.ic_mapping_layers_focused)
                    binding.secondaryImage.setImageResource(R.drawable.ic_mapping_settings)
                }
            }

            override fun onTransitionEnd(transition: Transition) {
                // Returns the first list to its top once the menu has finished expanding.
                binding.firstRecyclerView.smoothScrollToPosition(0)
                updateMenuVisibility()
                onMenuTransitionEnd()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        TransitionManager.beginDelayedTransition(binding.controlsLayout, transition)
        set.applyTo(binding.controlsLayout)
        refreshMenuLayout()
        onMenuVisibilityChanged(currentlyVisible)
    }

    /**
     * Applies the stored menu again after a configuration change, in priority order: bottom menu,
     * legend key, then reopened bottom menu. With every flag false, hideLegendKeyMenu restores the
     * default layout. The show methods set the same flags again, so the state survives repeated
     * changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (bottomMenuOpen) {
            showBottomMenu(true)
            return
        }

        if (legendKeyMenuOpen) {
            showLegendKeyMenu()
            return
        }

        if (bottomMenuReopen)
            showBottomMenu(false)
        else
            hideLegendKeyMenu()
    }
    
    /**
     * Clears both bottom-menu flags and resets the icons at once rather than in the transition
     * listener, then applies the legend-key constraints over 150 ms.
     */
    fun showLegendKeyMenu() {
        legendKeyMenuOpen = true
        bottomMenuReopen = false
        bottomMenuOpen = false
        val currentlyVisible = binding.bottomLayout.visibility == View.VISIBLE

        updateMenuVisibility()

        binding.secondaryImage.setImageResource(R.drawable.ic_mapping_settings)
        binding.iconImage.setImageResource(R.drawable.ic_mapping_layers)

        val set = ConstraintSet()
        set.clone(this, R.layout.fragment_mapping_legend_key)

        val transition = ChangeBounds()
        transition.interpolator = LinearInterpolator()
        transition.duration = 150

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                updateMenuVisibility()
                onMenuTransitionEnd()
            }

            override fun onTransitionEnd(transition: Transition) {
                updateMenuVisibility()
                onMenuTransitionEnd()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        TransitionManager.beginDelayedTransition(binding.controlsLayout, transition)
        set.applyTo(binding.controlsLayout)
        refreshMenuLayout()
        onMenuVisibilityChanged(currentlyVisible)
    }

    /**
     * Shows the satellite and legacy overlays only when defaultEnabled is true and mapTypeIds
     * contains 1; for example, mapTypeIds [3, 600] hides them even when defaultEnabled is true.
     */
    fun updatePrimaryLayers(defaultEnabled: Boolean) {
        val defaultIds = mapTypeIds
        var containsDefault = false

        for (id in defaultIds) {
            if (id == 1) {
                containsDefault = true
            }
        }
        
        if (defaultEnabled and containsDefault) {
            MapUtils.showOverlays(MAP_TYPE_SATELLITE_ID)
            MapUtils.showOverlays(MAP_TYPE_LEGACY_ID)
        } else {
            MapUtils.hideOverlays(MAP_TYPE_SATELLITE_ID)
            MapUtils.hideOverlays(MAP_TYPE_LEGACY_ID)
        }
    }

    /**
     * Same rule as updatePrimaryLayers, applied to the radar and extra overlays.
     */
    fun updateSecondaryLayers(defaultEnabled: Boolean) {
        val defaultIds = mapTypeIds
        var containsDefault = false

        for (id in defaultIds) {
            if (id == 1) {
                containsDefault = true
            }
        }

        if (defaultEnabled and containsDefault) {
            MapUtils.showOverlays(MAP_TYPE_RADAR_ID)
            MapUtils.showOverlays(MAP_TYPE_EXTRA_ID)
        } else {
            MapUtils.hideOverlays(MAP_TYPE_RADAR_ID)
            MapUtils.hideOverlays(MAP_TYPE_EXTRA_ID)
        }
    }

    /**
     * Works out an effective region, sets the unit text, toggle, controls group and overlay frame
     * visibility from it, then reports the earlier bottomLayout visibility.
     */
    fun updateMenuVisibility() {
        val currentlyVisible = binding.bottomLayout.visibility == View.VISIBLE

        var region = selectedRegion
        if (region == REGION_NATIONAL) {
            // When selectedRegion is national, this tag decides the effective region. A tag of
            // "national" in any case means state; any other tag, or none, stays national.
            val tag = binding.unitText.getTag(R.id.toggleTextView) as? String
            // The nullable equals extension returns false for a null tag, so a missing tag stays
            // national.
            region = if (tag.equals("national", ignoreCase = true)) {
                REGION_STATE
            } else {
                REGION_NATIONAL
            }
        }

        // Read on every call, so a changed preference takes effect at the next menu update.
        val showNationalAndState = MapLayer.getInstance(this, preferenceService).showOverlays

        // National with showOverlays on shows both controls and leaves overlayFrame and
        // controlsGroup unchanged. National with showOverlays off falls to the last branch and
        // hides everything.
        if (showNationalAndState && region == REGION_NATIONAL) {
            binding.unitText.visibility = View.VISIBLE
            binding.toggleButton.visibility = View.VISIBLE

        } else if (region == REGION_STATE) {
            binding.unitText.visibility = View.VISIBLE
            binding.toggleButton.visibility = View.GONE
            binding.overlayFrame.visibility = View.GONE
        } else {
            binding.unitText.visibility = View.GONE
            binding.toggleButton.visibility = View.GONE
            binding.controlsGroup.visibility = View.GONE
            binding.overlayFrame.visibility = View.GONE
        }
        // Show and hide methods reach this through their listeners as well, so
        // onMenuVisibilityChanged runs several times per menu change.
        onMenuVisibilityChanged(currentlyVisible)
    }

    /**
     * Called when a menu transition starts or ends
     */

    abstract fun onMenuTransitionEnd()

    /**
     * Called by updateMenuMapState for any region other than national or state.
     */
    abstract fun showMapLayers()

    abstract fun showDefaultLayers()

    /**
     * Called right after each menu's constraints are applied, while the transition is still
     * running.
     */
    abstract fun refreshMenuLayout()

    /**
     * Called with whether the bottom layout was visible before the menu change
     */
    abstract fun onMenuVisibilityChanged(expanded: Boolean?)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
