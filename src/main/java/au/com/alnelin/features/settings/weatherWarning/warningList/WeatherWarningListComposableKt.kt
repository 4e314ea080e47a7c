/*
 * Renders the weather warning list screen in Jetpack Compose: an intro text, an add button, and a
 * lazily built list of notifications that can be swiped from end to start.
 * WeatherWarningListScreen gets its view model from Hilt and collects its loading flag,
 * notification list and view state. It passes each notification to SwipeableWarningListItem, which
 * wraps WarningListItem in a SwipeToDismissBox with SwipeToDismissBackground drawn behind it. A
 * confirmed swipe only reports the notification through the screen's callback, and any removal is
 * left to that callback. The button label lives in saveable state and is rewritten during
 * composition depending on whether the list is empty.
 */
@file:JvmName("WeatherWarningListComposableKt")

package au.com.alnelin.features.settings.weatherWarning.warningList

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.R
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.widgets.AppButton
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

@Composable
fun SwipeToDismissBackground(state: SwipeToDismissBoxState) {
    // Light gray when the swipe targets StartToEnd, red for any other target, including Settled,
    // so the colour animates as the target changes.
    val backgroundColor by animateColorAsState(
        if (state.targetValue == SwipeToDismissBoxValue.StartToEnd) Color.LightGray else Color.Red
    )
    val dismissDirection = state.dismissDirection

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty spacer fills the start slot so that SpaceBetween pushes the trash icon to the
        // end edge.
        Spacer(Modifier)
        // The icon appears only while the row is being dragged from end to start, the one
        // direction the caller enables.
        if (dismissDirection == SwipeToDismissBoxValue.EndToStart) {
            Image(
                painter = painterResource(R.drawable.ic_action_trash),
                contentDescription = stringResource(R.string.delete)
            )
        }
    }
}

@Composable
fun WarningListItem(notification: Notification, weatherWarningListActivity: WeatherWarningListActivity) {
    Column(Modifier) {
        Row(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
            val formattedTitle: String
            // Only the first severity level is used, so a type named "Storm" with first code
            // "severe" gives "Storm - Severe". With no levels the title is just the type name.
            if (!notification.warningSeverityLevels.isEmpty()) {
                val code = notification.warningSeverityLevels[0].code
                val name = notification.warningType.name
                // Severity code with its first letter in upper case
                val capitalizedCode = code.replaceFirstChar { it.uppercaseChar() }
                formattedTitle = name + " - " + capitalizedCode
            } else {
                formattedTitle = notification.warningType.name
            }
            val drawableId = ResourceUtils.getDrawableId(
                weatherWarningListActivity,
                "ic_warning_\$\$",
                notification.warningType.classification.toString()
            )
            // Follow-me notifications show a fixed automatic-update text instead of a location,
            // and a null location name shows an empty line.
            val description: String = if (notification.followMe) {
                stringResource(R.string.notification_automatic_update)
            } else {
                notification.location.name ?: ""
            }

            if (drawableId != 0) {
                Image(
                    painter = painterResource(drawableId),
                    contentDescription = formattedTitle
                )
            }
            Column(Modifier.padding(start = 16.dp, end = 16.dp)) {
                Text(
                    text = formattedTitle,
                    color = appColors().primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = description,
                    color = appColors().secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp),
            thickness = 0.5.dp,
            color = appColors().divider
        )
    }
}

@Composable
fun SwipeableWarningListItem(
    notification: Notification,
    weatherWarningListActivity: WeatherWarningListActivity,
    function: (Notification) -> Unit
) {
    // Only EndToStart is accepted. The callback runs inside this check, before the box settles,
    // and any other target returns false so the item snaps back.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                function(notification)
                true
            } else {
                false
            }
        }
    )
    // Start-to-end dismissal is disabled, so only the end-to-start swipe can reach the confirm
    // check above.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { SwipeToDismissBackground(dismissState) },
        modifier = Modifier,
        enableDismissFromStartToEnd = false
    ) {
        WarningListItem(notification, weatherWarningListActivity)
    }
}

@Composable
fun WeatherWarningListScreen(
    modifier: Modifier,
    weatherWarningListActivity: WeatherWarningListActivity,
    swipeCallback: (Notification) -> Unit,
    function: @Composable () -> Unit
) {
    val viewModel: WeatherWarningListViewModel = hiltViewModel()

    val textValue: MutableState<String> = rememberSaveable { mutableStateOf("") }
    val loading = viewModel.loading
    val data = viewModel.mutableViewState

    // The supplied composable is emitted, ahead of the Box, only while the loading flow holds
    // true.
    if (loading.collectAsState().value) {
        function()
    }

    Box(Modifier) {
        Column(
            modifier
                .background(appColors().background)
                .fillMaxSize()
        ) {
            Text(
                text = stringResource(R.string.text_notifications_message),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.body
            )

            val buttonText = textValue.value.ifEmpty { "Add New Notification" }
            AppButton(
                Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                buttonText,
                { viewModel.addNewNotification() }
            )

            // Collecting the flow recomposes this screen whenever the notification list changes.
            val notifications = viewModel.notifications.collectAsState().value
            if (!notifications.isEmpty()) {
                textValue.value = stringResource(R.string.text_add_notifications)
                Text(
                    text = stringResource(R.string.notification_active_warnings_title),
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
                    color = appColors().textPrimary,
                    fontSize = AppTheme.fontSizes.subtitle
                )
                LazyColumn {
                    // Items are keyed by uid so that each swipe state stays with its notification
                    // when others leave the list. LazyColumn rejects duplicate keys, so uids must
                    // be unique.
                    items(notifications, key = { it.uid }) { notification ->
                        SwipeableWarningListItem(notification, weatherWarningListActivity, swipeCallback)
                    }
                }
            } else {
                textValue.value = stringResource(R.string.text_create_new_notifications)
            }
        }
        // The progress bar is a later child of the Box, so it is drawn over the column while the
        // view state is Loading.
        if (data.collectAsState().value == ViewStates.Loading) {
            CircularProgressBar(data.collectAsState().value is ViewStates.Loading)
        }
    }
}
