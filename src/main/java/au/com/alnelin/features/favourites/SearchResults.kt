/*
 * Shows location search results as a lazy list of rows inside a rounded card, or a centred "no
 * results" message when the list is empty. An effect tied to the list state clears focus whenever
 * a scroll starts, which dismisses the keyboard. Each row sends its actions to FavoritesViewModel,
 * where selecting opens the location in search view mode and the add button makes it a favourite.
 */
package au.com.alnelin.features.favourites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.uilibrary.theme.appColors
import com.alnelin.api.client.Units
import kotlinx.coroutines.flow.distinctUntilChanged
import com.au.alnelin.enums.ViewType

@Composable
fun SearchResultsView(
    list: List<Location>,
    units: Units,
    model: FavoritesViewModel,
) {
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()

    // Hide the keyboard as soon as the user starts scrolling the results
    LaunchedEffect(listState) {
        // snapshotFlow emits whenever isScrollInProgress changes; distinctUntilChanged drops
        // repeated values, so clearFocus runs once at the start of each scroll and nothing happens
        // when the scroll stops.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { scrollInProgress ->
                if (scrollInProgress) focusManager.clearFocus()
            }
    }

    if (list.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.no_search_results),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp)
                    .align(Alignment.Center),
                color = appColors().textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The early return skips the LazyColumn, so listState is never attached to a list and the
        // scroll effect above stays idle while the empty message is shown.
        return
    }
    // Modifier order builds an inset card: the navigation bar inset comes first, the page
    // background then fills the 16dp padding ring, and only the area inside the padding is clipped
    // to 12dp corners and given the card colour.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .background(appColors().background)
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(appColors().cardBackground),
        state = listState
    ) {
        items(list) { location ->
            SearchResultItem(location, model)
        }
    }
}

/**
 * A search result row: choosing the row opens the location, or hands it back to the caller when the screen was opened
 * to pick one (selection mode); its add button makes it a favourite.
 */
@Composable
private fun SearchResultItem(location: Location, model: FavoritesViewModel) {
    // Both lambdas capture the same model, so every row's actions go to one view model instance,
    // and a favourite added from search goes through addRecentLocationToFavorites.
    LocationSearchResultItem(
        location,
        onFavourite = { model.addRecentLocationToFavorites(it) },
        onSelect = { model.openLocation(it, ViewType.SEARCH_VIEW, true) }
    )
}
