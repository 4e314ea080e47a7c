/*
 * Draws one saved graph configuration as a row of a sectioned list, in one of two modes chosen by
 * showButtons. Outside edit mode, tapping the row reports the configuration through
 * onLocationChanged. The trailing slot then holds GraphConfigurationItemContent, which shows
 * either an edit icon or a premium upsell. In edit mode the row tap is removed, and
 * GraphConfigAction builds a delete icon that slides in at the start and a reorder handle at the
 * end. Every change is left to the caller: each callback passes back graphConfig, except the
 * upsell, which passes nothing.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.uilibrary.theme.appColors


/**
 * Corner example: a middle row (neither first nor last, showDivider false) gets 0 dp on all
 * corners. A row that is both first and last gets 12 dp on all four. showDivider true rounds all
 * four corners whatever the row's position.
 */
@Composable
fun GraphConfigurationItem(
    modifier: Modifier,
    graphConfig: GraphConfiguration,
    isFirstInSection: Boolean,
    isLastInSection: Boolean,
    showDivider: Boolean,
    showButtons: Boolean,
    onLocationChanged: (GraphConfiguration) -> Unit,
    onDeleteConfiguration: (GraphConfiguration) -> Unit,
    onReorderConfiguration: (GraphConfiguration) -> Unit,
    onCopyConfiguration: (GraphConfiguration) -> Unit,
    onEditConfiguration: (GraphConfiguration) -> Unit,
    onUnlockPremium: () -> Unit,
) {
    // Only the outer corners of a section are rounded
    val shape =
        RoundedCornerShape(
            topStart = if (isFirstInSection || showDivider) 12.dp else 0.dp,
            topEnd = if (isFirstInSection || showDivider) 12.dp else 0.dp,
            bottomEnd = if (isLastInSection || showDivider) 12.dp else 0.dp,
            bottomStart = if (isLastInSection || showDivider) 12.dp else 0.dp,
        )
    // True only when graphConfig.screenName is non-null and SubscriptionStatus.isPremiumAccount()
    // returns true. remember has no keys, so the value is computed once at first composition and
    // is not recomputed while this item stays composed. The shown code only reads it, never writes
    // it.
    val isPremium =
        remember {
            mutableStateOf(
                !(
                    (
                        graphConfig.screenName == null ||
                            !SubscriptionStatus.isPremiumAccount()
                    )
                ),
            )
        }

    // Clipping comes before the background so the rounded shape cuts the fill. heightIn keeps
    // every row at least 64 dp tall.
    Box(
        modifier =
            modifier
                .clip(shape = shape)
                .background(
                    color = appColors().background,
                    shape = RectangleShape,
                ).fillMaxWidth()
                .heightIn(min = 64.dp)
                .then(
                    if (showButtons) {
                        // In edit mode the row itself takes no taps. Only the delete icon and the
                        // reorder handle respond.
                        Modifier
                    } else {
                        // Outside edit mode, a tap on the row that the trailing icon does not
                        // consume reports this configuration.
                        Modifier.clickable(
                            onClick = { onLocationChanged(graphConfig) },
                        )
                    },
                ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Delete slot. All three animated slots use the same 300 ms fade plus horizontal
            // expand or shrink, so the icons swap in step when showButtons flips.
            AnimatedVisibility(
                visible = showButtons,
                enter =
                    fadeIn(animationSpec = tween(300)) +
                        expandHorizontally(animationSpec = tween(300)),
                exit =
                    fadeOut(animationSpec = tween(300)) +
                        shrinkHorizontally(animationSpec = tween(300)),
            ) {
                // The delete icon is tinted red, while the reorder handle keeps its own colours.
                GraphConfigAction(graphConfig, R.drawable.ic_action_trash, "deleteIcon", colorResource(R.color.red), onDeleteConfiguration)
            }

            // A decorative graph icon with no content description, inset 16 dp from the start
            // edge.
            Image(
                painter = painterResource(id = R.drawable.icon_graphs),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(16.dp, 0.dp, 0.dp, 0.dp)
                        .size(24.dp),
            )

            // weight(1f) gives the text whatever width the icons leave. The start padding drops
            // from 32 dp to 16 dp in edit mode, where the delete icon already takes space.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(if (showButtons) 16.dp else 32.dp, 0.dp, 8.dp, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text =
                        graphConfig.title.ifEmpty {
                            // Used only when the title is exactly empty. A title of only spaces is
                            // shown as is.
                            stringResource(R.string.graph_configuration_default_title)
                        },
                    color = appColors().textPrimary,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    text =
                        buildString {
                            // Example: a locationName of "Home" with plot names "Rain" gives "Home
                            // : Rain". A null locationName leaves just the plot names.
                            graphConfig.locationName?.also { name ->
                                this.append("$name : ")
                            }

                            this.append(graphConfig.graphPlotNames)
                        },
                    color = appColors().secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style =
                        MaterialTheme.typography.labelSmall.copy(
                            fontSize = AppTheme.fontSizes.small,
                            fontWeight = FontWeight.Bold,
                        ),
                )
            }

            // The trailing slot is visible only outside edit mode, so it trades places with the
            // reorder handle.
            AnimatedVisibility(
                visible = !showButtons,
                enter =
                    fadeIn(animationSpec = tween(300)) +
                        expandHorizontally(animationSpec = tween(300)),
                exit =
                    fadeOut(animationSpec = tween(300)) +
                        shrinkHorizontally(animationSpec = tween(300)),
            ) {
                // Passes the MutableState itself. The child reads .value, so it recomposes if that
                // state is ever written.
                GraphConfigurationItemContent(
                    modifier = Modifier,
                    graphConfig = graphConfig,
                    canBeCopiedEdited = isPremium,
                    onCopyConfiguration = onCopyConfiguration,
                    onEditConfiguration = onEditConfiguration,
                    onUnlockPremium = onUnlockPremium,
                )
            }

            AnimatedVisibility(
                visible = showButtons,
                enter =
                    fadeIn(animationSpec = tween(300)) +
                        expandHorizontally(animationSpec = tween(300)),
                exit =
                    fadeOut(animationSpec = tween(300)) +
                        shrinkHorizontally(animationSpec = tween(300)),
            ) {
                // A null tint leaves the handle drawable in its own colours.
                GraphConfigAction(graphConfig, R.drawable.ic_reorder_grey_500_24dp, "handleIcon", null, onReorderConfiguration)
            }
        }

        // In edit mode every row gets a divider; otherwise every row except the section's last
        // does. Aligning it at BottomStart inside the Box draws it over the row's bottom edge
        // without adding height.
        if (showButtons || !isLastInSection) {
            Divider(
                modifier = Modifier.align(Alignment.BottomStart),
                thickness = 0.5.dp,
                color = appColors().divider,
            )
        }
    }
}

/**
 * A tappable icon of the row (delete or reorder handle) that hands back the row's configuration.
 */
@Composable
private fun GraphConfigAction(
    graphConfig: GraphConfiguration,
    icon: Int,
    description: String,
    tint: Color?,
    onClick: (GraphConfiguration) -> Unit,
) {
    // A null tint means no colour filter at all. The description string becomes the icon's
    // accessibility label.
    Image(
        painter = painterResource(id = icon),
        contentDescription = description,
        modifier = Modifier
            .padding(12.dp)
            .clickable { onClick(graphConfig) },
        colorFilter = tint?.let { ColorFilter.tint(it) },
    )
}

/**
 * Trailing controls outside edit mode: edit for premium users (a long press copies), otherwise the
 * premium upsell.
 */
@Composable
private fun GraphConfigurationItemContent(
    modifier: Modifier,
    graphConfig: GraphConfiguration,
    canBeCopiedEdited: MutableState<Boolean>,
    onCopyConfiguration: (GraphConfiguration) -> Unit,
    onEditConfiguration: (GraphConfiguration) -> Unit,
    onUnlockPremium: () -> Unit,
) {
    // A tap on the edit icon starts editing, and a long press copies the configuration.
    if (canBeCopiedEdited.value) {
        Image(
            painter = painterResource(id = R.drawable.icon_edit),
            contentDescription = null,
            modifier = modifier
                .padding(12.dp)
                .combinedClickable(
                    onClick = { onEditConfiguration(graphConfig) },
                    onLongClick = { onCopyConfiguration(graphConfig) },
                ),
        )
    } else {
        // The upsell tap calls onUnlockPremium and does not pass the configuration.
        Image(
            painter = painterResource(id = R.drawable.ic_premium_upsell),
            contentDescription = null,
            modifier = modifier
                .padding(12.dp)
                .clickable { onUnlockPremium() },
        )
    }
}
