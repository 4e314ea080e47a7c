package au.com.alnelin.features.favourites

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.layers.MapConfigurationConverter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Content of a reorderable map configuration row: raises its shadow while dragged and wires
 * the open, remove and no-op callbacks of [MapConfigurationItem].
 */
internal class MapConfigurationRowContent(
    private val itemType: ItemType,
    private val configuration: MapConfiguration,
    private val viewModel: FavoritesViewModel,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: BoxScope, visible: Boolean) {
        // Only works when hosted by FavoritesActivity; any other host makes this cast throw.
        val activity = LocalActivity.current as FavoritesActivity

        // Keyed on index so that after a reorder the row's callback removes its current position,
        // not a stale one.
        val favoritesLambdasRemove: (MapConfiguration) -> Unit = remember(viewModel, index) {
            { _ -> viewModel.removeMapConfiguration(index) }
        }
        val onRemove: (MapConfiguration) -> Unit = favoritesLambdasRemove
        // Rebuilt only when the activity changes, so it must not capture per-row state.
        val onOpen: (MapConfiguration) -> Unit = remember(activity) {
            { config ->
                val ids = if (activity.localRepository.isEnabled() && !config.layerIds.isBlank()) {
                    // Example: "a, b" gives ["a", "b"]. When the repository is disabled or the ids
                    // are blank the list stays empty.
                    config.layerIds.split(",").map { it.trim() }
                } else {
                    emptyList()
                }
                // Any layer outside the radar set opens the layers screen instead of mapping.
                val nonRadar = ids.any { it !in MapConfigurationConverter.RADAR_LAYER_IDS }
                // On an empty id list this is false, so the configuration opens in mapping.
                if (nonRadar) {
                    val locationId = config.locationId
                    if (locationId != null) {
                        // Navigation runs only after a successful lookup; a failed lookup opens
                        // nothing. The subscription goes into the activity's dispose bag.
                        activity.getLocationByIdUseCase.getLocationById(locationId.toInt())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { location ->
                                    val layerConfig = MapConfigurationConverter.fromMapConfiguration(
                                        config = config,
                                        latitude = location.latitude,
                                        longitude = location.longitude
                                    )
                                    activity.screenNavigator.openLayers(
                                        activity.baseContext,
                                        layerConfig
                                    )
                                },
                                { }
                            )
                            .let { activity.disposeBag.add(it) }
                    } else {
                        // Without a location id this uses the current location, or 0.0, 0.0 when
                        // none is known.
                        val fallback = activity.locationProvider.currentLocation
                        val layerConfig = MapConfigurationConverter.fromMapConfiguration(
                            config = config,
                            latitude = fallback?.latitude ?: 0.0,
                            longitude = fallback?.longitude ?: 0.0
                        )
                        activity.screenNavigator.openLayers(
                            activity.baseContext,
                            layerConfig
                        )
                    }
                } else {
                    // Radar-only, blank or disabled layer ids open the configuration in mapping,
                    // after resolving the location when one is set.
                    val locationId = config.locationId
                    if (locationId != null) {
                        // The looked-up location is discarded; the lookup only makes opening
                        // depend on its success.
                        activity.getLocationByIdUseCase.getLocationById(locationId.toInt())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { _ ->
                                    activity.screenNavigator
                                        .openMappingWithConfiguration(activity.baseContext, config)
                                },
                                { }
                            )
                            .let { activity.disposeBag.add(it) }
                    } else {
                        activity.screenNavigator
                            .openMappingWithConfiguration(activity.baseContext, config)
                    }
                }
            }
        }

        // Remembered without keys, so recompositions reuse one instance.
        val onNoop: (MapConfiguration) -> Unit = remember {
            { _ -> Unit }
        }

        // Animates between 0 and 16 dp as visibility changes.
        val thickness by animateDpAsState(if (visible) 16.dp else 0.dp)

        val elevationModifier = Modifier.shadow(elevation = thickness)

        // Open on a tap, remove from the edit-mode button, and the reorder handle does nothing itself.
        MapConfigurationItem(
            modifier = elevationModifier,
            configuration = configuration,
            enabled = itemType == ItemType.MapConfigurationItemFirst,
            selected = itemType == ItemType.MapConfigurationItemLast,
            expanded = itemType == ItemType.MapConfigurationItemSingle,
            visible = viewModel.isFavorite,
            onEdit = onOpen,
            onToggle = onRemove,
            onIconAction = onNoop
        )
    }
}
