/*
 * Renders one tappable row in a location search list, followed by a thin divider. The row shows a
 * marker, the location's name, a state, postcode and region line, optional tides and swell badges
 * and an add button. Tapping the row passes the location to onSelect. The add button passes it to
 * onFavourite and appears only while isFavourite is false. No state is kept here, so the marker
 * and button change only when the caller recomposes with an updated Location.
 */
package au.com.alnelin.features.favourites

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun LocationSearchResultItem(
    location: Location,
    onFavourite: (Location) -> Unit,
    onSelect: (Location) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the outer column, so any size or padding it sets covers the
    // divider as well as the row.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(location) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The marker drawable is chosen from isFavourite alone, so it stays in step with
            // whether the add button is shown.
            Image(
                painter = painterResource(
                    if (location.isFavourite) R.drawable.ic_map_marker_favourite
                    else R.drawable.ic_map_marker
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all the width the fixed-size icons leave. A long
            // name then ellipsizes after two lines instead of pushing the badges and button out of
            // the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = location.name,
                    color = appColors().primaryText,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The three fields are joined by plain concatenation, for example state "NSW",
                // postcode "2000", region "Sydney" gives "NSW 2000 - Sydney". No maxLines is set,
                // so this line can wrap.
                Text(
                    text = location.state + " " + location.postcode + " - " + location.region,
                    color = appColors().secondaryText,
                    fontSize = 14.sp
                )
            }
            // The tides and swell badges are checked separately, so a row can show none, one or
            // both, always in that order.
            if (location.isTidesSupported()) {
                Image(
                    painter = painterResource(R.drawable.ic_menu_tides),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(12.dp)
                )
            }
            if (location.isSwellSupported()) {
                Image(
                    painter = painterResource(R.drawable.ic_menu_swell),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp)
                        .size(14.dp)
                )
            }
            // Favourites get no button, so onFavourite cannot be called twice for the same row
            // once the caller marks it favourite.
            if (!location.isFavourite) {
                IconButton(onClick = { onFavourite(location) }) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
        // The divider is 0.5dp thick and follows the clickable row, so it sits outside the touch
        // target.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.End),
            thickness = 0.5.dp,
            color = appColors().divider
        )
    }
}
