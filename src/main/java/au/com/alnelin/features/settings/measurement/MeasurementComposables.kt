/*
 * Builds the Compose UI for the measurement settings list: a scrolling column with one row per
 * item, followed by a spinner shown while the view model is loading. Tapping a row sets that row's
 * own flag, which puts a dialog hosting a bottom-sheet content view into the composition. The
 * dialog and the spinner each fetch the measurement view model through hiltViewModel, while the
 * list receives its items from the caller. Dismissing the dialog by any route runs the row's
 * callback, which clears the flag and removes the dialog.
 */
package au.com.alnelin.features.settings.measurement

import au.com.alnelin.uilibrary.theme.appDimensions
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.features.settings.measurement.model.MeasurementItems
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.themeColors
import unnamed.ModalBottomSheetContentView

@Composable
fun MeasurementDialog(
    measurementItems: MeasurementItems,
    onDismiss: () -> Unit
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so every dialog
    // opened from the same owner shares one view model rather than getting its own.
    val viewModel = hiltViewModel<MeasurementViewModel>()
    // Both the platform dismiss request (back or outside tap) and the sheet's own dismiss call end
    // in the same onDismiss callback, so the caller's flag is the single switch that closes the
    // dialog.
    Dialog(
        onDismissRequest = { onDismiss() },
        content = {
            ModalBottomSheetContentView(viewModel, measurementItems, onDismiss)
        }
    )
}

@Composable
fun LoadingIndicator() {
    val viewModel = hiltViewModel<MeasurementViewModel>()
    // collectAsState recomposes this function whenever viewState emits a new state.
    val states by viewModel.viewState.collectAsState()
    // Only Loading draws anything; every other state leaves this composable empty.
    when (states) {
        is ViewStates.Loading -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Size and stroke width come from the theme's dimension set rather than fixed dp
            // values.
            CircularProgressIndicator(
                modifier = Modifier.size(appDimensions().circularProgressSize),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = appDimensions().circularProgressStroke
            )
        }
        else -> {}
    }
}

@Composable
fun MeasurementItem(navItemMeasurements: MeasurementItems) {
    // remember, not rememberSaveable, holds the flag, so an open dialog is not restored after a
    // configuration change.
    val openDialog = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .clickable {
                openDialog.value = true
            }
            .height(56.dp)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = navItemMeasurements.icon),
            contentDescription = stringResource(navItemMeasurements.title)
        )

        Column(
            modifier = Modifier.padding(start = 34.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(navItemMeasurements.title),
                color = themeColors().textPrimary,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = navItemMeasurements.defaultUnitName.value,
                color = themeColors().textPrimary,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider(thickness = 0.5.dp, color = themeColors().divider)
        }
    }
    // The dialog exists in the composition only while the flag is true.
    if (openDialog.value) {
        MeasurementDialog(measurementItems = navItemMeasurements) {
            openDialog.value = false
        }
    }
}

@Composable
fun MeasurementList(measures: List<MeasurementItems>, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows are emitted in list order without keys, so each row's remembered dialog flag is
        // tied to its position; an empty list yields an empty column with only its top padding.
        for (item in measures) {
            MeasurementItem(item)
        }
    }
    // Emitted after the Column rather than inside it, so the spinner is placed by the caller's
    // layout and does not scroll with the list.
    LoadingIndicator()
}
