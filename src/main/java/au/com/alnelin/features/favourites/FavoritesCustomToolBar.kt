package au.com.alnelin.features.favourites

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions

import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Draws a two-part toolbar: a title bar with back, title and edit or done controls, and below it a
 * rounded search row. It also runs a remote search each time the subtitle value passed in changes.
 * The search state lives in viewModel, and this composable writes that state directly.
 */
@Composable
fun CustomToolbar(
    title: String = stringResource(id = R.string.title_favorites),
    subtitle: String,
    onSearch: (String) -> Unit,
    onBack: () -> Unit,
    onAction: () -> Unit,
    onClear: () -> Unit,
    isEnabled: Boolean,
    onSelect: () -> Unit,
    focusRequester: FocusRequester,
    viewModel: FavoritesViewModel
) {
    // Because it is remembered, the same SerialDisposable outlives recompositions and effect
    // restarts. Each set call therefore disposes the subscription from the previous search, so
    // only the newest search can deliver a result.
    val searchDisposable = remember { SerialDisposable() }
    // Start a search whenever the typed query settles on at least three non-blank characters.
    LaunchedEffect(subtitle) {
        // subtitle is a plain parameter and also the effect key. Each change cancels the effect
        // and launches it again, so this flow hands that run's value to collect once.
        snapshotFlow { subtitle }
            .distinctUntilChanged()
            .collect { query ->
                if (query.isNotBlank() && query.length >= 3 &&
                    query.filterNot { Character.isSurrogate(it) }.isNotBlank()) {
                        // These flags are reset before subscribing, so the screen shows loading
                        // and hides old results until onSearchSuccess or onSearchError updates
                        // them.
                        viewModel.mutableViewState.value = ViewStates.Loading
                        viewModel.searchResultsShown.value = false
                        viewModel.searchCompleted = false
                        viewModel.searchFailed.value = false
                        // Drop surrogate characters (e.g. emoji) before sending the query
                        val requestQuery = StringBuilder().apply {
                            for (ch in query) {
                                // The length check above counts UTF-16 units, so the query sent
                                // can be shorter than three characters. For example, "😀a" has
                                // length 3 and passes because "a" is left after the filter. Only
                                // "a" is sent.
                                if (!Character.isHighSurrogate(ch) && !Character.isLowSurrogate(ch)) {
                                    append(ch)
                                }
                            }
                        }.toString()

                        // Hits are paired with the units their distances are shown in. An error
                        // from either source goes to onSearchError.
                        val disposable = Utils.getUnits(viewModel.databaseRepository)
                            .flatMap { units ->
                                viewModel.remoteRepository.fetchByToken(requestQuery)
                                    .map { viewModel.mapSearchResults(it) to units }
                            }
                            .observeOn(viewModel.scheduler)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { viewModel.onSearchSuccess(it) },
                                { viewModel.onSearchError(it) }
                            )
                        // Tying the subscription to the view model lets a search finish even after
                        // a newer keystroke has restarted the effect, until a newer search replaces it.
                        searchDisposable.set(disposable)
                        // The subscription is also held in the view model's bag, so disposing that
                        // bag ends it too, apart from this composable and its SerialDisposable.
                        viewModel.getDisposeBag().add(disposable)
                }
            }
    }


    // In delete mode, the clear icon shows inside the button at the end of the search row.
    val isDelete by viewModel.isDeleteMode.collectAsState()
    val displayedText by viewModel.hideSearchText.collectAsState()
    // When hideSearchText is true, the field shows empty text but subtitle keeps its value. No new
    // search starts, because the effect is keyed only on subtitle. For example, with subtitle
    // "cafe" and hideSearchText true, the field shows "" and no request is sent.
    val text = if (displayedText) "" else subtitle

    // The column stacks the title bar above the search row, and both share the toolbar background.
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(appColors().toolbarBackground, RectangleShape),
        verticalArrangement = Arrangement.Top
    ) {

     // The top padding equals the status bar inset, so the title bar content sits below the system
     // status bar. The Row and the action Box inside are stacked in the same space, aligned to
     // opposite ends.
     Box(
           modifier = Modifier
                .fillMaxWidth()
                .background(appColors().toolbarBackground, RectangleShape)
                .padding(
                    start = 16.dp,
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    end = 16.dp
                )
        ) {

            Row(
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                // The back button keeps the theme icon size and calls onBack. It has no content of
                // its own.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(appDimensions().iconSize)
                        .align(Alignment.CenterVertically)
                ) {
                }
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .padding(start = 12.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = 20.sp
                    )
                )
            }
            // The fixed 56dp height sets the title bar's height, because the Row beside it only
            // wraps its content. The action control is pushed to the end edge.
            Box(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // isEnabled chooses the control. When true, a "done" label calls onClear.
                // Otherwise, an edit button calls onAction.
                if (isEnabled) {
                    Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        // clickable comes before padding, so the 8dp horizontal padding is part of
                        // the touch area.
                        Text(
                            text = stringResource(id = R.string.str_done),
                            modifier = Modifier.clickable { onClear() }.padding(horizontal = 8.dp),
                            color = Color.White
                        )
                    }
                } else {
                    // The edit label is placed inside a button limited to the theme icon size.
                    IconButton(
                        onClick = onAction,
                        modifier = Modifier.size(appDimensions().iconSize)
                    ) { Text(text = stringResource(id = R.string.edit), color = Color.White) }
                }
            }

        }
        // Padding comes before background, so the rounded grey background is drawn inside the 16dp
        // side and bottom margins, not under them.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
                .background(
                    colorResource(id = R.color.rounded_background_color),
                    RoundedCornerShape(8.dp)
                )
        ) {

            // The 8dp start padding is applied inside the 40dp size, so the drawn icon is smaller
            // than 40dp.
            Icon(
                painterResource(id = R.drawable.icon_search),
                contentDescription = "Search",
                modifier = Modifier.align(Alignment.CenterVertically).size(40.dp).padding(start = 8.dp),
                tint = colorResource(id = R.color.search_tint_color)
            )
            Spacer(modifier = Modifier.width(8.dp))// Add space between icon and text field
            // The field is controlled from outside. Each edit only goes to onSearch, and what it
            // shows comes back through subtitle. A caller that doesn't pass the new text back as
            // subtitle would leave typing invisible and start no search. The caller can move focus
            // here through focusRequester.
            TextField(
                value = text,
                onValueChange = { onSearch(it) },
                modifier = Modifier.weight(1f)
                    .focusRequester(focusRequester),

                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),

                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    focusedTextColor = appColors().searchTextColor,
                    unfocusedTextColor = appColors().searchTextColor,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = appColors().cursorColor,
                    selectionColors = LocalTextSelectionColors.current,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                placeholder = {},
                singleLine = true
            )
            Spacer(modifier = Modifier.width(8.dp))// Add space between text field and button
            // The button calls onSelect in every mode, but it only shows an icon while isDelete is
            // true.
            IconButton(
                onClick = onSelect,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(40.dp)
                    .padding(end = 8.dp)
            ) {
                if (isDelete) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        }

    }

}
