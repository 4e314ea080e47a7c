/*
 * Builds the Compose rows for a list of warnings and the area screen that stacks them.
 * WarningListItem reads its icon, title and issue time from either a WarningDetails or a raw
 * Warning. It turns the time since issue into a short "issued ago" text and passes the source
 * object back through onClick. AreaWarningListContent shows an optional title header, then one
 * WarningListItem per model entry. It also shows a progress indicator while the Hilt view model
 * reports a Loading state.
 */
@file:JvmName("WarningListComposableKt")

package au.com.alnelin.features.warning.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.warning.compose.WarningsViewModel
import au.com.alnelin.features.warning.compose.models.AreaWarningListModel
import au.com.alnelin.features.warning.compose.models.WarningDetails
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import com.alnelin.api.models.warnings.Warning
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.Period
import org.joda.time.PeriodType
import kotlin.math.abs

/**
 * At least one of details or warning must be non-null, or the warning!! reads throw. When both are
 * given, details wins for every field and for the click payload.
 */
@Composable
fun WarningListItem(
    details: WarningDetails? = null,
    warning: Warning? = null,
    onClick: (Any?) -> Unit
) {
    val issueDateTime = if (details != null) details.issuedTime else warning!!.issueDateTime
    val classification = details?.type ?: warning!!.warningType.classification.name
    if (details == null) {
        warning!!.code
    }
    val name = if (details != null) details.warningFull.name else warning!!.name

    val context = LocalContext.current
    // PeriodType.dayTime() has no months or years, so long gaps stay in days; for example, an
    // issue 26 h 5 min ago gives days=1, hours=2, minutes=5. An issue time after the current date
    // gives negative fields, so abs is applied to every count before it picks a plural form.
    val period = Period(
        FormatUtils.parseDateMillis(issueDateTime), DateUtils.getCurrentDate().time, PeriodType.dayTime()
    )

    // Elapsed time since issue: days and hours, otherwise hours and minutes
    var issuedAgo: String
    // With a day or more, minutes are dropped: 1 day 2 hours gives the days text plus the hours
    // text, joined by a space, and exactly 1 day 0 hours gives only the days text.
    if (period.days > 0) {
        issuedAgo = context.resources.getQuantityString(
            R.plurals.days_short, abs(period.days), abs(period.days)
        )
        if (period.hours != 0) {
            val hoursText = context.resources.getQuantityString(
                R.plurals.hours_short, abs(period.hours), abs(period.hours)
            )
            issuedAgo = "$issuedAgo $hoursText"
        }
    } else if (period.hours == 0) {
        // Under one hour only minutes are shown, and this includes a 0-minute count for a warning
        // issued moments ago.
        issuedAgo = context.resources.getQuantityString(
            R.plurals.minutes_short, abs(period.minutes), abs(period.minutes)
        )
    } else {
        // From one to 23 hours, the hours text comes first and the minutes text is added only when
        // nonzero, so 3 h 0 min shows just the hours text.
        issuedAgo = context.resources.getQuantityString(
            R.plurals.hours_short, abs(period.hours), abs(period.hours)
        )
        if (period.minutes != 0) {
            val minutesText = context.resources.getQuantityString(
                R.plurals.minutes_short, abs(period.minutes), abs(period.minutes)
            )
            issuedAgo = "$issuedAgo $minutesText"
        }
    }

    val iconId = ResourceUtils.getDrawableId(context, "ic_warning_\$\$", classification)

    // The click passes details when present, otherwise the raw warning, so callers must handle
    // both types.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
            .clickable { onClick(details ?: warning) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An id of 0 is treated as no icon, so the row shows text only and keeps its 16dp text
        // padding.
        if (iconId != 0) {
            Image(
                painter = painterResource(iconId),
                contentDescription = name
            )
        }
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(
                text = name!!,
                style = TextStyle(
                    fontSize = AppTheme.textSizes.fontSize16,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(400),
                    color = appColors().primaryText
                )
            )
            // The elapsed text is inserted into the warning_issued string and kept to one
            // ellipsized line.
            Text(
                text = context.getString(R.string.warning_issued, issuedAgo),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight(400),
                    color = appColors().secondaryText
                )
            )
            // The divider sits inside the text column, so it starts under the text rather than
            // under the icon.
            HorizontalDivider(
                modifier = Modifier.padding(top = 10.dp),
                color = appColors().divider
            )
        }
    }
}

@Composable
fun AreaWarningListContent(
    model: AreaWarningListModel,
    onClick: (Any?) -> Unit,
    onWarningAction: (Any?, Any?, Any?) -> Unit
) {
    val areaName = model.title
    // The view model is used here only to drive the loading indicator below the list.
    val viewModel: WarningsViewModel = hiltViewModel()
    Box {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A null or empty title means no header row, and the list items start at the top.
            if (!areaName.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = areaName,
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 8.dp),
                        style = headerTextStyle()
                    )
                }
            }
            for (warningDetails in model.warnings) {
                // Every model entry must be a WarningDetails or the cast throws. Each row gets the
                // same onClick, so details arrive as the click payload.
                WarningListItem(details = warningDetails as WarningDetails, onClick = onClick)
            }
        }
    }
    // This is drawn after the Box, and its Boolean argument is true only while the collected view
    // state is ViewStates.Loading. It updates on each new state emission.
    CircularProgressBar(
        viewModel.viewStateFlow.asStateFlow().collectAsState().value is ViewStates.Loading
    )
}
