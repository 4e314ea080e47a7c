/*
 * Renders the run-log screen. It gets the view model from Hilt, collects its logs and its view
 * state, and draws a spinner while loading or logs the error on failure. Below that come a rounded
 * list of tappable rows separated by dividers, then a note. Each row's date is rewritten from the
 * stored pattern into a short English form when it parses, and a tap hands the whole entry back
 * through onItemClick.
 */
package au.com.alnelin.features.settings.forecastradarruns

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.common.model.forecast_radar_debugger.LogMessageModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.attr.CustomTextSize
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

@Composable
internal fun ForecastRadarRunsScreen(
    modifier: Modifier,
    onItemClick: (LogMessageModel) -> Unit,
) {
    val viewModel: ForecastRadarRunsViewModel = hiltViewModel()

    // The list starts empty, so no rows are drawn until the view model emits its first list.
    val logs = viewModel.logs.collectAsState(initial = emptyList()).value
    // The current view state picks which of the branches below is drawn above the list.
    val state = viewModel.mutableViewState.collectAsState().value

    Column(
        modifier = modifier
            .background(AppTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), reverseScrolling = true, flingBehavior = null)
    ) {
        // The list and the footer are drawn after this block whatever the state. Loading adds a
        // spinner above them, and Success or any other state adds nothing.
        when (state) {
            is ViewStates.Loading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(AppTheme.dimensions.circularProgressSize),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = AppTheme.dimensions.circularProgressStroke
                    )
                }
            }
            is ViewStates.Failed -> {
                // A failure is only logged and no message is shown; the rows already collected
                // stay on screen.
                Timber.e(state.throwable)
            }
            else -> {}
        }

        // Sample entries; the rows below are built from the view model's logs
        val simpleText = LogMessageModel(
            uid = "111",
            messageTypeId = 2,
            messageTypeText = "Rain Cleared",
            dateTime = "2024-02-06 16:59:00"
        )
        val messages = listOf(
            simpleText,
            LogMessageModel(
                uid = "111",
                messageTypeId = 3,
                messageTypeText = "",
                dateTime = "28 April 12:16 pm"
            ),
            LogMessageModel(
                uid = "111",
                messageTypeId = 2,
                messageTypeText = "Rain Cleared In X Minutes",
                dateTime = "28 April 12:17 pm"
            ),
            LogMessageModel(
                uid = "111",
                messageTypeId = 2,
                messageTypeText = "",
                dateTime = "28 April 12:18 pm"
            ),
            LogMessageModel(
                uid = "111",
                messageTypeId = 2,
                messageTypeText = "",
                dateTime = "28 April 12:19 pm"
            ),
            LogMessageModel(
                uid = "111",
                messageTypeId = 2,
                messageTypeText = "Rain Arrived",
                dateTime = "28 April 12:20 pm"
            )
        )


        // Horizontal padding is applied before the rounded background, so the rounded area sits
        // inset from both edges.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .imePadding()
                .padding(horizontal = AppTheme.dimensions.space16)
                .background(
                    color = AppTheme.colors.background,
                    shape = RoundedCornerShape(16.dp)
                )
        ) {
            logs.forEachIndexed { index, logMessageModel ->
                val formattedDate = try {
                    // Stored dates are expected as "yyyy-MM-dd HH:mm:ss". For example, "2024-02-06
                    // 16:59:00" parses and is rendered as "6 Feb 4:59 PM", with the English locale
                    // fixing the month and AM/PM words.
                    val originalFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    val originalDate =
                        LocalDateTime.parse(logMessageModel.dateTime, originalFormatter)
                    val newFormatter =
                        DateTimeFormatter.ofPattern("d MMM h:mm a", Locale.ENGLISH)
                    originalDate.format(newFormatter)
                } catch (ex: Exception) {
                    // Any text that does not match, such as "28 April 12:16 pm", makes parsing
                    // throw, and the raw string is shown unchanged.
                    logMessageModel.dateTime
                }


                RunLogRow(
                    dateText = formattedDate,
                    messageText = logMessageModel.messageTypeText,
                    onClick = { onItemClick(logMessageModel) }
                )
                // Dividers go only between rows. With three logs, indices 0 and 1 get one and
                // index 2 does not, and an empty list draws nothing.
                if (index < logs.size - 1) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                    )
                }
            }
        }
        // The explanatory note is always shown under the list, even while loading or after a
        // failure.
        Text(
            text = stringResource(id = R.string.str_forecast_radar_runs_msg),
            modifier = Modifier.padding(AppTheme.dimensions.space8),
            fontSize = CustomTextSize().fontSize12
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.space8))
    }
}


/**
 * Draws one log row. The weights 2, 1 and 0.5 split the padded width into 4/7 for the date, 2/7
 * for the message and 1/7 for the chevron. Each text is held to one line, and only the message is
 * ellipsized.
 */
@Composable
private fun RunLogRow(
    dateText: String,
    messageText: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(16.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.weight(2f),
            text = dateText,
            maxLines = 1
        )
        Text(
            modifier = Modifier.weight(1f),
            text = messageText,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = Modifier.weight(0.5f),
            tint = AppTheme.colors.icon
        )
    }
}
