/*
 * Builds the Compose content of a bottom sheet for sharing a camera video: a title with a
 * remaining-shares badge, a share button, a toggle, and a details section that the toggle expands.
 * ClickableTextField is the shared building block, a read-only outlined field that only forwards
 * taps, so any picker behind those callbacks belongs to the caller. DateTimeSection and
 * VideoDetailsSection format values read from CameraViewModel and lay them out in equal-width
 * columns. Each composable reads refreshCounterState, so when that counter changes it recomposes
 * and reads the model's plain properties again. The caller owns isAnimated and receives the
 * requested new value through onActionClicked.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.uilibrary.theme.appColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.dimensions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Draws an outlined-field look around a value that the user cannot type into; a tap anywhere on
 * the field calls onClick, and a null value leaves the field empty so the placeholder is shown
 * instead.
 */
@Composable
fun ClickableTextField(
    label: String,
    placeholder: String,
    value: String?,
    onClick: () -> Unit
) {
    // Null becomes an empty string because both BasicTextField and the decoration box need a
    // non-null value; with an empty value the decoration box shows the placeholder.
    val displayValue = value ?: ""
    // A single remembered source is shared by the text field, decoration box and container so they
    // all see the same interaction state, and it survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = OutlinedTextFieldDefaults.shape

    // Disabled and read-only so the field never takes focus or opens the keyboard, and
    // onValueChange can ignore input; taps still reach onClick through the clickable modifier.
    BasicTextField(
            value = displayValue,
            onValueChange = { },
            enabled = false,
            readOnly = true,
            singleLine = true,
            textStyle = LocalTextStyle.current.copy(
                    color = appColors.textPrimary,
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                val colors = OutlinedTextFieldDefaults.colors(
                        focusedLabelColor = appColors.secondaryText,
                        unfocusedLabelColor = appColors.secondaryText,
                        focusedBorderColor = appColors.accent,
                        unfocusedBorderColor = appColors.secondaryText
                )
                OutlinedTextFieldDefaults.DecorationBox(
                        value = displayValue,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        label = {
                            CompositionLocalProvider(
                                    LocalTextStyle provides TextStyle(
                                            fontSize = MaterialTheme.typography.labelMedium.fontSize
                                    )
                            ) {
                                // The explicit color on Text takes precedence over the label
                                // colors passed in colors, so the label keeps secondaryText in
                                // every state.
                                Text(
                                        text = label,
                                        color = appColors.secondaryText
                                )
                            }
                        },
                        placeholder = {
                            Text(
                                    placeholder,
                                    fontSize = MaterialTheme.typography.bodyLarge.fontSize
                            )
                        },
                        colors = colors,
                        contentPadding = PaddingValues(),
                        container = {
                            OutlinedTextFieldDefaults.ContainerBox(
                                    enabled = true,
                                    isError = false,
                                    interactionSource = interactionSource,
                                    colors = colors,
                                    shape = shape
                            )
                        }
                )
            }
    )
}

/**
 * Shows start date and start time on one row and end time on a second row, with all three fields
 * the same width; each tap is passed straight to its callback.
 */
@Composable
fun DateTimeSection(
    model: CameraViewModel,
    onDateClick: () -> Unit,
    onStartTimeClick: () -> Unit,
    onEndTimeClick: () -> Unit
) {
    val counter by model.refreshCounterState.collectAsState()
    // The comparison reads the delegated state, which subscribes this composable to
    // refreshCounterState; each change recomposes it and re-reads the model properties below.
    // Nothing is printed while the counter is 0.
    if (counter > 0) print("Refresh: $counter")

    // Null when no start time is selected, which makes the field show the start-date placeholder;
    // otherwise the epoch millis are formatted as day/month/year.
    val startDateText = model.startTimeMillis?.let{ it ->
        val tz = model.selectedTimeZone
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .apply {
                // The selected time zone decides which calendar day the millis fall on, so the
                // same instant can show a different date than it would in the device's own zone.
                if (tz != null) timeZone = tz else timeZone = TimeZone.getDefault()
            }
            .format(Date(it))
    }

    // Both hour and minute must be set; if either is null the field shows the "-" placeholder.
    val startTimeText = if (model.startHour != null && model.startMinute != null) {
        val hour24 = model.startHour!!
        val minute = model.startMinute!!

        // Converts a 0–23 hour to 12-hour form: 0 becomes 12 (12:05 AM), 12 stays 12 (PM), and 15
        // becomes 3, which the format pads to "03:30 PM".
        val hour12 = if (hour24 == 0) 12 else if (hour24 > 12) hour24 - 12 else hour24
        val amPm = if (hour24 < 12) "AM" else "PM"

        "%02d:%02d %s".format(hour12, minute, amPm)
    } else null

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween has no visible effect here, because the weighted boxes and the spacer fill
        // the whole row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the width left after the 8 dp spacer evenly between the two
            // boxes.
            Box(modifier = Modifier.weight(1f)) {
                ClickableTextField(
                    label = stringResource(R.string.start_date),
                    placeholder  = stringResource(R.string.start_date_placeholder),
                    value = startDateText,
                    onClick = onDateClick
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            Box(
                modifier = Modifier.weight(1f)
            ) {
                ClickableTextField(
                    stringResource(R.string.start_time),
                    "-",
                    startTimeText,
                    onStartTimeClick
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // endTime is already a string on the model and is shown exactly as given, with no
                // formatting here.
                ClickableTextField(
                    stringResource(R.string.end_time),
                    "-",
                    value  = model.endTime,
                    onClick = onEndTimeClick
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // An empty weighted box takes the second column, so the end-time field lines up with
            // the start-date field above and has the same width.
            Box(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Expanded details: start date, start time and end time in three equal columns, then frame rate,
 * frame interval and the estimated length and size. A field is left out when its option list is
 * empty.
 */
@Composable
fun VideoDetailsSection(
    model: CameraViewModel,
    onDateClick: () -> Unit,
    onStartTimeClick: () -> Unit,
    onEndTimeClick: () -> Unit,
    onFpsClick: () -> Unit,
    onIntervalClick: () -> Unit
) {
    val refresh by model.refreshCounterState.collectAsState()
    // duration and size are nullable; the length/size block appears only when both are non-null.
    val duration by model.storageRate.collectAsState()
    val size by model.storageRateMb.collectAsState()
    // Reading refresh here subscribes this composable to the counter, as in DateTimeSection, so
    // model properties such as fpsLabel and endTime are read again after each change.
    if (refresh > 0) print("Refresh: ${refresh}")

    val startDateText = model.startTimeMillis?.let{ it ->
        val tz = model.selectedTimeZone
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .apply {
                if (tz != null) timeZone = tz else timeZone = TimeZone.getDefault()
            }
            .format(Date(it))
    }

    // Same conversion as in DateTimeSection: for example hour 0 with minute 5 gives "12:05 AM",
    // and hour 15 with minute 30 gives "03:30 PM".
    val startTimeText = if (model.startHour != null && model.startMinute != null) {
        val hour24 = model.startHour!!
        val minute = model.startMinute!!

        val hour12 = if (hour24 == 0) 12 else if (hour24 > 12) hour24 - 12 else hour24
        val amPm = if (hour24 < 12) "AM" else "PM"

        "%02d:%02d %s".format(hour12, minute, amPm)
    } else null

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // Three weighted boxes with two 8 dp spacers, so each field gets a third of the
            // remaining width.
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    ClickableTextField(
                        stringResource(R.string.start_date),
                        stringResource(R.string.start_date_placeholder),
                        startDateText,
                        onDateClick
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    ClickableTextField(
                        stringResource(R.string.start_time),
                        "-",
                        startTimeText,
                        onStartTimeClick
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    ClickableTextField(
                        stringResource(R.string.end_time),
                        "-",
                        model.endTime,
                        onEndTimeClick
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // With no fps options, both the field and its spacer are left out, so the items
                // that remain share the row's width.
                if (model.fpsOptions.isNotEmpty()) {
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        ClickableTextField(
                                stringResource(R.string.frame_per_seconds),
                                "-",
                                model.fpsLabel,
                                onFpsClick
                        )
                    }

                    // The spacer sits inside the condition so that no gap is left where an omitted
                    // field would have been.
                    Spacer(modifier = Modifier.width(8.dp))
                }

                if (model.frameIntervalOptions.isNotEmpty()) {
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        ClickableTextField(
                            stringResource(R.string.frame_interval),
                            "-",
                            model.durationLabel,
                            onIntervalClick
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))
                }

                // Both values must be present; otherwise the else branch keeps an empty weighted
                // slot so the fields on this row keep the same widths.
                if (duration != null && size != null) {
                    Column(
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.weight(1f)
                    ) {
                        // Two decimals with trailing zeros and a trailing separator removed
                        val videoLengthText = duration?.let {
                            // Examples: 2.50 becomes "2.50", then "2.5"; 3.00 becomes "3.", then
                            // "3"; in a comma-decimal locale "3,00" also becomes "3". The default
                            // locale decides which separator gets trimmed.
                            stringResource(
                                    R.string.share_camera_video_length,
                                    String.format(Locale.getDefault(), "%.2f", it).trimEnd('0').trimEnd('.', ',') + " secs"
                            )
                        }
                        // The unknown-value string is nested inside the same length template, so
                        // the label format does not change when the value is missing.
                        val lengthLabel = videoLengthText
                                ?: stringResource(R.string.share_camera_video_length, stringResource(R.string.share_camera_video_value_unknown))
                        val videoSizeText = size?.let {
                            stringResource(
                                    R.string.share_camera_video_size,
                                    String.format(Locale.getDefault(), "%.2f", it).trimEnd('0').trimEnd('.', ',') + " MB"
                            )
                        }
                        val sizeLabel = videoSizeText
                                ?: stringResource(R.string.share_camera_video_size, stringResource(R.string.share_camera_video_value_unknown))
                        Text(
                            text = lengthLabel,
                            style = MaterialTheme.typography.bodySmall,
                            color = appColors.secondaryText
                        )
                        Text(
                            text = sizeLabel,
                            style = MaterialTheme.typography.bodySmall,
                            color = appColors.secondaryText
                        )
                    }
                } else {
                    // Placeholder slot with the same weight as the stats column, so the option
                    // fields stay the same width whether or not stats are shown.
                    Box(modifier = Modifier.weight(1f))
                }
            }
    }
}

/**
 * The whole sheet. It asks the model to reload the share limit when first shown, and turns
 * remainingShares into a badge and into the enabled state of both buttons. The details section
 * shows or hides according to isAnimated.
 */
@Composable
fun ShareCameraBottomSheet(
    onShareClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onStartDateClick: () -> Unit,
    onStartTimeClick: () -> Unit,
    onEndTimeClick: () -> Unit,
    onFpsClicked: () -> Unit,
    onFrameIntervalClicked: () -> Unit,
    isAnimated: Boolean,
    onActionClicked: (Boolean) -> Unit,
    model: CameraViewModel
) {
    // Remembered so the scroll position survives recomposition; the sheet's content can be taller
    // than the space it is given.
    val scrollState = rememberScrollState()

    val refreshCounter by model.refreshCounterState.collectAsState()
    val remainingShares by model.remainingShares.collectAsState()
    // The Unit key makes the reload run once, when the sheet first enters composition, and not on
    // later recompositions; the new limit then arrives through remainingShares.
    LaunchedEffect(Unit) {
        model.reloadShareLimit()
    }
    // The comparison reads the refresh counter and ties this composable's recomposition to it;
    // nothing is printed at 0.
    if (refreshCounter > 0) print("Refresh: $refreshCounter")
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(scrollState, enabled = true)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.share_camera_video_title),
                style = MaterialTheme.typography.titleLarge,
                color = appColors.textPrimary,
            )
            // remainingShares is passed both as the plural quantity and as the format argument, so
            // the count both picks the plural form and appears in the text.
            val creditsText = pluralStringResource(
                    R.plurals.camera_share_credits_prefix,
                    remainingShares,
                    remainingShares
            )
            val remainingSuffix = stringResource(R.string.camera_share_credits_suffix)
            // Badge that shows the credit prefix and the fixed suffix side by side in one row.
            Surface(
                    shape = MaterialTheme.shapes.medium,
                    modifier = Modifier,
                    color = androidx.compose.ui.graphics.Color(0xFFD9D9D9)
            ) {
                Row {
                    Text(text = creditsText)
                    Text(text = remainingSuffix)
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.share_camera_video_subtitle),
            style = MaterialTheme.typography.bodyLarge,
            color = appColors.secondaryText,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button is disabled whenever remainingShares is 0 or less, and then uses the disabled
        // container and content colors below.
        Button(
            onClick = onShareClicked,
            enabled = remainingShares > 0,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensions().buttonHeight)
                .clip(MaterialTheme.shapes.medium),
            colors = ButtonDefaults.buttonColors(
                containerColor = appColors.accent,
                contentColor = Color.White,
                disabledContainerColor = androidx.compose.ui.graphics.Color(0xFF68BAF7),
                disabledContentColor = androidx.compose.ui.graphics.Color(0xFF2D7FBD)
            )
        ) {
            Text(
                text = stringResource(R.string.share_camera_video_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // orEmpty shows an empty text rather than failing or printing "null" when the model
            // has no fps label.
            Text(
                    text = model.fpsLabel.orEmpty(),
                    style = MaterialTheme.typography.bodySmall,
                    color = appColors.secondaryText
            )
            // The weighted spacer pushes the toggle button to the row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Each branch passes the opposite of isAnimated, so the caller flips the state; both
            // branches are also disabled when no shares remain.
            if (!isAnimated) {
                TextButton(
                    onClick = {onActionClicked(true)},
                    enabled = remainingShares > 0
                ) { Text (
                    text = stringResource(R.string.share_camera_video_length),
                )}
            } else {
                TextButton(
                    onClick = {onActionClicked(false)},
                    enabled = remainingShares > 0
                ) { Text (
                    text = stringResource(R.string.share_camera_video_length)
                )}
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Fades and grows in vertically when isAnimated becomes true, and fades and shrinks out
        // when it becomes false.
        AnimatedVisibility(
            visible = isAnimated,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // The sheet's own callbacks are passed through unchanged, so taps in the details
            // section reach the same handlers as the sheet.
            VideoDetailsSection(
                model,
                onStartDateClick,
                onStartTimeClick,
                onEndTimeClick,
                onFpsClicked,
                onFrameIntervalClicked
            )
        }
    }
}
