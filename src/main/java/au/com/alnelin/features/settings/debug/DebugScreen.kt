/*
 * Shows a list of collapsible debug entries built from strings that the daily forecast code stores
 * in preferences. DebugScreen reads them through the view model's PreferenceService while building
 * the list. Each DebugInfoItem keeps its own expanded flag, so opening one entry leaves the others
 * as they were, and every entry starts collapsed, showing only its title.
 */
package au.com.alnelin.features.settings.debug

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun DebugScreen(modifier: Modifier) {
    val viewModel : DebugViewModel = hiltViewModel()

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = appColors().background, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        content = {
            with(viewModel) {
                // Read while the list content is built; nothing here observes later writes, so new
                // worker output does not by itself trigger a refresh.
                val debugInfoDetails = preferenceService.getString("debug_info_details")

                // The first entry is fixed text; when a lookup returns null the entry shows N/A
                // instead, e.g. df_debug_info before the worker has written it.
                val debugInfos = listOf(
                    DebugInfo("Daily Forecast Alarm", "No alarm set for Daily Forecast"),
                    DebugInfo("Daily Forecast Debug Info", preferenceService.getString("df_debug_info") ?: "N/A"),
                    DebugInfo("Daily Forecast Debug Info report", debugInfoDetails ?: "N/A")
                )

                // No key is given, so each item is identified by its position.
                items(debugInfos){ debugInfo ->
                    DebugInfoItem(debugInfo)
                }
            }
        }
    )
}

@Composable
fun DebugInfoItem(info: DebugInfo) {
    // Remembered per item and starting collapsed; the button below flips it, and both the details
    // text and the arrow read it.
    val expanded = remember { mutableStateOf(false) }
    // animateContentSize springs the row's size change when details appear or vanish, using low
    // bounce and low stiffness for a slow settle.
    Row(
        modifier = Modifier.animateContentSize(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioLowBouncy,
                stiffness = Spring.StiffnessLow,
            )
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the icon button.
        Column (
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = info.title,
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
            if (expanded.value) {
                Text(
                    text = info.details,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        IconButton(
            onClick = { expanded.value = !expanded.value }
        ) {
            // Up arrow with Show Less when expanded, down arrow with Show More when collapsed, so
            // the icon names what the next tap does.
            Icon(
                imageVector = if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = if (expanded.value) "Show Less" else "Show More"
            )
        }
    }
}
