/*
 * Draws a full-screen offline notice as one rounded card, in which an icon, a title and a message
 * always appear before the content branches on the caller's flags. When isOffline is true and a
 * cached WeatherResult is given, the card lists the saved location, an optional date line built by
 * DateUtils, and a row of two buttons wired to onClick and onRetry. In every other case it shows a
 * promotion message with its label in bold and a single button wired to onRetry. The composable
 * holds no state of its own, so each recomposition redraws from the parameters alone.
 */
package au.com.alnelin.common.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.alnelin.R
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions
import au.com.alnelin.uilibrary.theme.attr.shapes

/**
 * The caller owns the connectivity flags and the cached result, and passes the two callbacks the
 * buttons invoke; showOffline only has an effect in the cached-data branch, where it picks the
 * button row's arrangement.
 */
@Composable
fun OfflineView(
    isOffline: Boolean,
    result: WeatherResult?,
    onRetry: () -> Unit,
    onClick: () -> Unit,
    showOffline: Boolean
) {


    // The outer box fills the screen with the theme background and insets the card 16dp at the
    // sides and 32dp top and bottom, pinning it to the top-left rather than centring it
    // vertically.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(appColors.background)
        .padding(horizontal = 16.dp, vertical = 32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes before background so the card colour follows the medium shape's rounded
        // corners, and padding comes after background so the 16dp/24dp inner space stays inside
        // the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapes.medium)
                .background(appColors.cardBackground)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // An Unspecified tint makes Icon draw the drawable in its own colours instead of
            // recolouring it with the content colour.
            Icon(
                painter = painterResource(id = R.drawable.ic_no_internet_icon),
                contentDescription = "Offline icon",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(24.dp))

            Text(text = stringResource(id = R.string.str_no_internet_dialog_title),
                modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                style = TextStyle(color = appColors.textPrimary, fontSize = 18.sp,
                    fontWeight = MaterialTheme.typography.labelLarge.fontWeight))
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = stringResource(id = R.string.str_no_internet_message),
                modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                style = TextStyle(color = appColors.textPrimary,
                    fontSize = MaterialTheme.typography.labelLarge.fontSize))
            Spacer(modifier = Modifier.height(12.dp))

            // Both conditions must hold, so cached data while online, or offline with no data,
            // both fall through to the promotion branch; the null check also smart-casts result
            // for the reads below.
            if (isOffline && result != null) {
                Text(text = stringResource(id = R.string.str_last_saved_data),
                    modifier = Modifier.wrapContentWidth().align(Alignment.Start),
                    style = TextStyle(color = appColors.textPrimary,
                        fontSize = MaterialTheme.typography.labelLarge.fontSize,
                        fontWeight = FontWeight.Normal))
                Spacer(modifier = Modifier.height(4.dp))

                // The location line appends the place name and state to the label, so a name X and
                // a state Y give the label followed by " X, Y".
                val locationText = stringResource(id = R.string.str_location_with_colon) +
                        " ${result.weather.location.name}, ${result.weather.location.state}"
                Text(text = locationText,
                    modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                    style = TextStyle(color = appColors.textPrimary,
                        fontSize = MaterialTheme.typography.labelLarge.fontSize))

                // The date line and its 4dp spacer appear only when lastUpdateTime is non-null and
                // DateUtils returns a pair; otherwise nothing is emitted and the layout goes
                // straight to the 24dp gap.
                result.lastUpdateTime?.let {
                    // Pair of ordinal date text and lower-case time text, or null if formatting failed
                    val ddmmyyyy = DateUtils.getDDMMYYYYFormattedTimeInSydney(
                        lastUpdateTime = it, pattern = "h:mma")
                    ddmmyyyy?.let {
                        Spacer(modifier = Modifier.height(4.dp))
                        // The date text is the label, then the pair's first part, " @ ", and the
                        // second part formatted with the h:mma pattern.
                        val dateText = stringResource(id = R.string.str_date) + " ${ddmmyyyy.first} @ ${ddmmyyyy.second}"
                        Text(text = dateText,
                            modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                            style = TextStyle(color = appColors.textPrimary,
                                fontSize = MaterialTheme.typography.labelLarge.fontSize))
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                // With showOffline the two buttons are spread with equal space around them;
                // without it they are packed together in the middle of the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement =  if (showOffline) Arrangement.SpaceEvenly else Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .wrapContentWidth()
                            .width(appDimensions().buttonWidth)
                            .clip(MaterialTheme.shapes.small)
                            .align(Alignment.CenterVertically),
                        colors =  ButtonDefaults.buttonColors(containerColor = appColors.buttonBackground),
                        border = BorderStroke(width = 1.dp, color = appColors.textPrimary)
                    ) {
                        Text(stringResource(id = R.string.str_ww_plus))
                    }

                    if(showOffline) {
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    Button(
                        onClick = onRetry,
                        modifier = Modifier
                            .wrapContentWidth()
                            .width(appDimensions().buttonWidth)
                            .clip(MaterialTheme.shapes.small)
                            .align(Alignment.CenterVertically),
                        colors = ButtonDefaults.buttonColors(containerColor = appColors.buttonBackground),
                        border = BorderStroke(width = 1.dp, color = appColors.textPrimary)
                    ) {
                        Text(stringResource(id = R.string.str_try_again))
                    }
                }

            } else {

                // The label is read first so that it can be substituted into the format string and
                // then found again inside the formatted result.
                val wwPlusLabel = stringResource(id = R.string.str_ww_plus)
                val message = stringResource(id = R.string.str_no_internet_ww_promotion_message, wwPlusLabel)

                // The bold range starts at the label's first occurrence in the message and spans
                // its length; for example, a 3-character label found at index 10 gives the range
                // 10 until 13.
                val startIndex = message.indexOf(wwPlusLabel)
                val endIndex = startIndex + wwPlusLabel.length

                // Highlights the WW+ label inside the promotion message
                val annotatedString = AnnotatedString(
                    text = message,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            startIndex,
                            endIndex
                        )
                    )
                )

                // Passing the AnnotatedString bolds only that range, while the TextStyle supplies
                // colour and size for the whole message.
                Text(annotatedString,
                    modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                    style = TextStyle(color = appColors.textPrimary,
                        fontSize = MaterialTheme.typography.labelLarge.fontSize))
                Spacer(modifier = Modifier.height(24.dp))
                // This branch shows one button, centred in the column, and it calls onRetry;
                // onClick is never used here.
                Button(
                    onClick = onRetry,
                    modifier = Modifier
                        .wrapContentWidth()
                        .width(appDimensions().buttonWidth)
                        .clip(MaterialTheme.shapes.small)
                        .align(Alignment.CenterHorizontally),
                    colors =  ButtonDefaults.buttonColors(containerColor = appColors.buttonBackground),
                    border = BorderStroke(width = 1.dp, color = appColors.textPrimary)
                ) {
                    Text(stringResource(id = R.string.str_ww_plus))
                }
            }
        }
    }
}
