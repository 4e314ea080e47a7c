/*
 * Renders each row of the favourites lazy list. FavoritesItemContent reads the row's type from
 * items and its data from viewModel.favourites at the same index, then picks one composable per
 * type: the current location card, section headers, "new configuration" cards, recent locations,
 * or reorderable rows for locations, graph configurations and map configurations. Reorderable rows
 * take stable keys from their data and animate a shadow while dragged. Map configuration rows are
 * drawn by MapConfigurationRowContent, whose open callback chooses between the layers screen and
 * the mapping screen from the configuration's layer ids. Row callbacks go either to the view model
 * (removal, adding recents, the graph dialog) or to the hosting FavoritesActivity (navigation, new
 * configurations).
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import com.au.alnelin.enums.ViewType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.R
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units
import com.alnelin.api.client.Units.Distance
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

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
    /**
     * visible is the drag flag that FavoritesItemContent passes from ReorderableItem, and here it
     * only drives the shadow height.
     */
    @Composable
    operator fun invoke(scope: BoxScope, visible: Boolean) {
        // The host activity must be a FavoritesActivity, because the cast throws for any other
        // activity.
        val activity = LocalActivity.current as FavoritesActivity

        // Keyed on index as well as viewModel, so a row that moved gets a new lambda that removes
        // by its current position; the configuration argument is ignored and removal goes by index
        // alone.
        val favoritesLambdasRemove: (MapConfiguration) -> Unit = remember(viewModel, index) {
            { _ -> viewModel.removeMapConfiguration(index) }
        }
        val onRemove: (MapConfiguration) -> Unit = favoritesLambdasRemove
        // Keyed only on activity, because the configuration arrives as the lambda's argument, so
        // one remembered lambda serves whatever configuration MapConfigurationItem passes in.
        val onOpen: (MapConfiguration) -> Unit = remember(activity) {
            { config ->
                val ids = if (activity.localRepository.isEnabled() && !config.layerIds.isBlank()) {
                    // Example: " a , b " splits and trims to ["a", "b"]; a disabled repository or
                    // a blank string gives an empty list, any() is false for it, and the mapping
                    // branch runs.
                    config.layerIds.split(",").map { it.trim() }
                } else {
                    emptyList()
                }
                // Any layer outside the radar set opens the layers screen instead of mapping.
                val nonRadar = ids.any { it !in MapConfigurationConverter.RADAR_LAYER_IDS }
                if (nonRadar) {
                    // With a stored location id the layers screen is centred on that location
                    // rather than on the device position.
                    val locationId = config.locationId
                    if (locationId != null) {
                        // The lookup runs on the io scheduler and delivers on the main thread,
                        // where navigation happens; the empty error handler means a failed lookup
                        // opens nothing, and the subscription is added to the activity's
                        // disposeBag.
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
                                    // Navigation uses the activity's baseContext, not the activity
                                    // itself.
                                    activity.screenNavigator.openLayers(
                                        activity.baseContext,
                                        layerConfig
                                    )
                                },
                                { }
                            )
                            .let { activity.disposeBag.add(it) }
                    } else {
                        // Without a stored id the device's current location is used, and when that
                        // is null both coordinates fall back to 0.0.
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
                    // The looked-up location is discarded, so navigation only waits for the lookup
                    // to succeed, and a failure opens nothing.
                    if (locationId != null) {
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
                        // No stored location to resolve, so mapping opens right away.
                        activity.screenNavigator
                            .openMappingWithConfiguration(activity.baseContext, config)
                    }
                }
            }
        }

        // Handed to onIconAction so that action has no effect of its own.
        val onNoop: (MapConfiguration) -> Unit = remember {
            { _ -> Unit }
        }

        // Animates between 0.dp and 16.dp, so the shadow grows while the row is dragged and
        // settles back when it is dropped.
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

/**
 * Holds the screen state that every row needs (permission flags, current location, distance,
 * units, reorder state), so that one instance can be invoked per index; items and
 * viewModel.favourites must line up position by position.
 */
class FavoritesItemContent(
    private val items: List<ItemType>,
    private val viewModel: FavoritesViewModel,
    private val locationPermissionGranted: Boolean,
    private val locationServicesEnabled: Boolean,
    private val currentLocation: Location?,
    private val distanceMetres: Float,
    private val units: Units,
    private val reorderableListState: ReorderableLazyListState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The same index reads both lists, so favourites must have at least index + 1 entries even
        // for rows such as headers that don't use item.
        val item = viewModel.favourites[index]
        when (val type = items[index]) {
            ItemType.CurrentLocation -> {
                CurrentLocationItemCompose(
                    location = if (locationPermissionGranted && locationServicesEnabled) {
                        // The location is shown only when permission is granted and location
                        // services are enabled; if either is off the card gets null.
                        currentLocation
                    } else {
                        null
                    },
                    distance = distanceMetres * when (units.distance ?: Distance.miles) {
                        Distance.km -> 0.001
                        else -> 0.000621371
                    },
                    measurementUnit = (units.distance ?: Distance.miles).name,
                    isBackgroundLocationAuthorised = locationPermissionGranted,
                    isBackgroundLocationSupported = locationServicesEnabled,
                    isFollowMeEnabled = viewModel.isFollowMeEnabled,
                    viewModel = viewModel
                )
            }

            ItemType.FavouriteHeader -> {
                HeaderItem(title = stringResource(id = R.string.header_favorites_location))
            }

            ItemType.FavouriteEmpty -> {
                EmptyLocationItem(model = viewModel)
            }

            // All four location types share one row; only First, Last and Single change the corner
            // flags, and Single sets both.
            ItemType.FavouriteItem,
            ItemType.FavouriteItemSingle,
            ItemType.FavouriteItemFirst,
            ItemType.FavouriteItemLast -> {
                // The location's id, the key of its row in the list, so the key stays with the
                // location when it moves.
                scope.ReorderableItem(
                    state = reorderableListState,
                    // Non-location entries fall back to their position as key
                    key = if (item is Location) {
                        item.id
                    } else {
                        index.toString()
                    }
                ) { isDragging ->
                    val elevation = animateDpAsState(
                        if (isDragging) 16.dp else 0.dp,
                        label = "Location Card Drag"
                    )
                    // The row content requires a Location at this index, since the cast throws for
                    // any other type.
                    val location = item as Location
                    // isDragging receives the edit-mode flag, not the drag flag, and onDragStart
                    // is wired to removing the favourite at this index.
                    LocationItem(
                        modifier = Modifier.shadow(elevation.value),
                        location = location,
                        units = units,
                        isDragging = viewModel.editModeState.collectAsState().value,
                        isFirst = type == ItemType.FavouriteItemFirst || type == ItemType.FavouriteItemSingle,
                        isLast = type == ItemType.FavouriteItemLast || type == ItemType.FavouriteItemSingle,
                        useFlatAppearance = false,
                        onItemClicked = { viewModel.openLocation(location, ViewType.MAIN_VIEW, true) },
                        onDragStart = { viewModel.removeFavourite(index) },
                        onDragEnd = {},
                    )
                }
            }

            // A recent row ignores taps; only its callback acts, adding the location to favourites
            // through the view model.
            ItemType.Recent -> {
                val locationData = item as Location
                RecentLocationItem(
                    location = locationData,
                    onClick = { },
                    callback = { location ->
                        viewModel.addRecentLocationToFavorites(location)
                    }
                )
            }

            ItemType.GraphConfigurationHeader -> {
                HeaderItem(title = stringResource(id = R.string.header_favorites_graph))
            }

            ItemType.GraphConfigurationEmpty -> {
                // Passing null to graphConfiguration starts a configuration with no existing one
                // to edit.
                val context = (LocalActivity.current as FavoritesActivity)
                // A gap separates the button from the saved configurations when there are any.
                if (viewModel.favourites.count { it is GraphConfiguration } > 0) {
                    Column {
                        Spacer(modifier = Modifier.height(12.dp))
                        NewConfigurationItem(
                            onClick = {
                                context.graphConfiguration(null)
                            }
                        )
                    }
                } else {
                    NewConfigurationItem(
                        onClick = {
                            context.graphConfiguration(null)
                        }
                    )
                }
            }

            ItemType.GraphConfigurationItem,
            ItemType.GraphConfigurationItemFirst,
            ItemType.GraphConfigurationItemLast,
            ItemType.GraphConfigurationItemSingle -> {
                // Key example: _id 7 and title "Rain" give "7_Rain_graph"; the suffix keeps graph
                // keys apart from map keys that share an id and title.
                scope.ReorderableItem(
                    state = reorderableListState,
                    key = if (item is GraphConfiguration) {
                        "${item._id}_${item.title}_graph"
                    } else {
                        index.toString()
                    }
                ) { isDragging ->
                    val elevation = animateDpAsState(
                        if (isDragging) 16.dp else 0.dp,
                        label = "Graph Configuration Card Drag"
                    )
                    // The row content requires a GraphConfiguration here, since the cast throws
                    // for any other type.
                    val configuration = item as GraphConfiguration
                    val activity = LocalActivity.current as FavoritesActivity
                    // The edit-mode state decides whether the row shows its buttons.
                    val isEditing = viewModel.editModeState.collectAsState().value
                    // Only a Single row shows the divider. Delete removes by position, copy opens
                    // the configuration again with _id set to null, and edit stores the
                    // configuration in the view model before setting the dialog flag.
                    GraphConfigurationItem(
                        modifier = Modifier.shadow(elevation.value),
                        graphConfig = configuration,
                        isFirstInSection = type == ItemType.GraphConfigurationItemFirst || type == ItemType.GraphConfigurationItemSingle,
                        isLastInSection = type == ItemType.GraphConfigurationItemLast || type == ItemType.GraphConfigurationItemSingle,
                        showDivider = type == ItemType.GraphConfigurationItemSingle,
                        showButtons = isEditing,
                        onLocationChanged = { activity.graphConfiguration(it) },
                        onDeleteConfiguration = { viewModel.removeGraphConfiguration(index) },
                        onReorderConfiguration = {},
                        onCopyConfiguration = { activity.graphConfiguration(it.copy(_id = null)) },
                        onEditConfiguration = {
                            viewModel.graphConfiguration.value = it
                            viewModel.isGraphDialogVisible.value = true
                        },
                        onUnlockPremium = { activity.navigator().openSubscriptionPlans(activity) },
                    )
                }
            }

            ItemType.MapConfigurationHeader -> {
                HeaderItem(title = stringResource(id = R.string.header_favorites_map))
            }

            // Mirrors the graph case above but passes the map title and description, and opens
            // mapConfiguration(null).
            ItemType.MapConfigurationEmpty -> {
                val context = (LocalActivity.current as FavoritesActivity)
                // A gap separates the button from the saved configurations when there are any.
                if (viewModel.favourites.count { it is MapConfiguration } > 0) {
                    Column {
                        Spacer(modifier = Modifier.height(12.dp))
                        NewConfigurationItem(
                            title = stringResource(R.string.favorite_new_map_configuration_title),
                            description = stringResource(R.string.favorite_new_map_configuration_description),
                            onClick = {
                                context.mapConfiguration(null)
                            }
                        )
                    }
                } else {
                    NewConfigurationItem(
                        title = stringResource(R.string.favorite_new_map_configuration_title),
                        description = stringResource(R.string.favorite_new_map_configuration_description),
                        onClick = {
                            context.mapConfiguration(null)
                        }
                    )
                }
            }

            ItemType.MapConfigurationItem,
            ItemType.MapConfigurationItemFirst,
            ItemType.MapConfigurationItemLast,
            ItemType.MapConfigurationItemSingle -> {
                // Key example: _id 7 and title "Radar" give "7_Radar_map". The drag flag goes on
                // to MapConfigurationRowContent as its visible argument.
                scope.ReorderableItem(
                    state = reorderableListState,
                    key = if (item is MapConfiguration) {
                        "${item._id}_${item.title}_map"
                    } else {
                        index.toString()
                    }
                ) { isDragging ->
                    MapConfigurationRowContent(type, item as MapConfiguration, viewModel, index)(this, isDragging)
                }
            }
        }
    }
}

/**
 * Card that starts a new saved configuration; without arguments it offers a graph one.
 */
@Composable
private fun NewConfigurationItem(
    title: String = stringResource(R.string.favorite_new_graph_configuration_title),
    description: String = stringResource(R.string.favorite_new_graph_configuration_description),
    onClick: () -> Unit,
) {
    // clip comes before background so the fill follows the 12.dp corners, and clickable comes
    // before padding so taps on the 16.dp inner margin also count.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(appColors().itemBackground)
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(text = title, color = appColors().primaryText, fontSize = 16.sp)
        Text(text = description, color = appColors().secondaryText, fontSize = 13.sp)
    }
}
