/*
 * Builds the incoming rain alert settings screen in Compose from a shared view model and slots the
 * host supplies. The outer IncomingRainAlertScreen raises whichever dialogs its flags ask for. It
 * then places the inner IncomingRainAlertScreen above two navigation rows and wires the alert
 * switch to the view model's activateRainAlerts. The inner overload collects the alert-enabled,
 * radar station and API states. It draws at most one host sub-view, a progress indicator while
 * loading, and a scrolling list holding the alert switch, two setting cards, the current station
 * and a nearest-station action; the small card and row composables below lay out those list
 * entries.
 */
package au.com.alnelin.features.settings.incomingrainalerts

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.res.stringResource
import au.com.alnelin.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions
import au.com.alnelin.uilibrary.theme.appSpacing
import unnamed.LocalizationKey

/**
 * A full-width flat card with zero elevation that shows only its title; a tap anywhere on the card
 * calls onClick.
 */
@Composable
fun RainAlertCard(
    title: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .clip(RoundedCornerShape(16.dp)),
        colors = CardDefaults.cardColors(
            containerColor = appColors().cardBackground
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
    ) {
        Text(title)
    }
}

/**
 * The host drives this screen body: the four show flags pick an optional sub-view, and
 * onAlertToggle decides whether the switch can change anything. Its own data comes from
 * IncomingRainAlertViewModel.
 */
@Composable
fun IncomingRainAlertScreen(
    modifierContainer: Modifier,
    showRadarStationSelection : Boolean,
    showForecast : Boolean,
    showSetupRainRadar: Boolean,
    showSetupRainfallPrediction: Boolean,
    onRainRadarClick: () -> Unit,
    onRainFallPredictionClick: () -> Unit,
    forecastView: @Composable () -> Unit,
    setupRainRadarView : @Composable () -> Unit,
    setupRainfallPredictionView : @Composable () -> Unit,
    radarStationSelectionView : @Composable (() -> Unit)?,
    onAlertToggle: ((Boolean) -> Unit)? = null
) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so the outer overload,
    // which also calls it, gets this same object, and the toggle it wires reaches the view model
    // whose state this switch shows.
    val incomingAlertViewModel = hiltViewModel<IncomingRainAlertViewModel>()

    // Each collectAsState recomposes the screen when its flow emits; radarStation may be null,
    // which the location row handles.
    val defaultAlertState by incomingAlertViewModel.rainAlertEnabledState.collectAsState()
    val radarStation by incomingAlertViewModel.radarStationState.collectAsState()
    val apiState by incomingAlertViewModel.data.collectAsState()

    // Box stacks the selected sub-view, the loading indicator and the list in the same full-size
    // area, in that order.
    Box(
        modifier = modifierContainer
            .background(
                color = appColors().background,
                shape = RectangleShape
            )
            .fillMaxSize(),
    ) {

        // The first true branch wins, so when several flags are set the order decides: station
        // selection, then forecast, then rain radar setup, then rainfall prediction setup. Station
        // selection is skipped when its view is null even if its flag is set, and with no flag set
        // nothing is drawn here.
        when {
            showRadarStationSelection && radarStationSelectionView != null -> {
                radarStationSelectionView()
            }
            showForecast -> {
                forecastView()
            }
            showSetupRainRadar -> {
                setupRainRadarView()
            }
            showSetupRainfallPrediction -> {
                setupRainfallPredictionView()
            }
        }

        // loading
        if (apiState == ViewStates.Loading) {
            // Present only while the API state equals ViewStates.Loading; any other state drops
            // the indicator on the next recomposition.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(appDimensions().progressIndicatorSize),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = appDimensions().progressIndicatorStrokeWidth
                )
            }
        }

        // Each entry, spacers included, is its own lazy item, and the whole list is padded with
        // large horizontal and small vertical spacing.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = appSpacing().large, vertical = appSpacing().small),
        ) {
            item{
                Text(text = LocalizationKey.HAH_INCOMING_RAIN_ALERT.rawValue)
            }
            item{
                Spacer(modifier = Modifier.height(12.dp))
            }
            item{
                // The switch reflects rainAlertEnabledState; what a tap does comes from the host.
                SimpleNotificationPreferencesView(
                    notificationType = LocalizationKey.HAH_INCOMING_RAIN_ALERT.rawValue,
                    isOn = defaultAlertState,
                    onCheckedChange = onAlertToggle
                )
            }

            item {
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = LocalizationKey.ED_MANAGE_LOCATIONS_LIST_NOTIFICATION_RAIN_FORECAST.rawValue)
                Spacer(modifier = Modifier.height(12.dp))
            }

            item{
                // Both cards only forward taps; the outer overload passes onAdvanceSettingsClick
                // to both, so they open the same destination there.
                RainAlertCard("Amount Of Rain ", onRainRadarClick)
                Spacer(modifier = Modifier.height(8.dp))
            }
            item{
                RainAlertCard("Start/Stop Times", onRainFallPredictionClick)
            }
            item {
                Spacer(modifier = Modifier.height(12.dp))
            }

            item{
                // Shows the station's name, or an empty value while radarStationState holds null.
                TitledValueRow(title = "Current Pin Location", value = radarStation?.name ?: "")
            }

            item {
                Spacer(modifier = Modifier.height(12.dp))
            }

            item{
                // A tap passes null to handleSaveRadarStation; the row keeps no state of its own,
                // and the location row above shows whatever radarStationState holds afterwards.
                IconTextRow(
                    title = "Use Nearest Station",
                    icon = Icons.Default.MyLocation,
                    onClick = {
                        incomingAlertViewModel.handleSaveRadarStation(null)
                    }
                )
            }

            item {
                HorizontalDivider(
                    color = appColors().divider,
                    modifier = Modifier.padding(vertical = 2.dp),
                    thickness = 1.dp
                )
            }
        }
    }
}

/**
 * The activity's rain alert screen: the dialogs it raises over the screen body, and below it the links to the advanced
 * settings and the forecast radar runs. The cards open the advanced settings (amount of rain, start/stop times); the
 * switch turns the alert on or off.
 */
@Composable
fun IncomingRainAlertScreen(
    modifier: Modifier,
    showPermissionSettingsDialog: Boolean,
    showRequestPermissionDialog: Boolean,
    showUnsupportedLocationDialog: Boolean,
    showDisableConfirmationDialog: Boolean,
    onAdvanceSettingsClick: () -> Unit,
    onRadarRunsClick: () -> Unit,
    requestPermissionDialogContent: @Composable () -> Unit,
    unsupportedLocationDialogContent: @Composable () -> Unit,
    disableConfirmationDialogContent: @Composable () -> Unit,
    permissionRequestContent: @Composable () -> Unit,
) {
    // Obtained here only to wire the switch; within one ViewModelStoreOwner it is the same
    // instance the inner screen reads its state from.
    val incomingAlertViewModel = hiltViewModel<IncomingRainAlertViewModel>()
    // Each flag is checked on its own, so several dialogs can be emitted in one pass. They are
    // emitted before the column and take no part in its layout.
    if (showRequestPermissionDialog) requestPermissionDialogContent()
    if (showUnsupportedLocationDialog) unsupportedLocationDialogContent()
    if (showDisableConfirmationDialog) disableConfirmationDialogContent()
    if (showPermissionSettingsDialog) permissionRequestContent()
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the inner screen the column height left after the two rows below are
        // measured. All its show flags are false and its selection view is null, so none of its
        // sub-views appear, only its list and loading indicator.
        IncomingRainAlertScreen(
            modifierContainer = Modifier.weight(1f),
            showRadarStationSelection = false,
            showForecast = false,
            showSetupRainRadar = false,
            showSetupRainfallPrediction = false,
            onRainRadarClick = onAdvanceSettingsClick,
            onRainFallPredictionClick = onAdvanceSettingsClick,
            forecastView = {},
            setupRainRadarView = {},
            setupRainfallPredictionView = {},
            radarStationSelectionView = null,
            onAlertToggle = { incomingAlertViewModel.activateRainAlerts(it) }
        )
        // Both rows navigate through host callbacks; this first one uses the same callback as the
        // two cards in the list.
        IconTextRow(
            title = stringResource(R.string.advanced_rain_alert_dialog_title),
            icon = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            onClick = onAdvanceSettingsClick
        )
        IconTextRow(
            title = stringResource(R.string.str_forecast_radar_runs),
            icon = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            onClick = onRadarRunsClick
        )
    }
}

/** One notification's row: its name and a switch showing whether it is on; without onCheckedChange it only shows. */
@Composable
fun SimpleNotificationPreferencesView(
    notificationType: String,
    isOn: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The name takes all the width the switch leaves, so a long name wraps instead of pushing the
    // switch off the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = appSpacing().small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = notificationType, modifier = Modifier.weight(1f))
        Switch(checked = isOn, onCheckedChange = onCheckedChange)
    }
}

/**
 * Splits the row into two equal halves: the title on the left, and the value in bold, pushed to
 * the right edge and limited to three lines. For example, with 300dp left after padding and the
 * spacer, each half gets 150dp, and a short value sits at the right end of its half.
 */
@Composable
fun TitledValueRow(title: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(appSpacing().medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
        Spacer(modifier = Modifier.width(appSpacing().medium))
        Box(
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.End)
        ) {
            Text(
                text = value,
                modifier = Modifier.wrapContentWidth(Alignment.End),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                maxLines = 3
            )
        }
    }
}

/**
 * A tappable row with the title filling the space before a trailing icon. The icon has a null
 * content description, so accessibility services announce only the title. Because padding comes
 * before clickable, the tap target is the area inside the padding.
 */
@Composable
fun IconTextRow(title: String, icon: ImageVector, onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(appSpacing().medium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(appSpacing().medium)
            .clickable { onClick() }
    ) {
        Text(text = title, modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
        Icon(imageVector = icon, contentDescription = null, tint = appColors().iconTint)
    }
}
