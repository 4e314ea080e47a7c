/*
 * Builds the daily forecast notification settings screen: a scrolling column with an enable switch
 * and three rows that show the current forecast type, time and location. Tapping one of those rows
 * reveals an Android NumberPicker for it. Three factory functions build the pickers: each reads
 * its option array and starting index from the view model, and on every change writes the new
 * index back and then calls a callback. The screen passes launchNotificationPermission as that
 * callback. The screen collects the view model's state flows to choose the labels shown and to
 * decide which caller-supplied dialog composables to emit.
 */
package au.com.alnelin.features.settings.daily_forecast

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import android.content.Context
import android.widget.NumberPicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.widgets.AppButton

/**
 * Builds the time picker. maxValue is the option count minus one, so four time options give a
 * wheel over indices 0 to 3. An empty timeOptions would give a maxValue of -1, which NumberPicker
 * rejects, so at least one option is required.
 */
fun createTimePicker(
    dailyForecastNotificationViewModel: DailyForecastNotificationViewModel,
    updateNotification: () -> Unit,
    context: Context
) = NumberPicker(context).apply {
    // The index is stored through setTimeOption before updateNotification runs, so the callback
    // already sees the new choice in the view model.
    setOnValueChangedListener { _, _, newVal ->
        dailyForecastNotificationViewModel.setTimeOption(newVal)
        updateNotification()
    }
    minValue = 0
    maxValue = (dailyForecastNotificationViewModel.timeOptions.size) - 1
    displayedValues = dailyForecastNotificationViewModel.timeOptions
    // The range is set before this line, so the starting index falls within it. The index is read
    // from the flow once, at creation, and later changes to timeIndexFlow are not pushed into the
    // picker.
    value = dailyForecastNotificationViewModel.timeIndexFlow.value
    setTextColor(context.getColor(R.color.number_picker_text_color))
    // getDimension returns pixels, the unit the textSize property takes.
    textSize = context.resources.getDimension(R.dimen.font_16)
    // Blocking descendant focus keeps the picker's inner text field from taking focus. Values then
    // change only by scrolling or tapping the wheel, and no keyboard opens.
    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
} as NumberPicker

/**
 * Built the same way as the time picker. Its listener assigns locationIndex.value directly, not
 * through a setter, and the starting index is read from locationIndexFlow.
 */
fun createLocationPicker(
    dailyForecastNotificationViewModel: DailyForecastNotificationViewModel,
    updateNotification: () -> Unit,
    context: Context
) = NumberPicker(context).apply {
    setOnValueChangedListener { _, _, newVal ->
        dailyForecastNotificationViewModel.locationIndex.value = newVal
        updateNotification()
    }
    minValue = 0
    maxValue = (dailyForecastNotificationViewModel.locationOptions.size) - 1
    displayedValues = dailyForecastNotificationViewModel.locationOptions
    value = dailyForecastNotificationViewModel.locationIndexFlow.value
    setTextColor(context.getColor(R.color.number_picker_text_color))
    textSize = context.resources.getDimension(R.dimen.font_16)
    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
} as NumberPicker

/**
 * Forecast type picker. The range is sized from forecastTypeNames, but the shown text comes from
 * forecastTypeLabels. The labels must have at least as many entries as the names, or some indices
 * have no text to draw.
 */
fun createForecastTypePicker(
    dailyForecastNotificationViewModel: DailyForecastNotificationViewModel,
    updateNotification: () -> Unit,
    context: Context
) = NumberPicker(context).apply {
    setOnValueChangedListener { _, _, newVal ->
        dailyForecastNotificationViewModel.setForecastTypeOption(newVal)
        updateNotification()
    }
    minValue = 0
    maxValue = (dailyForecastNotificationViewModel.forecastTypeNames.size) - 1
    displayedValues = dailyForecastNotificationViewModel.forecastTypeLabels
    value = dailyForecastNotificationViewModel.forecastTypeIndexFlow.value
    setTextColor(context.getColor(R.color.number_picker_text_color))
    textSize = context.resources.getDimension(R.dimen.font_16)
    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
} as NumberPicker

/**
 * Composes the settings screen from one Hilt view model. The caller supplies the permission,
 * warning and unsupported-location dialogs as composables. The activity is passed as controller
 * and receives the switch-off action and the example-button action.
 */
@Composable
fun DailyForecastScreen(
    modifier: Modifier,
    launchNotificationPermission: () -> Unit,
    onNotificationPermissionResult: @Composable () -> Unit,
    onLocationWarningResultHandler: @Composable () -> Unit,
    onAlarmPermissionRationale: @Composable () -> Unit,
    onDetectLocationResultHandler: () -> Unit,
    unsupportedLocationDialog: @Composable () -> Unit,
    showUnsupportedLocation: Boolean,
    controller: DailyForecastNotificationActivity,
) {
    val forecastNotificationViewModel: DailyForecastNotificationViewModel = hiltViewModel()

    // These flags open the forecast type, time and location pickers. rememberSaveable keeps them
    // across configuration changes. Nothing in this screen sets them back to false, so once a
    // picker is shown it stays open.
    var isDropdown by rememberSaveable { mutableStateOf(false) }
    var isSchedule by rememberSaveable { mutableStateOf(false) }
    var isLocationDropdown by rememberSaveable { mutableStateOf(false) }

    // Each flow is collected as Compose state. A new emission recomposes the screen, which re-runs
    // the dialog checks and label lookups below.
    val locationSpinnerVisible by forecastNotificationViewModel.locationDropdownExpandedFlow.collectAsState()
    val scheduleSpinnerVisible by forecastNotificationViewModel.timeDropdownExpandedFlow.collectAsState()
    val showLocationWarnings by forecastNotificationViewModel.locationWarningShownFlow.collectAsState()
    val switchChecked by forecastNotificationViewModel.notificationsEnabledFlow.collectAsState()
    val forecastTypeIndex by forecastNotificationViewModel.forecastTypeIndexFlow.collectAsState()
    val scheduledTimeIndex by forecastNotificationViewModel.timeIndexFlow.collectAsState()
    val locationIndex by forecastNotificationViewModel.locationIndexFlow.collectAsState()

    // The dialog composables are emitted before the Column, outside the scrolling content, and
    // only while their flag is true. Here locationDropdownExpandedFlow is the flag that gates
    // onNotificationPermissionResult.
    if (locationSpinnerVisible) {
        onNotificationPermissionResult()
    }

    // Likewise, timeDropdownExpandedFlow is the flag that gates the alarm permission rationale.
    if (scheduleSpinnerVisible) {
        onAlarmPermissionRationale()
    }

    if (showLocationWarnings) {
        onLocationWarningResultHandler()
    }

    // This follows the showUnsupportedLocation parameter, not switchChecked, so the two can differ.
    if (showUnsupportedLocation) {
        unsupportedLocationDialog()
    }

    // verticalScroll lets the content grow past the screen height. Each opened picker adds its own
    // height below its row, so the column can become taller than the screen.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(appColors().background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp),
            text = stringResource(id = R.string.forecast_notification),
            color = appColors().textPrimary,
            fontSize = AppTheme.fontSizes.subtitle,
            fontWeight = FontWeight.Bold,
        )

        HorizontalDivider(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            thickness = 0.5.dp,
            color = appColors().divider
        )

        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = R.string.daily_forecast_notification),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.body,
            )

            // Turning on takes the granted path, which schedules the alarm; turning off cancels it.
            Switch(
                checked = switchChecked,
                onCheckedChange = {
                    forecastNotificationViewModel.setNotificationEnabled(it)
                    if (it) onDetectLocationResultHandler() else controller.onNotificationPermissionDenied()
                }
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            thickness = 0.5.dp,
            color = appColors().divider
        )

        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = R.string.forecast_type),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.body,
            )

            // forecastTypeIndex indexes forecastTypeLabels directly. For example, index 2 needs at
            // least three labels, or this lookup throws.
            Text(
                text = forecastNotificationViewModel.forecastTypeLabels[forecastTypeIndex],
                color = appColors().textPrimary,
                modifier = Modifier.clickable {
                    // Tapping the label only opens the picker. The stored forecast type changes
                    // only when the wheel is moved.
                    isDropdown = true
                }
            )
        }

        if (isDropdown) {
            // The factory runs when this view enters composition, so the picker takes its starting
            // index only then; no update block is given. launchNotificationPermission is passed as
            // the change callback, so every move of the wheel also calls it after storing the
            // index.
            AndroidView(
                factory = { context ->
                    createForecastTypePicker(
                        forecastNotificationViewModel,
                        launchNotificationPermission,
                        context
                    )
                },
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            thickness = 0.5.dp,
            color = appColors().divider
        )

        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = R.string.forecast_time),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.body,
            )

            // timeOptions is read on every recomposition. scheduledTimeIndex must be within
            // its size.
            Text(
                text = forecastNotificationViewModel.timeOptions[scheduledTimeIndex],
                color = appColors().textPrimary,
                modifier = Modifier.clickable {
                    isSchedule = true
                }
            )
        }

        // Opening the time row shows an explanatory message above the picker as well as the picker
        // itself.
        if (isSchedule) {
            Text(
                text = stringResource(id = R.string.forecast_schedule_msg),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.subtitle,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            )


            // As with the forecast type picker, each time change stores the index through the view
            // model and then calls launchNotificationPermission.
            AndroidView(
                factory = { context ->
                    createTimePicker(forecastNotificationViewModel, launchNotificationPermission, context)
                },
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            thickness = 0.5.dp,
            color = appColors().divider
        )

        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth(1.0f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = R.string.location_text),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.body,
            )

            // locationOptions is read directly rather than collected. This text is
            // recomposed by locationIndex changing, not by changes to the options.
            Text(
                text = forecastNotificationViewModel.locationOptions[locationIndex],
                color = appColors().textPrimary,
                modifier = Modifier.clickable {
                    isLocationDropdown = true
                }
            )
        }

        if (isLocationDropdown) {
            // The location picker writes straight into locationIndex, and the change then reaches
            // locationIndexFlow, which the label above reads. This relies on that field feeding
            // the flow inside the view model.
            AndroidView(
                factory = { context ->
                    createLocationPicker(
                        forecastNotificationViewModel,
                        launchNotificationPermission,
                        context
                    )
                },
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            thickness = 0.5.dp,
            color = appColors().divider
        )

        // The controller is passed through because forecastExampleClick takes it as its argument.
        AppButton(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(R.string.forecast_example),
            onClick = {
                forecastNotificationViewModel.forecastExampleClick(controller)
            }
        )

        // Leaves space below the example button at the end of the scrolled content.
        Spacer(Modifier.height(AppTheme.spacing.medium))
    }
}
