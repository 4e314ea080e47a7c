/*
 * Builds the screen for setting up a weather-warning notification: the user picks a location,
 * toggles follow-me, ticks warning types and severity levels, then saves.
 * CreateNotificationComposable gets the Hilt view model and reads its flows as Compose state to
 * drive the dialog, progress, snackbar, location text, switch, warning list and loading overlay.
 * Each warning type is drawn by warningTypeItem, which shows childWarningTypeItem rows beneath it
 * while it is expanded. Both kinds of row report taps through one callback that adds or removes an
 * AllWarningSeverityModel in the view model's selectedWarnings, and onSaveClick is called
 * afterwards from the button. The selected and expanded flags live on the UI models themselves, in
 * their isSelected values.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.R
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.ChildWarningTypeUIModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.WarningTypeUIModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.widgets.AppButton
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

import timber.log.Timber

/**
 * Lays out the whole screen. The activity is passed in to resolve strings and drawables, and the
 * follow-me dialog and deleting-progress visuals come from the caller as composable lambdas.
 */
@Composable
fun CreateNotificationComposable(
    modifier: Modifier,
    context: CreateNotificationActivity,
    openSearchLocation: () -> Unit,
    followMeDialogue: @Composable (Boolean) -> Unit,
    deletingProgress: @Composable () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // hiltViewModel returns the instance scoped to the current owner, so every recomposition reads
    // and writes the same flows and the same selectedWarnings.
    val createNotificationViewModel = hiltViewModel<CreateNotificationViewModel>()
    val oldValue = createNotificationViewModel.followMeFlow.collectAsState()
    // The dialog lambda is only composed while followMeFlow is true, so the value it receives here
    // is true whenever it is called.
    if (oldValue.value) {
        followMeDialogue(createNotificationViewModel.followMeFlow.collectAsState().value)
    }
    val isDeleting = createNotificationViewModel.isDeletingFlow.collectAsState()
    // The progress composable stays in composition only while isDeletingFlow is true and is
    // removed when it turns false.
    if (isDeleting.value) {
        deletingProgress()
    }
    // A true value on isSavingFlow is treated as a duplicate save and shown as the
    // duplicate-notification message.
    val isDuplicate = createNotificationViewModel.isSavingFlow.collectAsState()
    if (isDuplicate.value) {
        // The effect starts when this branch enters composition. If the flow returns to false, the
        // branch leaves composition and the effect's coroutine, including the pending
        // showSnackbar, is cancelled.
        LaunchedEffect(createNotificationViewModel.isSavingFlow.collectAsState().value) {
            snackbarHostState.showSnackbar(
                message = context.getString(R.string.duplicate_notification_msg),
                duration = SnackbarDuration.Long,
            )
        }
    }

    // The Box lets the loading indicator and the snackbar host draw on top of the form column.
    Box {
        Column(
            modifier = modifier
                .background(appColors().background, shape = RectangleShape)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Location Card
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The whole location block is one tap target. The chosen location is handled
                // outside this function, and it comes back only through locationNameFlow.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .clickable(onClick = { openSearchLocation() }),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        text = stringResource(R.string.text_location),
                        color = appColors().textPrimary,
                        style = MaterialTheme.typography.bodyLarge,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // A null location name renders as an empty line rather than placeholder text.
                    Text(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        text = createNotificationViewModel.locationNameFlow.collectAsState().value.orEmpty(),
                        color = appColors().secondaryText,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp),
                        color = appColors().divider,
                        thickness = 0.5.dp,
                    )
                }

                // Follow Me
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.text_follow_me),
                        color = appColors().textPrimary,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // The switch shows followMeToggleFlow, not local state. setFollowMe receives
                    // the requested checked value, and the switch only moves once the flow emits
                    // it.
                    Switch(
                        checked = createNotificationViewModel.followMeToggleFlow.collectAsState().value,
                        onCheckedChange = createNotificationViewModel::setFollowMe,
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    color = appColors().divider,
                    thickness = 0.5.dp,
                )
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                    text = stringResource(R.string.text_notifications_followme_desc),
                    color = appColors().secondaryText,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Weather Warning
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.text_notification_weather_warning_title),
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The warning list is composed only when contactsFlow holds at least one entry.
                // Reading it through collectAsState here makes this block recompose when the list
                // changes.
                if (createNotificationViewModel.contactsFlow.collectAsState().value.isNotEmpty()) {
                    LazyColumn {
                        // Each element is a WarningTypeUIModel. The lambda gets the new selected
                        // flag and the severity model, and it mirrors that into selectedWarnings.
                        items(createNotificationViewModel.contactsFlow.value) { item ->
                            warningTypeItem(item, context) { isSelected, selectedWarningModel ->
                                if (isSelected) {
                                    // Adding on select and removing on deselect keeps
                                    // selectedWarnings in step with the ticked rows that
                                    // onSaveClick will read.
                                    createNotificationViewModel.selectedWarnings.add(selectedWarningModel)
                                } else {
                                    createNotificationViewModel.selectedWarnings.remove(selectedWarningModel)
                                }
                                Timber.tag("CreateNotificationViewModel")
                                    .d("saveOrRemoveWarning() ${createNotificationViewModel.selectedWarnings}")
                            }
                        }
                    }
                }
            }
            // Create notification Button
            AppButton(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.text_create_notifications),
                onClick = { createNotificationViewModel.onSaveClick() },
            )
        }
        // The overlay shows only while the view model's data state is ViewStates.Loading.
        CircularProgressBar(
            visible = createNotificationViewModel.data.collectAsState().value is ViewStates.Loading,
        )
        // This host uses the same SnackbarHostState as the duplicate message above, so the message
        // appears at the bottom centre over the form.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Draws one top-level warning type, and also its child severity rows while it is expanded. For a
 * type with child rows, isSelected means expanded. For a type without them, it means ticked.
 */
@Composable
fun warningTypeItem(
    warningTypeUiModel: WarningTypeUIModel,
    context: CreateNotificationActivity,
    saveOrRemoveWarning: (Boolean, AllWarningSeverityModel) -> Unit,
) {
    val title = warningTypeUiModel.warningName
    val childWarningTypeUiModelList = warningTypeUiModel.childWarningTypeUIModel
    // The icon is resolved by ResourceUtils from the template name and the model's
    // imageReferenceName.
    val drawable = ResourceUtils.getDrawableId(
        context = context,
        name = "ic_warning_\$\$",
        id = warningTypeUiModel.imageReferenceName,
    )
    // With children, the trailing icon is an up arrow when expanded and a down arrow when
    // collapsed. Without children, it is a check mark when selected and no icon otherwise. For
    // example, an empty child list with isSelected false gives null, so no trailing image is
    // drawn.
    val toggleDrawable = if (!childWarningTypeUiModelList.isNullOrEmpty()) {
        if (warningTypeUiModel.isSelected.value) {
            R.drawable.ic_warning_arrow_up
        } else {
            R.drawable.ic_warning_arrow_down
        }
    } else {
        if (warningTypeUiModel.isSelected.value) {
            R.drawable.bg_warning_check_mark
        } else {
            null
        }
    }
    // Only a type with a non-null warningSeverityModel reports to the callback. A parent without
    // one only flips its expanded state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .clickable(onClick = {
                // A tap checks a type without levels, or opens the levels of one that has them.
                warningTypeUiModel.isSelected.value = !warningTypeUiModel.isSelected.value
                warningTypeUiModel.warningSeverityModel?.let { saveOrRemoveWarning(warningTypeUiModel.isSelected.value, it) }
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = drawable.let { drawable }),
            contentDescription = title,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = title)
                // SpaceBetween pushes the arrow or check mark to the far end of the row, opposite
                // the title.
                if (toggleDrawable != null) {
                    Spacer(modifier = Modifier)
                    Image(
                        painter = painterResource(id = toggleDrawable),
                        contentDescription = title,
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp),
                color = appColors().divider,
                thickness = 0.5.dp,
            )
            // Child rows are composed only while the parent is selected. Collapsing hides them but
            // does not clear their isSelected flags or remove their entries from selectedWarnings.
            if (warningTypeUiModel.isSelected.value) {
                childWarningTypeUiModelList?.forEach {
                    // Children get the same callback, so their taps reach selectedWarnings just as
                    // top-level taps do.
                    childWarningTypeItem(it, context, saveOrRemoveWarning)
                }
            }
        }
    }
}

/**
 * Draws one severity level under an expanded warning type as a tappable row with an icon, a title
 * and a check mark when selected.
 */
@Composable
fun childWarningTypeItem(
    childWarningTypeUiModel: ChildWarningTypeUIModel,
    context: CreateNotificationActivity,
    saveOrRemoveWarning: (Boolean, AllWarningSeverityModel) -> Unit,
) {
    val title = childWarningTypeUiModel.warningName
    val imageKey = childWarningTypeUiModel.imageReferenceName
    // When the severity has an id, the icon name is built from imageKey with hyphens turned into
    // underscores, since resource names cannot contain hyphens. For example, "heavy-rain" becomes
    // ic_warning_heavy_rain, looked up in the app's own package. Otherwise the template lookup
    // used for parent rows is applied.
    val drawable = if (childWarningTypeUiModel.warningSeverityModel.severityId != null) {
        context.resources.getIdentifier("ic_warning_${imageKey.replace("-", "_")}", "drawable", context.packageName)
    } else {
        ResourceUtils.getDrawableId(
            context = context,
            name = "ic_warning_\$\$",
            id = childWarningTypeUiModel.imageReferenceName,
        )
    }
    // Unlike the parent row, every tap here flips the flag and reports it. The child's
    // warningSeverityModel is always passed on, so one tap adds it and the next removes it.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable(onClick = {
                childWarningTypeUiModel.isSelected.value = !childWarningTypeUiModel.isSelected.value
                saveOrRemoveWarning.invoke(childWarningTypeUiModel.isSelected.value, childWarningTypeUiModel.warningSeverityModel)
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = drawable),
            contentDescription = title,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = title)
                // The check mark mirrors isSelected, the same flag that was last reported to
                // selectedWarnings.
                if (childWarningTypeUiModel.isSelected.value) {
                    Spacer(modifier = Modifier)
                    Image(
                        painter = painterResource(id = R.drawable.bg_warning_check_mark),
                        contentDescription = title,
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp),
                color = appColors().divider,
                thickness = 0.5.dp,
            )
        }
    }
}
