/*
 * Compose dialogs and bottom sheets for choosing a date, a start time, a frame rate and a
 * duration, each handing the choice back through callbacks and leaving closing to the caller or to
 * the dismiss paths. The date dialog wraps the Material3 date picker with bounds from minDate and
 * maxDate. The time dialog works out a latest allowed start from a captured "now" and the
 * recording duration, snaps the picker back whenever the chosen start would end after that point,
 * and shows the resulting end time. The frame-rate and duration sheets render their options with
 * SBottomSheetItem under a smaller shared type scale and draw a scroll bar tied to the list's
 * ScrollState.
 */
package au.com.alnelin.features.camera

import android.text.format.DateFormat
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Smaller type scale that the frame-rate and duration sheets install through a local
 * MaterialTheme; only these four styles change and all other Typography styles keep their
 * defaults.
 */
private val typography =
    Typography(
        headlineLarge = TextStyle(fontSize = 16.sp),
        titleLarge = TextStyle(fontSize = 14.sp),
        bodyLarge = TextStyle(fontSize = 12.sp),
        labelLarge = TextStyle(fontSize = 12.sp),
    )

/**
 * Draws a 4 dp vertical bar for state: a full-height rounded track, then a thumb whose top and
 * length are the visible fraction of the content. The canvas's own measured height is used as the
 * viewport height. For example, with maxValue 600 and a 200 px canvas, total is 800; at scroll
 * value 300 the thumb runs from 300/800 to 500/800 of the height, that is from 37.5% to 62.5%.
 */
@Suppress("ImplicitArrayToVarargs")
@Composable
private fun drawScrollIndicator(state: ScrollState, modifier: Modifier, trackColor: Color, thumbColor: Color) {
    // Canvas height in pixels, written by onSizeChanged; until the first measurement it is 0, so a
    // scrollable state gives a zero-length thumb and an unscrollable one draws nothing.
    val alpha = remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    Canvas(
        modifier = modifier.fillMaxHeight().width(4.dp).onSizeChanged { alpha.floatValue = it.height.toFloat() },
        onDraw = {
            // The thumb covers the visible part of the scrollable content
            val viewport = alpha.floatValue
            val total = state.maxValue + viewport
            if (total > 0f) {
                val top = state.value / total * size.height
                val bottom = (state.value + viewport) / total * size.height
                // The track is drawn first so the thumb paints over it; a corner radius of half
                // the width rounds both ends fully.
                drawRoundRect(trackColor, Offset(0f, 0f), Size(size.width, size.height), CornerRadius(size.width / 2))
                drawRoundRect(thumbColor, Offset(0f, top), Size(size.width, bottom - top), CornerRadius(size.width / 2))
            }
        },
    )
}

/**
 * Shows a Material3 date dialog seeded with selectedDate and displayedMonth in epoch milliseconds,
 * passing minDate and maxDate to RangeSelectableDates to decide which days can be picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
    selectedDate: Long,
    displayedMonth: Long,
    minDate: Long,
    maxDate: Long,
    modifier: Modifier,
) {
    // Keyed on both bounds, so the object is rebuilt only when a bound changes.
    val selectableDates = remember(minDate, maxDate) {
        RangeSelectableDates(minDate, maxDate)
    }

    // The initial values are read when the state is first created; later changes to selectedDate
    // or displayedMonth do not move a picker that is already showing.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate,
        initialDisplayedMonthMillis = displayedMonth,
        selectableDates = selectableDates,
    )

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = {
                onDateSelected(datePickerState.selectedDateMillis)
                onDismiss()
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            Button(onClick = onDismiss) {
                Text("Cancel")
            }
        },
    ) {
        DatePicker(state = datePickerState, modifier = modifier)
    }
}

/**
 * Asks for a start hour and minute on the day of startDate, so that start plus durationSeconds
 * ends no later than a reference moment. If the chosen time would end later, the picker is moved
 * back to the latest allowed start. Below the picker it shows that latest start and a one-minute
 * window around the resulting end time. OK reports the current hour and minute through onConfirm
 * and does not itself dismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerModalInput(
    onConfirm: (hour: Int, minute: Int) -> Unit,
    onDismiss: () -> Unit,
    hour: Int,
    minute: Int,
    startDate: Long,
    durationSeconds: Int,
    timeZone: TimeZone,
) {
    // Follows the device's 12/24-hour setting; it drives both the picker layout and the start
    // label's pattern.
    val is24Hour = DateFormat.is24HourFormat(LocalContext.current)
    val zoneId = remember(timeZone) {
        timeZone.toZoneId()
    }
    // Captured once per zone, so the limit does not advance while the dialog stays open.
    val now = remember(zoneId) {
        ZonedDateTime.now(zoneId)
    }
    // For a 259200-second duration the reference moves 20 minutes past now; every other duration
    // uses now itself.
    val reference = remember(durationSeconds, now) {
        // 259200 seconds = 3 days
        if (durationSeconds == 259200) {
            now.plusMinutes(20)
        } else {
            now
        }
    }
    // Only the calendar date of startDate in the given zone is used below; its time of day is
    // ignored.
    val targetTime = remember(startDate, zoneId) {
        Instant.ofEpochMilli(startDate).atZone(zoneId)
    }
    val date = targetTime.toLocalDate()
    // Latest start whose end still falls on or before the reference. With now at 10:00 and a
    // 3600-second duration this is 09:00; with 259200 seconds it is 10:20 three days earlier.
    val actualStart = remember(reference, durationSeconds) {
        reference.minusSeconds(durationSeconds.toLong())
    }
    // Opens on the caller's hour and minute unless that start would end after the reference.
    // Example: date today, 09:30, 3600 s ends at 10:30, after 10:00, so the picker opens at 09:00.
    // Only actualStart's hour and minute are taken; the date stays the one from startDate.
    val initialTime = remember(hour, minute, date, zoneId, actualStart, reference) {
        // LocalTime.of throws unless hour is 0 to 23 and minute is 0 to 59.
        val zonedDateTime = LocalDateTime.of(date, LocalTime.of(hour, minute)).atZone(zoneId)
        if (zonedDateTime.plusSeconds(durationSeconds.toLong()).isAfter(reference)) {
            actualStart.let {
                it.hour to it.minute
            }
        } else {
            hour to minute
        }
    }

    val state = rememberTimePickerState(
        initialHour = initialTime.first,
        initialMinute = initialTime.second,
        is24Hour = is24Hour,
    )

    // Reruns whenever the picked hour or minute changes and applies the same end-after-reference
    // test as the initial value, writing actualStart's hour and minute back into the picker.
    LaunchedEffect(state.hour, state.minute, date, reference, durationSeconds, zoneId) {
        val time = LocalTime.of(state.hour, state.minute)
        val zonedDateTime = LocalDateTime.of(date, time).atZone(zoneId).plusSeconds(durationSeconds.toLong())
        if (zonedDateTime.isAfter(reference)) {
            state.hour = actualStart.hour
            state.minute = actualStart.minute
        }
    }

    // Rebuilt whenever the picked time or any input changes. It yields the end moment minus and
    // plus one minute, so an end at 10:00 shows "9:59 AM - 10:01 AM". When the end falls on a
    // different day of the year than the reference, the day and short month are prefixed.
    val endWindow = remember(state.hour, state.minute, date, reference, durationSeconds, zoneId) {
        derivedStateOf {
            val start = (
                LocalDateTime
                    .of(date, LocalTime.of(state.hour, state.minute))
                    .atZone(zoneId)
                    .plusSeconds(durationSeconds.toLong())
            )
            val formatter = if (start.dayOfYear == reference.dayOfYear) {
                DateTimeFormatter.ofPattern("h:mm a")
            } else {
                DateTimeFormatter.ofPattern("dMMM h:mm a")
            }
            start
                .minusMinutes(1)
                .format(formatter) to start.plusMinutes(1).format(formatter)
        }
    }

    // Lets the whole dialog body scroll when the screen is too short for the picker, labels and
    // buttons.
    val scrollState = rememberScrollState()

    // Back press and taps outside both call onDismiss only, so no time is reported on those paths.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        Surface(shape = MaterialTheme.shapes.extraLarge) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                TimePicker(state = state)

                val startFormatter = DateTimeFormatter.ofPattern(if (is24Hour) "HH:mm" else "h:mm a")
                // Shows only actualStart's time of day, not its date.
                Text(
                    text = "Select a Time After: ${actualStart.format(startFormatter)}",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )

                Text(
                    text = "${endWindow.value.first} - ${endWindow.value.second}",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                ) {
                    OutlinedButton(onClick = onDismiss) { Text("Cancel") }
                    // Reports the picker's current values, which the LaunchedEffect may already
                    // have snapped back.
                    Button(
                        onClick = { onConfirm(state.hour, state.minute) },
                    ) { Text("OK") }
                }
            }
        }
    }
}

/**
 * Bottom sheet listing frame rates as "<n> FPS". Tapping a row reports its index and value through
 * onSelect. Rows equal to selected get a cyan highlight and a check mark, a null selected marks
 * none, and duplicate values would all be marked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FpsPicker(selected: Int?, options: List<Int>, onSelect: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    val state = rememberScrollState()
    val labels = options.map { "$it FPS" }
    // Keeps the current color scheme and swaps in only the smaller typography for the sheet's
    // contents.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme,
        typography = typography,
    ) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            // Caps the list at 200 dp and makes it scrollable, so long option lists scroll inside
            // the sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 200.dp)
                    .verticalScroll(state),
            ) {
                options.forEachIndexed { index, fps ->
                    val text = labels[index]
                    val isFirstOption = index == 0
                    val isSelected = fps == selected
                    val isCyan = Color(0xFF45c6e0)
                    SBottomSheetItem(
                        text = text,
                        isFirst = isFirstOption,
                        isSelected = isSelected,
                        selectedColor = isCyan,
                        onClick = { onSelect(index, fps) },
                        trailingContent = {
                            if (isSelected) {
                                Text(
                                    "✓",
                                    Modifier.padding(end = 8.dp),
                                    color = isCyan,
                                )
                            }
                        },
                    )
                }
            }
            // Given the list's ScrollState so the thumb follows the list's scroll position.
            drawScrollIndicator(
                state,
                modifier = Modifier.fillMaxHeight(),
                trackColor = Color(0xFFE0E0E0),
                thumbColor = Color(0xFF9E9E9E),
            )
        }
    }
}

/**
 * Bottom sheet of durations given in seconds, labelled as hours, minutes and seconds with zero
 * parts left out. For example, 3725 reads "1 hour 2 minutes 5 seconds", 7200 reads "2 hours" and 0
 * reads "0 seconds", because seconds are added whenever nothing else was. Selection, the check
 * mark and the callbacks work as in FpsPicker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DurationPicker(selected: Int?, options: List<Int>, onSelect: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    val suffixes = options.map {
        val h = it / 3600
        val m = (it % 3600) / 60
        val s = it % 60
        val parts = mutableListOf<String>()
        if (h > 0) parts.add("$h hour${if (h == 1) "" else "s"}")
        if (m > 0) parts.add("$m minute${if (m == 1) "" else "s"}")
        if (s > 0 || parts.isEmpty()) parts.add("$s second${if (s == 1) "" else "s"}")
        parts.joinToString(" ")
    }
    val state = rememberScrollState()
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme,
        typography = typography,
    ) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            // The list has a minimum height of 400 dp and scrolls through state, which also drives
            // the indicator below.
            SBottomSheetList(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 400.dp)
                    .verticalScroll(state),
            ) {
                options.forEachIndexed { index, item ->
                    val text = suffixes[index]
                    val isFirstOption = index == 0
                    val isSelected = item == selected
                    val isCyan = Color(0xFF45c6e0)
                    SBottomSheetItem(
                        text = text,
                        isFirst = isFirstOption,
                        isSelected = isSelected,
                        selectedColor = isCyan,
                        onClick = { onSelect(index, item) },
                        trailingContent = {
                            if (isSelected) {
                                Text(
                                    "✓",
                                    Modifier.padding(end = 8.dp),
                                    color = isCyan,
                                )
                            }
                        },
                    )
                }
            }

            drawScrollIndicator(
                state,
                modifier = Modifier.fillMaxHeight(),
                trackColor = Color(0x1F000000),
                thumbColor = Color(0xFF45c6e0),
            )
        }
    }
}

/**
 * Same labels, selection marking and callbacks as DurationPicker. The scrolling list sits in two
 * nested plain Columns with no height bounds, and the cyan color is written inline.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DurationPickerAlt(selected: Int?, options: List<Int>, onSelect: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    val suffixes = options.map {
        val h = it / 3600
        val m = (it % 3600) / 60
        val s = it % 60
        val parts = mutableListOf<String>()
        if (h > 0) parts.add("$h hour${if (h == 1) "" else "s"}")
        if (m > 0) parts.add("$m minute${if (m == 1) "" else "s"}")
        if (s > 0 || parts.isEmpty()) parts.add("$s second${if (s == 1) "" else "s"}")
        parts.joinToString(" ")
    }
    val state = rememberScrollState()
    // Same Material3 MaterialTheme as the imported one, written fully qualified; it keeps the
    // colors and swaps the typography.
    androidx.compose.material3.MaterialTheme(
        colorScheme = androidx.compose.material3.MaterialTheme.colorScheme,
        typography = typography,
    ) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Only this inner Column scrolls, and its ScrollState also feeds the indicator.
                Column(modifier = Modifier.verticalScroll(state)) {
                    options.forEachIndexed { index, item ->

                        val text = suffixes[index]
                        val isFirstOption = index == 0
                        val isSelected = item == selected
                        SBottomSheetItem(
                            text = text,
                            isFirst = isFirstOption,
                            isSelected = isSelected,
                            selectedColor = Color(0xFF45c6e0),
                            onClick = { onSelect(index, item) },
                            trailingContent = {
                                if (isSelected) {
                                    Text("✓", modifier = Modifier.padding(end = 8.dp), color = Color(0xFF45c6e0))
                                }
                            },
                        )
                    }
                }
            }
            drawScrollIndicator(
                state,
                modifier = Modifier.fillMaxHeight(),
                trackColor = Color(0x1F000000),
                thumbColor = Color(0xFF45c6e0),
            )
        }
    }
}
