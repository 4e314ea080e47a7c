/*
 * Draws one saved map configuration as a card whose look depends on four flags. visible switches
 * between edit mode, where delete and edit buttons fade and expand in over 300 ms, and browse
 * mode, where the buttons are hidden and tapping the whole card calls onEdit. enabled, selected
 * and expanded only decide which corners are rounded. selected and visible together decide whether
 * the bottom divider is drawn. Each callback receives the configuration passed in, and no state is
 * held, so all changes in mode come from the caller recomposing with new flags.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.alnelin.R
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun MapConfigurationItem(
    modifier: Modifier,
    configuration: MapConfiguration,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    visible: Boolean,
    onEdit: (MapConfiguration) -> Unit,
    onToggle: (MapConfiguration) -> Unit,
    onIconAction: (MapConfiguration) -> Unit,
) {
    // The body gets a 32dp start indent in browse mode, while the leading button is hidden, and
    // 16dp in edit mode, when that button takes space before the map icon.
    val bodyPadding = if (visible) 16.dp else 32.dp

    // The top corners are rounded when enabled or expanded, and the bottom corners when selected
    // or expanded. For example, enabled=true, selected=false, expanded=false gives a 12dp top and
    // a square bottom.
    val cornerShape = RoundedCornerShape(
        topStart    = if (!enabled && !expanded) 0.dp else 12.dp,
        topEnd      = if (!enabled && !expanded) 0.dp else 12.dp,
        bottomEnd   = if (!selected && !expanded) 0.dp else 12.dp,
        bottomStart = if (!selected && !expanded) 0.dp else 12.dp
    )

    // clip comes before background, so the rectangular background is cut to cornerShape. Swapping
    // the two would paint square corners.
    val mainModifier = modifier
        .fillMaxWidth()
        .heightIn(min = 64.dp)
        .clip(cornerShape)
        .background(appColors().itemBackground, RectangleShape)

    // In browse mode the whole card calls onEdit. In edit mode the card takes no taps, so only the
    // two buttons respond.
    val cardModifier = when {
        visible.not() -> mainModifier.clickable { onEdit(configuration) }
        else -> mainModifier
    }

    Box(
        modifier = cardModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // fillMaxHeight stretches the row to the card's height, which is at least 64dp, so the
        // content stays vertically centred when text wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // leading control, only shown while visible
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(300)) + expandVertically(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(300)) + shrinkVertically(animationSpec = tween(300))
            ) {
                // Although it shows a Delete icon, this button calls onToggle, so what it does is
                // left to the caller.
                IconButton(onClick = { onToggle(configuration) }) {
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }

            Image(
                painter = painterResource(R.drawable.ic_map_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
            )

            // title and description
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = bodyPadding, end = 8.dp)
            ) {
                // The default title is used only for an empty string; a title made of spaces is
                // shown as it is.
                val isEmptyTitle = configuration.title.isEmpty()
                Text(
                    text = if (isEmptyTitle) stringResource(R.string.map_configuration_default_title) else configuration.title,
                    color = appColors().primaryText,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // When locationName is non-null it is prefixed with " : ", for example "Bondi" and
                // layers "Wind" give "Bondi : Wind". When it is null, only layerNames is shown.
                val texts = buildString {
                    configuration.locationName?.let {
                        append("$it : ")
                    }
                    append(configuration.layerNames)
                }

                Text(
                    text = texts,
                    color = appColors().secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = AppTheme.fontSizes.small,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            // trailing control, only shown while visible
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(300)) + expandVertically(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(300)) + shrinkVertically(animationSpec = tween(300))
            ) {
                // The Edit icon calls onIconAction, not onEdit, so editing from edit mode and from
                // a card tap in browse mode can be handled differently.
                IconButton(onClick = { onIconAction(configuration) }) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
            }
        }

        // divider on the bottom line
        if (visible || !selected) {
            // The divider is hidden only for a selected card in browse mode, the case where
            // selected alone rounds the bottom corners.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = appColors().divider,
                modifier = Modifier
                    .align(Alignment.BottomStart)
            )
        }
    }
}
