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

import io.reactivex.schedulers.Schedulers

/**
 * Content of a reorderable map configuration row: raises its shadow while dragged and wires
 * the open, remove and no-op callbacks of [MapConfigurationItem].
 */
private class FavoritesItemContent(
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
                            .observeOn(Schedulers.c)
                            .subscribeOn(Schedulers.c)
                            .subscribe(
                                { location ->
                                    val layerConfig = MapConfigurationConverter.fromMapConfiguration(
                                        cfg = config,
                                        latitude = location.latitude,
                                        longitude = location.longitude
                                    )
                                    (activity.screenNavigator as ScreenNavigatorImpl).openLayers(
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
                            cfg = config,
                            latitude = fallback?.latitude ?: 0.0,
                            longitude = fallback?.longitude ?: 0.0
                        )
                        (activity.screenNavigator as ScreenNavigatorImpl).openLayers(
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
                            .observeOn(Schedulers.c)
                            .subscribeOn(Schedulers.c)
                            .subscribe(
                                { _ ->
                                    (activity.screenNavigator as ScreenNavigatorImpl)
                                        .openMappingWithConfiguration(activity.baseContext, config)
                                },
                                { }
                            )
                            .let { activity.disposeBag.add(it) }
                    } else {
                        (activity.screenNavigator as ScreenNavigatorImpl)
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

        // The last three arguments are positional and must stay in the open, remove, no-op order.
        MapConfigurationItem(
            modifier = elevationModifier,
            configuration = configuration,
            isFirst = itemType == ItemType.MapConfigurationItemFirst,
            isLast = itemType == ItemType.MapConfigurationItemLast,
            isSingle = itemType == ItemType.MapConfigurationItemSingle,
            isFavorite = viewModel.isFavorite,
            onOpen,
            onRemove,
            onNoop
        )
    }
}
