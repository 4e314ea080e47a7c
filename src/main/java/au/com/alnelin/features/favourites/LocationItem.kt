/*
 * Draws one favourite location as a row in a stacked card list: a weather icon with an optional
 * overlay, the name and current temperature, tide and swell markers, and min/max temperature
 * chips. The caller's position flags (isFirst, isLast, useFlatAppearance) decide the corner
 * rounding and the bottom divider. isDragging slides in icon buttons at both ends, wired to
 * onDragStart and onDragEnd, and widens the text padding. A click anywhere on the row calls
 * onItemClicked. Every value is read from Location and Units on each recomposition, and the
 * composable keeps no remembered state of its own.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.customweatheralert.ui.widgets.swellTypeIds
import au.com.alnelin.customweatheralert.ui.widgets.tidesTypeIds
import au.com.alnelin.uilibrary.theme.appColors

import com.alnelin.api.client.Units

@Composable
fun LocationItem(
    modifier: Modifier,
    location: Location,
    units: Units?,
    isDragging: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    useFlatAppearance: Boolean,
    onItemClicked: () -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
) {
    // The context is used both to look up drawables by name and to format the temperature string
    // below.
    val context = LocalContext.current
    // A result of 0 is treated below as no matching drawable, and a blank placeholder of the same
    // size is drawn instead.
    val precisDrawableId =
        ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", location.precisCode)
    // The overlay is drawn only on top of a found base icon, so an overlay id without a base id is
    // ignored.
    val precisOverlayDrawableId =
        ResourceUtils.getDrawableId(context, "ic_addon_precis_\$\$_vector", location.precisOverlayCode)

    // When units or its temperature is null, the unit label falls back to the celsius name, so a
    // location with no units still shows a label.
    val temperatureText = context.getString(
        R.string.temperature_now_degrees,
        location.temperatureNow,
        FormatUtils.getUnitLabel(context, units?.temperature?.name ?: "celsius")
    )
    // Min and max are shown as plain numbers with no unit label, unlike the current temperature.
    val min = "${location.temperatureMin}"
    val max = "${location.temperatureMax}"

    // Rows stack into one card: the first row rounds its top corners, the last row rounds its
    // bottom corners, and middle rows are square. A row that is both first and last, or any row
    // with useFlatAppearance, rounds all four corners at 12.dp.
    val shape = RoundedCornerShape(
        topStart = if (isFirst || useFlatAppearance) 12.dp else 0.dp,
        topEnd = if (isFirst || useFlatAppearance) 12.dp else 0.dp,
        bottomEnd =  if (isLast || useFlatAppearance) 12.dp else 0.dp,
        bottomStart =  if (isLast || useFlatAppearance) 12.dp else 0.dp,
    )
    // A type id may be in both sets, and then both the tide and swell icons are shown.
    val isTide = tidesTypeIds.contains(location.typeId)
    val isSwell = swellTypeIds.contains(location.typeId)

    // Clip comes before background and clickable, so the fill and the click ripple both follow the
    // rounded shape.
    Box(
        modifier.clip(shape)
            .background(appColors().cardBackground)
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .clickable(onClick = {
                onItemClicked.invoke()
            }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Appears at the start of the row only while dragging, expanding and fading over 300
            // ms. It pushes the rest of the row along rather than overlaying it.
            AnimatedVisibility(
                visible = isDragging,
                enter = expandHorizontally(
                    animationSpec = tween(300)
                ) + fadeIn(
                    animationSpec = tween(300)
                ),
                exit = shrinkHorizontally(
                    animationSpec = tween(300)
                ) + fadeOut(
                    animationSpec = tween(300)
                )
            ) {
                IconButton(onClick = onDragStart) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = stringResource(R.string.delete))
                }
            }
            // A fixed 40 by 50 dp slot keeps names lined up across rows whether or not an icon was
            // found, and the Box stacks the overlay over the base image.
            Box(modifier = Modifier.padding(start = 16.dp)) {
                if (precisDrawableId != 0) {
                    Image(
                        painter = painterResource(precisDrawableId),
                        contentDescription = "precisImage",
                        modifier = Modifier.requiredSize(40.dp, 50.dp),
                        contentScale = ContentScale.Fit
                    )
                    if (precisOverlayDrawableId != 0) {
                        Image(
                            painter = painterResource(precisOverlayDrawableId),
                            contentDescription = "precisImageOverlay",
                            modifier = Modifier.requiredSize(40.dp, 50.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.requiredSize(40.dp, 50.dp))
                }
            }
            // weight(1f) lets the text take all spare width, pushing the markers and temperature
            // chips to the end of the row. The start padding grows by 2.dp while dragging.
            Column(
                modifier = Modifier
                    .padding(start = if (isDragging) 18.dp else 16.dp)
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Long names wrap to two lines and are then ellipsized, which can make the row
                // taller than its 64.dp minimum.
                Text(
                    text = location.name,
                    color = colorResource(id = R.color.text_primary_color),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = AppTheme.fontSizes.subtitle,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = temperatureText,
                    color = colorResource(id = R.color.text_subheader_color),
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = AppTheme.fontSizes.subtitle,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // Tide locations get no end padding here when the swell icon follows
            if (isTide) {
                Image(
                    painter = painterResource(R.drawable.ic_menu_tides),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp, end = if (isSwell) 0.dp else 16.dp)
                        .size(12.dp)
                )
            }
            if (isSwell) {
                Image(
                    painter = painterResource(R.drawable.ic_menu_swell),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 16.dp)
                        .size(14.dp)
                )
            }

            // The min and max chips sit edge to edge as one pill: the min chip rounds only its
            // start corners and the max chip only its end corners, each at a fixed 32 by 24 dp.
            Box(
                modifier = Modifier.clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp))
                    .requiredSize(32.dp, 24.dp)
                    .background(Color(0xFF279CF4))
            ) {
                // Color.Unspecified leaves the text colour to the surrounding text style and
                // content colour.
                Text(
                    text = min,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Padding is applied before the clip, so the 16.dp end gap lies outside the coloured
            // chip.
            Box(
                modifier = Modifier.padding(end = 16.dp)
                    .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                    .requiredSize(32.dp, 24.dp)
                    .background(Color(0xFFFB3338))
            ) {
                Text(
                    text = max,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
            // This trailing button is the counterpart of the leading one, shown on the same
            // isDragging flag with the same 300 ms transition.
            AnimatedVisibility(
                visible = isDragging,
                enter = expandHorizontally(
                    animationSpec = tween(300)
                ) + fadeIn(
                    animationSpec = tween(300)
                ),
                exit = shrinkHorizontally(
                    animationSpec = tween(300)
                ) + fadeOut(
                    animationSpec = tween(300)
                )
            ) {
                IconButton(onClick = onDragEnd) {
                    Icon(imageVector = Icons.Default.Menu, contentDescription = null)
                }
            }
        }
        // The last item has no divider unless it is being dragged
        if (isDragging || !isLast) {
            // The divider is drawn over the row's bottom edge inside the outer Box rather than
            // below it, so it adds no height.
            Divider(
                modifier = Modifier.align(Alignment.BottomStart),
                thickness = .5.dp,
                color = appColors().divider,
            )
        }
    }
}
