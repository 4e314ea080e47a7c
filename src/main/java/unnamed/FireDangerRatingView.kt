/*
 * Builds a fire danger rating row: a divider, the gauge from drawFireDangerMeter, a bold title
 * beside a coloured label naming the level, a short action text for that level, and optionally a
 * closing divider. The level and the percent are used separately. The level chooses the label
 * text, its colour and the description string. The percent only sets the needle, after being
 * remapped so that ranges of input land in particular gauge bands.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.features.weather.FireDangerLevel
import au.com.alnelin.uilibrary.theme.themeColors
import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.ui.res.stringResource

@Composable
fun drawFireDangerRatingView(
    level: FireDangerLevel,
    percent: Int,
    showDivider: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        // The top divider is always drawn. Only the bottom divider depends on showDivider.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            thickness = 1.dp,
            color = themeColors().divider,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.wrapContentHeight().align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // Position of the rating on the meter
            val number = when {
                // Each of the gauge's four bands spans 25 points. Inputs below 24 land in the
                // first band: 0..11 pin to 0, and 20 becomes 9. Inputs 24..49 map to 25..50.
                // Inputs 50..99 map to 51..75 using integer halving, so 74 becomes 63 and 99
                // becomes 75. Inputs of 100 or more jump straight to 100. Negative percents become
                // 0 here, before the meter's own clamp.
                percent < 12 -> 0
                percent < 24 -> percent - 11
                percent < 50 -> percent + 1
                percent < 100 -> (percent - 50) / 2 + 51
                else -> 100
            }
            // Weights give the meter 30% of the width the fixed spacers leave and the text column
            // 70%. The meter's Box then asks for 45 dp square.
            drawFireDangerMeter(
                modifier = Modifier.align(Alignment.CenterVertically).weight(0.3F),
                percent = number,
                width = 45.dp,
                height = 45.dp,
                startColor = themeColors().textPrimary,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier.weight(0.7F).wrapContentHeight().align(Alignment.CenterVertically),
            ) {
                Row {
                    Text(
                        text = stringResource(R.string.str_fire_danger_ratings),
                        modifier = Modifier.padding(end = 8.dp),
                        color = themeColors().textPrimary,
                        fontSize = AppTheme.fontSizes.subtitle,
                        fontWeight = FontWeight.Bold,
                    )

                    // The label shows the level's name with underscores and hyphens turned into
                    // spaces, so NO_RATING reads "NO RATING".
                    val levelName = level.name.replace("_", " ").replace("-", " ")
                    // This when is used as an expression, so it must cover every FireDangerLevel
                    // case. A new level therefore needs a colour here and a string in the
                    // description below.
                    val textBackgroundColor = when (level) {
                        FireDangerLevel.MODERATE -> Color(0xFF64BF30)
                        FireDangerLevel.HIGH -> Color(0xFFFFE300)
                        FireDangerLevel.EXTREME -> Color(0xFFF26B22)
                        FireDangerLevel.CATASTROPHIC -> Color(0xFFB81E23)
                        FireDangerLevel.NO_RATING -> Color(0xFF9E9E9E)
                    }
                    drawRatingLabel(levelName, textBackgroundColor)
                }

                val descriptionText = stringResource(
                    when (level) {
                        FireDangerLevel.MODERATE -> R.string.str_plan_and_prepare
                        FireDangerLevel.HIGH -> R.string.str_be_ready_to_act
                        FireDangerLevel.EXTREME -> R.string.str_take_action_now_to_protect_life_and_property
                        FireDangerLevel.CATASTROPHIC -> R.string.str_for_your_survival_leave_bushfire_risk_areas
                        FireDangerLevel.NO_RATING -> R.string.str_no_action_required
                    }
                )
                // The description is capped at three lines, with the line height set to 1.2 times
                // the body font size.
                Text(
                    text = descriptionText,
                    color = themeColors().textPrimary,
                    fontSize = AppTheme.fontSizes.body,
                    lineHeight = AppTheme.fontSizes.body * 1.2F,
                    maxLines = 3,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
        // With showDivider, this spacer and the next one add 16 dp before the bottom divider.
        // Without it, only 8 dp of space follows the row.
        Spacer(modifier = Modifier.height(8.dp))
        if (showDivider) {
            Spacer(modifier = Modifier.height(8.dp))
            Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                thickness = 1.dp,
                color = themeColors().divider,
            )
        }
    }
}

/**
 * Wraps the text in a Surface filled with the given colour and clipped to the shape. The shape
 * defaults to the theme's small shape. The outer Box adds no modifiers.
 */
@Composable
fun drawRatingLabel(text: String, textBackgroundColor: Color, shape: Shape = MaterialTheme.shapes.small) {
    Box(
        modifier = Modifier,
    ){
        Surface(
            shape = shape,
            color = textBackgroundColor,
        ) {
            Text(
                text = text,
            )
        }
    }
}
