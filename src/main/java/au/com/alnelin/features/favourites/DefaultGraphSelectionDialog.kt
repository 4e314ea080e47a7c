/*
 * Shows a dialog with a radio list of screen names from the screens_to_replace array, preselects
 * the screen named in the given GraphConfiguration, and on confirm reports the chosen screen
 * together with the configuration's title.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.appColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.alnelin.R
import au.com.alnelin.common.model.GraphConfiguration

/**
 * onConfirmation receives the picked screen name first and the nullable config title second.
 */
@Composable
fun DefaultGraphSelectionDialog(
    config: GraphConfiguration,
    onDismissRequest: () -> Unit,
    onConfirmation: (String, String?) -> Unit,
) {
    val screens = LocalResources.current.getStringArray(R.array.screens_to_replace)
    val title = stringResource(id = R.string.screens_to_replace_title)
    // Index into screens; it starts at the first entry and is moved to the configured screen below
    // when that name is in the array.
    val selectedIndex = remember { mutableIntStateOf(0) }

    config.screenName?.let {
        // indexOf compares whole strings, so if the array has three entries and screenName equals
        // the third the selection becomes 2, while a name matching no entry gives -1 and the
        // selection stays at 0.
        val selectionIndex = screens.indexOf(it)
        if (selectionIndex != -1) {
            selectedIndex.intValue = selectionIndex
        }
    }

    // Change is enabled only when the pick differs from the current screen, so with a null
    // screenName every entry enables it. Confirm passes the picked entry and config.title, then
    // closes the dialog.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            Column {
                // The row and its radio button set the same index, so a tap anywhere on the row
                // selects that entry.
                screens.forEachIndexed { index, text ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.clickable { selectedIndex.intValue = index }) {
                        RadioButton(
                            selected = selectedIndex.intValue == index,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = appColors.accent,
                                unselectedColor = appColors.secondaryText
                            ),
                            onClick = { selectedIndex.intValue = index }
                        )
                        Spacer(modifier = Modifier.size(9.dp))
                        Text(text, fontSize = 14.sp)
                }
            }
        }},
        confirmButton = {
            TextButton(
                enabled = screens[selectedIndex.intValue] != config.screenName,
                onClick = {
                    onConfirmation(screens[selectedIndex.intValue], config.title)
                    onDismissRequest()
                }) {
                Text("Change")
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismissRequest() }
            ) {
                Text("Dismiss")
            }
        }
    )
}
