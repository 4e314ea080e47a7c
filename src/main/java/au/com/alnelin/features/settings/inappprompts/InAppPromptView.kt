/*
 * Shows a settings card with two labelled switches for in-app prompts, backed by
 * InAppPromptViewModel. Each switch starts from the view model's state flow value as read at first
 * composition, then keeps its own MutableState. A toggle writes that local state and passes the
 * new value to the matching view model update method, which stores it in preferences.
 * PromptToggleRow is the shared row layout and keeps that write-then-callback order.
 */
package au.com.alnelin.features.settings.inappprompts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun InAppPromptView(modifier: Modifier) {
    val viewModel: InAppPromptViewModel = hiltViewModel()

    // These collected states only provide the switches' starting values below; just their value at
    // first composition is read.
    val locationAlertsState = viewModel.locationAlertsFlow.collectAsState()
    val locationSwitchPromptState = viewModel.locationSwitchPromptFlow.collectAsState()

    Box(
        modifier = modifier
            .background(appColors().background)
            .fillMaxSize()
    ) {
        // The same 16.dp value sets both the card's outer padding and its corner radius.
        val padding = 16.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .background(color = appColors().cardBackground, shape = RoundedCornerShape(padding))
        ) {
            // Local switch state is seeded once from the stored preference
            val locationAlertssSwitchState = remember { mutableStateOf(locationAlertsState.value) }
            PromptToggleRow(
                label = stringResource(id = R.string.settings_preference_location_alerts),
                state = locationAlertssSwitchState,
                onSwitchChange = viewModel::updateLocationAlertsPrompts
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = appColors().divider
            )
            // As with the alerts switch, remember has no key, so a later emission from
            // locationSwitchPromptFlow does not change this switch; it follows only its own
            // toggles.
            val locationSwitchSwitchState =
                remember { mutableStateOf(locationSwitchPromptState.value) }
            PromptToggleRow(
                label =
                    stringResource(
                        id = R.string.text_menu_location_change_prompt
                    ),
                state = locationSwitchSwitchState,
                onSwitchChange = viewModel::updateLocationChangePrompts
            )
        }
    }
}

/**
 * The caller owns the MutableState, so the checked value is kept by the caller's remember rather
 * than by this row.
 */
@Composable
fun PromptToggleRow(label: String, state: MutableState<Boolean>, onSwitchChange: (Boolean) -> Unit) {
    // Padding with a single value applies these 12.dp on all four sides of the row, top and bottom
    // included.
    val horizontalPadding = 12.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            textAlign = TextAlign.Start
        )
        val switchState = state
        // The Switch is controlled, since checked comes only from state, so onCheckedChange must
        // write state.value first or the thumb would not move. The callback then gets the same
        // value, e.g. turning it off sends false to the preference.
        Switch(
            checked = switchState.value,
            onCheckedChange = {
                switchState.value = it
                onSwitchChange(it)
            }
        )
    }
}
