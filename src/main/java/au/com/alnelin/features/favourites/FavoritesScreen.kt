/*
 * Builds the favourites screen in Compose. FavoritesContentComposable collects the view model's
 * state flows, and its favourites and search-result flows, into local state. It draws a toolbar,
 * then either the favourites list or the search results, and overlays a loading spinner and a
 * graph dialog. FavoritesResult lays out the favourites as a reorderable lazy list and reports
 * drags to viewModel.moveTo. The search text lives only in local state, and the view model's
 * shouldClearSearch flag resets it.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.appColors
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import au.com.alnelin.common.model.Location
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

import unnamed.FavoritesViewModelAction

import com.au.alnelin.enums.ViewType
import com.alnelin.api.client.Units

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Screen root. Local state is filled by the view model's flows; toolbar callbacks send user
 * actions back to the view model.
 */
@Composable
fun FavoritesContentComposable(
    modifier: Modifier,
    hostState: SnackbarHostState,
    viewModel: FavoritesViewModel
) {
    val activity = LocalActivity.current
    val focusManager = LocalFocusManager.current

    // A placeholder shown until favouritesFlow first emits. remember keeps the holder across
    // recompositions, so each emission replaces its value.
    val favouritesState = remember {
        mutableStateOf(FavouritesInfo(Location(), emptyList(), emptyList(), emptyList(), emptyList(), Units(), true))
    }
    val searchTextState = remember { mutableStateOf("") }
    // Null means there are no results to show, which makes the screen fall back to the favourites
    // list.
    val searchResultsState = remember { mutableStateOf<Pair<List<Location>, Units>?>(null) }
    val isSearching = viewModel.isSearching.collectAsState().value
    val shouldClearSearch = viewModel.shouldClearSearch.collectAsState().value
    val shouldFocusSearch = viewModel.shouldFocusSearch.collectAsState().value
    val isEditing = viewModel.isEditing.collectAsState().value

    // State for graph dialog
    val isGraphDialogVisible = viewModel.isGraphDialogVisible.collectAsState().value
    val graphConfiguration = viewModel.graphConfiguration.collectAsState().value

    val focusRequester = remember { FocusRequester() }

    // This runs in composition, not in an effect, so every recomposition empties the text and
    // results while shouldClearSearch stays true.
    if(shouldClearSearch) {
        searchTextState.value = ""
        searchResultsState.value = null
    }


    // With a Unit key this collector starts once when the composable enters composition and stops
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.favouritesFlow.collect {
            favouritesState.value = it
        }
    }


    // Same pattern as above. Each emission is a result list paired with the units used to show it.
    LaunchedEffect(Unit) {
        viewModel.searchResultsFlow.collect {
            searchResultsState.value = it
        }
    }

    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().background)
        ) {
            // The toolbar edits searchTextState directly, so the typed text drives both the
            // subtitle and the choice of view below.
            CustomToolbar(
                subtitle = searchTextState.value,
                onSearch = { searchTextState.value = it },
                onBack = { activity?.onBackPressed() },
                onAction = { FavoritesViewModelAction(viewModel, 3).invoke() },
                // Done saves an edit and leaves edit mode, else it closes the search.
                onClear = { if (isEditing) { viewModel.updateDataForEditMode(); FavoritesViewModelAction(viewModel, 3).invoke() } else viewModel.onSearchClosed() },
                isEnabled = isSearching || isEditing,
                onSelect = { viewModel.hideSearch() },
                focusRequester = focusRequester,
                viewModel = viewModel,
            )

            // Clears the results again here and drops keyboard focus, so the search field gives up
            // focus when the view model asks for a clear.
            if(shouldClearSearch) {
                searchResultsState.value = null
                focusManager.clearFocus()
            }

            // Focus is requested on every recomposition while shouldFocusSearch is true.
            if(shouldFocusSearch)
                focusRequester.requestFocus()

            // For example, text "syd" with a non-null result pair shows SearchResultsView, while
            // blank text or null results show the favourites. The else branch runs only when
            // searchResultsState is non-null.
            if(shouldClearSearch || searchResultsState.value == null || searchTextState.value.isNullOrBlank()) {
                FavoritesResult(
                    favouritesState.value,
                    viewModel,
                )
            }
            else
                SearchResultsView(searchResultsState.value!!.first, searchResultsState.value!!.second, viewModel)

        }
        // It is drawn after the Column inside the Box, so the spinner sits on top while the view
        // state is Loading.
        CircularProgressBar(viewModel.mutableViewState.collectAsState().value is ViewStates.Loading)

        // The dialog needs both flags. A visible flag with a null configuration shows nothing.
        if (isGraphDialogVisible && graphConfiguration != null) {
            DefaultGraphSelectionDialog(
                config = graphConfiguration,
                onDismissRequest = { viewModel.onDialogDismiss() },
                onConfirmation = { newConfig, customConfig -> viewModel.onDialogSave(newConfig, customConfig) }
            )
        }
    }
}




/**
 * Draws the favourites list. It draws nothing at all when info.isEmpty is true.
 */
@Composable
fun FavoritesResult(
    info: FavouritesInfo,
    viewModel: FavoritesViewModel
) {

    if (!info.isEmpty) {
        val isEditing = viewModel.isEditing.collectAsState().value
        val units = info.units
        val physicalLocation = info.physicalLocation
        // hasLocationPermission and locationReady are only passed on to the row content.
        val hasLocationPermission = hasLocationPermission(LocalContext.current)
        val locationReady = viewModel.locationProvider.isLocationReady
        // Distance from the device (current, else last known location) to the physical location
        val distanceToPhysicalLocation = if (physicalLocation.id != -1 && viewModel.locationProvider.lastLocation != null) {
            // distanceBetween writes the distance in metres into results[0].
            val results = FloatArray(1)
            android.location.Location.distanceBetween(
                physicalLocation.latitude,
                physicalLocation.longitude,
                viewModel.locationProvider.currentLocation?.latitude ?: viewModel.locationProvider.lastLocation!!.latitude,
                viewModel.locationProvider.currentLocation?.longitude ?: viewModel.locationProvider.lastLocation!!.longitude,
                results
            )
            results[0]
        } else {
            // 0f is used when the physical location id is -1 or there is no last location. A
            // current location alone is not enough to compute a distance.
            0f
        }

        // onMove passes the list indices of the dragged row and its target. moveTo must reorder
        // the view model's lists so that later indices still line up.
        val reorderState = rememberReorderableLazyListState(
            onMove = { from, to ->
                viewModel.moveTo(
                    from = from.index,
                    to = to.index
                )
            }
        )

        // Rows come from buildItemList: itemTypes says what each row is, and the view model's
        // items hold the row data at the same index.
        val itemContent = FavoritesItemContent(
            viewModel.itemTypes.filterIsInstance<ItemType>(),
            viewModel,
            hasLocationPermission,
            locationReady,
            physicalLocation,
            distanceToPhysicalLocation,
            units,
            reorderState
        )

        // The list uses reorderState's listState, so drag offsets track scrolling. reorderable and
        // detectReorder let a drag start anywhere on the list.
        LazyColumn(
            state = reorderState.listState,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .reorderable(reorderState)
                .detectReorder(reorderState)
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .background(appColors().background),
            contentPadding = PaddingValues(
                horizontal = 12.dp,
                vertical = 8.dp
            )
        ) {
            // A favourite row is keyed by its location's id, as its ReorderableItem is, so a drag
            // follows the row as it moves; the other rows keep the list's own keys.
            viewModel.itemTypes.forEachIndexed { index, type ->
                item(key = if (type in favouriteItemTypes) (viewModel.favourites[index] as Location).id else null) {
                    // The item scope and the index are passed to the row content, which uses the
                    // index to look up both the row type and its data.
                    itemContent(this, index)
                }
            }
        }
    }
}
