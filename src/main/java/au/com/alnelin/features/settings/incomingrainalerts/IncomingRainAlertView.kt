package au.com.alnelin.features.settings.incomingrainalerts

import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import au.com.alnelin.R
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Switch
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import au.com.alnelin.uilibrary.theme.AppTheme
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
 * The rain alert switch, the radar station the alerts follow, and links to the advanced settings
 * and the forecast radar run log. The activity owns the dialog flags and passes their content.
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
    val incomingAlertViewModel = hiltViewModel<IncomingRainAlertViewModel>()
    val alertEnabled by incomingAlertViewModel.rainAlertEnabledState.collectAsState()
    val radarStation by incomingAlertViewModel.radarStationState.collectAsState()
    val apiState by incomingAlertViewModel.mutableViewState.collectAsState()

    if (showRequestPermissionDialog) requestPermissionDialogContent()
    if (showUnsupportedLocationDialog) unsupportedLocationDialogContent()
    if (showDisableConfirmationDialog) disableConfirmationDialogContent()
    if (showPermissionSettingsDialog) permissionRequestContent()

    Box(modifier = modifier.background(color = appColors().background, shape = RectangleShape).fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
        ) {
            item {
                Text(text = stringResource(R.string.str_incoming_rain_alert), style = MaterialTheme.typography.titleMedium)
            }
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(R.string.str_device_rain_alert), modifier = Modifier.weight(1f))
                    Switch(checked = alertEnabled, onCheckedChange = { incomingAlertViewModel.activateRainAlerts(it) })
                }
            }
            item {
                // An empty value keeps the row's title when there is no radar station yet.
                TitledValueRow(title = "Radar station", value = radarStation?.name ?: "")
            }
            item { HorizontalDivider(color = appColors().divider, thickness = 1.dp) }
            item {
                IconTextRow(
                    title = stringResource(R.string.advanced_rain_alert_dialog_title),
                    icon = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    onClick = onAdvanceSettingsClick
                )
            }
            item {
                IconTextRow(
                    title = stringResource(R.string.str_forecast_radar_runs),
                    icon = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    onClick = onRadarRunsClick
                )
            }
        }
        CircularProgressBar(apiState is ViewStates.Loading)
    }
}

@Composable
fun TitledValueRow(title: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title and the value box both have weight 1f, so they split the width left after the
        // spacer equally.
        Text(text = title, modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
        Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
        Box(
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.End)
        ) {
            // The value stays at the right edge of its half and wraps to at most three lines.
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

@Composable
fun IconTextRow(title: String, icon: ImageVector, onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.medium)
            .clickable { onClick() }
    ) {
        Text(text = title, modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
        // The icon is decorative because the title text carries its meaning, so contentDescription
        // is null.
        Icon(imageVector = icon, contentDescription = null, tint = appColors().icon)
    }
}
