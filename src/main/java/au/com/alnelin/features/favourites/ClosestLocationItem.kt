/*
 * Draws one tappable row for a location: a pin icon picked by the favourite flag, the name with
 * optional tide and swell badges, and a distance line beneath. Tapping anywhere in the row passes
 * the same location back to onClick. Each badge appears only when the location's typeId is in the
 * matching array the caller supplies.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun ClosestLocationItem(
    location: Location,
    unit: String,
    tidesTypeIds: Array<Int>,
    swellTypeIds: Array<Int>,
    onClick: (Location) -> Unit
) {
    // heightIn sets only a minimum height, so the row can grow taller when the font scale is
    // large.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = appColors.itemBackground, shape = RectangleShape)
            .heightIn(AppTheme.dimensions.measurementItemHeight)
            .clickable {  onClick(location) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The favourite pin replaces the plain pin when isFavourite is true; a null
        // contentDescription makes screen readers skip this icon.
        Image(
            painter = painterResource(id = if (location.isFavourite) R.drawable.ic_map_marker_favourite else R.drawable.ic_map_marker),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
        )
        Spacer(modifier = Modifier.width(24.dp))
        // weight(1f) gives the text column all the width left after the 16dp start padding, the
        // 24dp icon and the 24dp spacer, so a long name is cut short instead of pushing the row
        // wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = AppTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name is held to one line and ends in an ellipsis when it would overflow, so
                // the badges after it stay on the same line.
                Text(
                    text = location.name,
                    modifier = Modifier.wrapContentWidth(),
                    color = appColors.textPrimary,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Array membership is a linear search; a typeId found in both arrays shows both
                // badges, with the tides badge first.
                if (location.typeId in tidesTypeIds) {
                    Spacer(modifier = Modifier.width(AppTheme.spacing.small))
                    Image(
                        painterResource(R.drawable.ic_menu_tides), "tides icon",
                        modifier = Modifier.size(12.dp)
                    )
                }

                // The swell badge gets a fixed 4dp gap, while the tides badge uses the theme's
                // small spacing.
                if (location.typeId in swellTypeIds) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painterResource(R.drawable.ic_menu_swell), "swell icon",
                        modifier = Modifier.size(14.dp)
                    )
                }
            }

            // The distance is put into a string resource with two arguments: the raw distance
            // value and the label that FormatUtils returns for the unit code in the current
            // context.
            Text(
                text = stringResource(
                    R.string.tides_swell_distance_away,
                    location.distance,
                    FormatUtils.getUnitLabel(
                        LocalContext.current,
                        unit
                    )
                ),
                color = appColors.secondaryText,
                fontSize = 12.sp
            )
        }
    }
}
