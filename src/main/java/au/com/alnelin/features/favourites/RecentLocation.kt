/*
 * Renders one recent location as a rounded card row with a leading icon, the location name, an
 * optional "last visited" line and a trailing add icon. The last-visited text is built from the
 * location's timestamp relative to the current clock, and is empty when there is no timestamp,
 * which hides that line. Taps on the card and taps on the add icon both call callback with the
 * same location.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.AppTheme
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun RecentLocationItem(
    location: Location,
    onClick: (Location) -> Unit,
    callback: (Location) -> Unit
) {
    val context = LocalContext.current
    // The current time is read during composition, so the text only changes when the item
    // recomposes; DAY_IN_MILLIS as the minimum resolution reports a visit from a few hours ago at
    // day granularity rather than in minutes or hours, and FORMAT_ABBREV_RELATIVE shortens the
    // unit words.
    val lastVisited = location.lastVisited?.let { lastVisited ->
        val relativeLastVisited = DateUtils.getRelativeTimeSpanString(
            lastVisited.time,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        )
        // The relative span fills the last_visited format string; orEmpty turns a missing
        // timestamp into an empty string, which the isNotEmpty check below uses to skip the second
        // text line.
        context.getString(R.string.last_visited, relativeLastVisited)
    }.orEmpty()

    // Clip comes before background and clickable, so the card colour and the press indication both
    // follow the medium shape's rounded corners; heightIn keeps the card at least 64dp tall even
    // when the name fits on one line.
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(appColors().cardBackground)
            .clickable { callback(location) },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_recent),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
            )
            // weight(1f) gives the text column all width left after the two 24dp icons, so the add
            // icon stays pinned to the end; a long name wraps to two lines and is then ellipsized.
            Column(
                modifier = Modifier
                    .padding(start = 32.dp, end = 8.dp)
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = location.name,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = AppTheme.fontSizes.subtitle,
                        fontWeight = FontWeight.Bold
                    ),
                    color = appColors().textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                if (lastVisited.isNotEmpty()) {
                    Text(
                        text = lastVisited,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = AppTheme.fontSizes.body,
                            fontWeight = FontWeight.Bold
                        ),
                        color = appColors().secondaryText
                    )
                }
            }

            // This nested clickable takes taps on the icon and its end padding before the card's
            // handler sees them, and it calls the same callback, so the outcome matches a tap
            // anywhere on the card.
            Box(
                modifier = Modifier.clickable { callback(location) }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_add),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp)
                )
            }
        }
    }
}
