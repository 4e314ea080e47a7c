/*
 * Renders the current-location row of the favourites list: a pin icon tinted by location
 * availability, a status or distance line, and a Follow me switch with a tappable label.
 * Availability arrives as two flags, background location authorised and supported, and the same
 * both-true test gates the tint, the text, row clicks and turning Follow me on. The switch
 * position and the two permission-dialog flags are remembered state local to this composable, and
 * each user change is reported to FavoritesViewModel. A keyed effect re-syncs the local switch
 * whenever the incoming flags change, so values passed in from outside win over the local ones.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.AppTheme
import android.Manifest
import android.os.Build

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.FormatUtils

@Composable
fun CurrentLocationItemCompose(
    location: Location?,
    distance: Double,
    measurementUnit: String,
    isBackgroundLocationAuthorised: Boolean,
    isBackgroundLocationSupported: Boolean,
    isFollowMeEnabled: Boolean,
    viewModel: FavoritesViewModel
) {
    val context = LocalContext.current
    // Seeded once from isFollowMeEnabled; remember does not re-read the parameter, so later
    // changes reach this state only through the LaunchedEffect below.
    val isFollowMeChecked = remember { mutableStateOf(isFollowMeEnabled) }
    // At most one of these two flags is set per tap, chosen in the permission branch of the switch
    // or label handler, and each dialog clears its own flag on dismiss or confirm.
    val showPermissionDialog = remember { mutableStateOf(false) }
    val showRationaleDialog = remember { mutableStateOf(false) }
    // The permission result goes straight to the view model and nothing here turns the switch on;
    // it only moves once new parameter values arrive and the effect below syncs it.
    val permissionState = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(), viewModel::onBackgroundPermissionResult
    )

    //Update the Follow me toggle when permission changes outside the app
    LaunchedEffect(isFollowMeEnabled, isBackgroundLocationAuthorised, isBackgroundLocationSupported) {
        // Reruns whenever any of the three keys changes. Example: Follow me is stored as on, then
        // background location is revoked in system settings so isBackgroundLocationAuthorised
        // becomes false; the switch is forced off and the view model is told, so it never shows on
        // without working location.
        if(isFollowMeEnabled && (!isBackgroundLocationAuthorised || !isBackgroundLocationSupported)) {
            isFollowMeChecked.value = false
            viewModel.onFollowMeChanged(false)
        } else {
            // Otherwise the local switch mirrors the passed-in flag, which also replaces any value
            // left from an earlier tap.
            isFollowMeChecked.value = isFollowMeEnabled
        }
    }

    // The tint uses the same authorised-and-supported test as the text and the row click, so all
    // three agree on whether location is usable.
    val locationIconColor =
        if (isBackgroundLocationAuthorised && isBackgroundLocationSupported)
            colorResource(id = R.color.location_supported_color)
        else colorResource(id = R.color.location_not_supported_color)

    val locationDistanceText = when {
        (isBackgroundLocationAuthorised && isBackgroundLocationSupported) -> {
            // The name falls back to an empty string when location is null; distance and the unit
            // label from FormatUtils fill the remaining arguments of location_distance.
            stringResource(
                id = R.string.location_distance,
                location?.name.orEmpty(),
                distance,
                FormatUtils.getUnitLabel(context, measurementUnit)
            )
        }
        // Checked before support, so an unauthorised device shows the not-authorised message even
        // when location is also unsupported; the not-supported message appears only when
        // authorised but unsupported.
        !isBackgroundLocationAuthorised -> stringResource(id = R.string.location_service_not_authorised)
        else -> stringResource(id = R.string.current_location_not_supported)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(color = appColors().itemBackground)
            .clickable(onClick = {
                if (isBackgroundLocationAuthorised && isBackgroundLocationSupported) {
                    // Taps do nothing unless location works. The location may still be null here;
                    // the view model ignores a null one.
                    viewModel.onLocationClicked(location)
                }
            })
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_location_pin),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(locationIconColor)
            )

            Spacer(modifier = Modifier.width(16.dp))

            //BoxWithConstraints is used here to scale down the text size when the user has large accessibility font size set in settings
            BoxWithConstraints(
                modifier = Modifier.weight(1f)
            ) {
                //Logic to scale down the location name and distance text size for large accessibility font size
                val textStyle = when (LocalContext.current.resources.configuration.fontScale) {
                    in Float.MIN_VALUE..1.15f -> MaterialTheme.typography.labelMedium.copy(fontSize = 15.sp)
                    in 1.15f..1.3f -> MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp)
                    in 1.3f..1.5f -> MaterialTheme.typography.labelMedium.copy(fontSize = 13.sp)
                    in 1.5f..1.8f -> MaterialTheme.typography.labelMedium.copy(fontSize = 11.sp)
                    in 1.8f..2f -> MaterialTheme.typography.labelMedium.copy(fontSize = 10.sp)
                    else -> MaterialTheme.typography.labelMedium.copy(fontSize = 10.sp)
                }

                //Dynamically setting the Maxlines and ellipsis so that the Follow me view gets space
                val maxLines = when (LocalContext.current.resources.configuration.fontScale) {
                    in Float.MIN_VALUE..1.2f -> 2
                    in 1.2f..1.5f -> 3
                    in 1.5f..1.8f -> 4
                    in 1.8f..2f -> 5
                    else -> Int.MAX_VALUE
                }

                // The font scale is tested against the ranges in order and the first match wins,
                // so a shared bound falls to the lower range: a scale of 1.3 gets 14 sp and 3
                // lines, 1.5 gets 13 sp and 3 lines, and anything above 2 gets 10 sp with no line
                // limit.
                Text(
                    text = locationDistanceText,
                    style = textStyle,
                    color = colorResource(id = R.color.location_detail_text_color),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines
                )
            }

            // May be null when no activity hosts this composable; the permission branches then
            // treat the rationale check as false.
            val activity = LocalActivity.current

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(0.dp),
                modifier = Modifier
                    .padding(end = 16.dp)
            ) {
                // The request is handled by a decision table: turning on with location authorised
                // and supported enables Follow me; authorised but unsupported forces it off;
                // unauthorised but supported opens a permission dialog and leaves the switch off;
                // turning off always disables it. With neither authorised nor supported no branch
                // matches, so turning on does nothing.
                Switch(
                    checked = isFollowMeChecked.value,
                    onCheckedChange = { isChecked ->
                        when {
                            (isChecked && isBackgroundLocationAuthorised && isBackgroundLocationSupported) -> {
                                isFollowMeChecked.value = true
                                viewModel.onFollowMeChanged(true)
                            }
                            (isChecked && isBackgroundLocationAuthorised && !isBackgroundLocationSupported) -> {
                                isFollowMeChecked.value = false
                                viewModel.onFollowMeChanged(false)
                            }
                            (isChecked && !isBackgroundLocationAuthorised && isBackgroundLocationSupported) -> {
                                // A false rationale check on Android 11 (R) or later opens the
                                // rationale dialog, whose confirm calls onPermissionRejected
                                // instead of launching a request; below R, or when the platform
                                // says a rationale should be shown, the permission dialog opens.
                                val shouldShowPermissionRationale = activity != null &&
                                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                when {
                                    (!shouldShowPermissionRationale && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> showRationaleDialog.value = true
                                    else -> showPermissionDialog.value = true
                                }
                            }
                            !isChecked -> {
                                isFollowMeChecked.value = false
                                viewModel.onFollowMeChanged(false)
                            }
                        }
                    }
                )

                // The label repeats the switch's decision table but, having no isChecked argument,
                // derives the request by inverting the current local switch state.
                Text(
                    text = stringResource(id = R.string.follow_me),
                    color = colorResource(id = R.color.text_subheader_color),
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontSize = AppTheme.fontSizes.small,
                        fontWeight = FontWeight.Medium
                    ),
                    modifier = Modifier
                        .clickable(onClick = {
                            // Tapping the label toggles Follow me like the switch does
                            val isChecked = !isFollowMeChecked.value
                            when {
                                (isChecked && isBackgroundLocationAuthorised && isBackgroundLocationSupported) -> {
                                    isFollowMeChecked.value = true
                                    viewModel.onFollowMeChanged(true)
                                }
                                (isChecked && isBackgroundLocationAuthorised && !isBackgroundLocationSupported) -> {
                                    isFollowMeChecked.value = false
                                    viewModel.onFollowMeChanged(false)
                                }
                                (isChecked && !isBackgroundLocationAuthorised && isBackgroundLocationSupported) -> {
                                    val shouldShowPermissionRationale = activity != null &&
                                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    when {
                                        (!shouldShowPermissionRationale && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> showRationaleDialog.value = true
                                        else -> showPermissionDialog.value = true
                                    }
                                }
                                !isChecked -> {
                                    isFollowMeChecked.value = false
                                    viewModel.onFollowMeChanged(false)
                                }
                            }
                        })
                        .offset(y = (-4).dp)
                )
            }
        }

        // Confirming closes this dialog first and then launches the system request for
        // ACCESS_BACKGROUND_LOCATION, whose result reaches onBackgroundPermissionResult.
        if (showPermissionDialog.value) {
            val dismiss = {
                showPermissionDialog.value = false
            }
            LocationPermissionDialog(
                onDismiss = dismiss,
                onConfirm = {
                    showPermissionDialog.value = false
                    permissionState.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            )
        }
        // Confirming here launches no request; it only closes the dialog and passes the context to
        // onPermissionRejected.
        if (showRationaleDialog.value) {
            val dismiss = {
                showRationaleDialog.value = false
            }
            LocationPermissionRationaleDialog(
                onDismiss = dismiss,
                onConfirm = {
                    showRationaleDialog.value = false
                    viewModel.onPermissionRejected(context)
                }
            )
        }
    }
}
