/*
 * Shows the app's tabs as a list that can be reordered by dragging. The order arrives from
 * TabOrderViewModel as numeric codes, and each known code becomes a label and an icon. Moves edit
 * a local state list in place. When a drag ends, the TabOrderChangeHandler built from that list,
 * the overscroll job holder and the view model receives the callback. TabOrderRow draws each row
 * and raises it while it is dragged.
 */
package au.com.alnelin.features.settings.taborder

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors
import kotlinx.coroutines.Job
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabOrderScreen(modifier: Modifier) {
    // The view model is scoped to the nearest ViewModelStoreOwner, and the screen throws instead
    // of composing when there is none.
    val model = LocalViewModelStoreOwner.current?.run {
        hiltViewModel<TabOrderViewModel>(this)
    } ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Until the view model's loading coroutine emits, this holds the empty initial list.
    val tabOrder = model.tabOrder.collectAsState()

    // Codes are compared as Int, so a stored 1004.0 still matches 1004, and codes outside
    // 1000..1007 are dropped. toMap keeps one entry per code at the place it first appeared, so
    // [1001, 1000, 1001] gives Rainfall then Weather, and the list keys stay unique.
    val tabs = tabOrder.value.mapNotNull {
        when (it.toInt()) {
            1000 -> 1000 to Pair("Weather", R.drawable.ic_weather)
            1001 -> 1001 to Pair("Rainfall", R.drawable.ic_menu_rainfall)
            1002 -> 1002 to Pair("Wind", R.drawable.ic_menu_wind)
            1003 -> 1003 to Pair("Swell", R.drawable.ic_menu_swell)
            1004 -> 1004 to Pair("Tides", R.drawable.ic_menu_tides)
            1005 -> 1005 to Pair("Moon", R.drawable.ic_menu_moon)
            1006 -> 1006 to Pair("Sun", R.drawable.ic_sun)
            1007 -> 1007 to Pair("UV", R.drawable.ic_menu_uv)
            else -> null
        }
    }.toMap().toList()
    // This is copied only on the first composition, so later emissions of tabOrder do not refill
    // it, and drags change it directly.
    val data = remember { mutableStateListOf(*tabs.toTypedArray()) }

    val overScrollJob = remember { mutableStateOf<Job?>(null) }
    // Removes the dragged entry and puts it back at the target index, so moving index 0 to 2 in
    // [A, B, C] gives [B, C] and then [B, C, A].
    val onMove = { from: ItemPosition, to: ItemPosition ->
        data.add(to.index, data.removeAt(from.index))
    }
    // This is rebuilt only when the model instance changes, and it shares the same data list and
    // job holder that the screen uses.
    val onDragEnd = remember(model) { TabOrderChangeHandler(data, overScrollJob, model) }
    val state = rememberReorderableLazyListState(onMove = onMove, onDragEnd = onDragEnd)

    Box(modifier = modifier) {
        LazyColumn(modifier = Modifier.reorderable(state), state = state.listState) {
            // The tab code is the item key, so Compose tracks rows by code rather than by position
            // while they move.
            itemsIndexed(data, { _, item -> item.first }) { _, item ->
                ReorderableItem(state, key = item.first) { isDragging ->
                    val elevation = animateDpAsState(
                        if (isDragging) 16.dp else 0.dp, label = ""
                    )
                    // isDragging is passed as enabled, which only tints the row's background.
                    TabOrderRow(state, item.second.second, item.second.first, elevation, isDragging)
                }
            }
        }
    }
}

/**
 * Draws one tab row with its icon, its label and a drag handle at the far end, above a thin
 * divider.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabOrderRow(
    state: ReorderableLazyListState,
    @DrawableRes drawableId: Int,
    label: String,
    elevation: State<Dp>,
    enabled: Boolean
    ) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation.value, RectangleShape, spotColor = appColors.shadow)
            .background(if (enabled) Color.LightGray.copy(alpha = 0.3f) else Color.Transparent, RectangleShape)
            .clickable { // Consumes taps on the row without acting on them
            },
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(drawableId), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(label)
            Spacer(Modifier.weight(1f))
            // Only this handle starts a drag, through detectReorder, and pressing elsewhere on the
            // row does not.
            Icon(
                Icons.Filled.Menu,
                contentDescription = null,
                tint = appColors.icon,
                modifier = Modifier.detectReorder(state)
            )
        }
        Divider(Modifier, 0.5.dp, color = appColors.divider)

    }
}
