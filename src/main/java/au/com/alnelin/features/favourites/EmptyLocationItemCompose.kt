/*
 * Draws a full-width, rounded, themed row at least 64dp tall, with a one-line label on the left
 * and an add-location icon on the right. Tapping anywhere on the row calls `logLocationAdd()` on
 * the supplied `FavoritesViewModel`.
 */
package au.com.alnelin.features.favourites

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors

/**
 * `model` has no default but comes after two parameters that do, so callers pass it by name.
 * `modifier` applies only to the outer box.
 */
@Composable
fun EmptyLocationItem(
    text: String = stringResource(R.string.favorite_empty_location),
    modifier: Modifier = Modifier,
    model: FavoritesViewModel,
) {
    // `clip` comes before `background` and `clickable`, so both the fill and the touch ripple
    // follow the medium rounded shape, not the rectangle. `wrapContentHeight` with `heightIn` lets
    // the row grow with its content but never shrink below 64dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 64.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(appColors().itemBackground, RectangleShape)
            .clickable {
                // A tap only logs through the view model.
                model.logLocationAdd()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Long labels are cut to one line and end with an ellipsis.
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                color = appColors().itemText,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The weighted spacer takes the leftover width, which pushes the icon to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_location_add),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
            )
        }
    }
}
