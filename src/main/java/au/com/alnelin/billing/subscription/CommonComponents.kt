/*
 * Builds the shared Compose pieces of the subscription screen: a full-width subscribe button, the
 * logo image, and a two-part plan selector. The selector keeps six remembered colour states and
 * lets updateSegmentColors rewrite all of them at once from a chosen index, so each recomposition
 * reads the colours of whichever segment was last picked. A tap on either half goes through
 * PremiumPlanCallback, which reports the index to the caller before repainting. On first
 * composition a LaunchedEffect applies the index 1 colours, so the right segment starts selected.
 */
package au.com.alnelin.billing.subscription

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.alnelin.billing.R
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions
import au.com.alnelin.uilibrary.theme.AppTheme
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * Fills the width at the theme's button height, uses the theme button colours with a 1 dp white
 * border, and forwards taps unchanged to onClick; the label comes from the subscribe_now string.
 */
@Composable
internal fun SubscribeButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .height(appDimensions().buttonHeight)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium),
        colors = ButtonDefaults.buttonColors(appColors().buttonBackground),
        border = BorderStroke(1.dp, Color.White)
    ) {
        Text(
            text = stringResource(id = R.string.subscribe_now),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = appColors().buttonContent,
                fontSize = AppTheme.fontSizes.body
            )
        )
    }
}

/**
 * Draws the logo drawable stretched to full width, with a fixed description for accessibility
 * services.
 */
@Composable
fun AppLogo() {
    Image(
        painter = painterResource(id = R.drawable.ww_logo_with_name),
        contentDescription = "Acme Logo",
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * priceText.first is shown as the monthly price on the left segment and priceText.second as the
 * yearly price on the right, each followed by the per-month or per-year string; onSelected
 * receives 0 for a tap on the left half and 1 for the right.
 */
@Composable
fun SegmentedControl(
    priceText: Pair<String, String>,
    onSelected: (Int) -> Unit,
) {
    // Fill colour of whichever half is not selected, passed through to updateSegmentColors.
    val orangeSelector = Color(0xFF3A5673)

    // Plain holder, recreated on every composition
    val selectedSegmentIndex = Ref.IntRef().apply { element = 1 }

    // Each colour lives in remembered state so a write from updateSegmentColors recomposes the
    // segments that read it; these starting values are replaced by the launched effect on first
    // composition.
    val defSegmentBackground1Style = remember {
        mutableStateOf(Color.White)
    }
    val defSegmentBackground2Style = remember {
        mutableStateOf(orangeSelector)
    }

    val defSegmentTextStyle = remember {
        mutableStateOf(Color.White)
    }
    val defSegmentText2Style = remember {
        mutableStateOf(Color.White)
    }
    val defAddInTextStyle = remember {
        mutableStateOf(Color.LightGray)
    }
    val defBilledDurationTextStyle = remember {
        mutableStateOf(Color.LightGray)
    }

    // The constant key means this runs once when the selector enters composition and not on later
    // recompositions; it applies the colours for the holder's starting index 1, which selects the
    // right segment.
    LaunchedEffect(1) {
        updateSegmentColors(
            selectedSegmentIndex = selectedSegmentIndex,
            orangeSelector = orangeSelector,
            defSegmentBackground1Style = defSegmentBackground1Style,
            defSegmentBackground2Style = defSegmentBackground2Style,
            defSegmentTextStyle = defSegmentTextStyle,
            defSegmentText2Style = defSegmentText2Style,
            defAddInTextStyle = defAddInTextStyle,
            defBilledDurationTextStyle = defBilledDurationTextStyle,
            selectedSegmentIndex.element
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(appDimensions().segmentedHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left Segment
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    defSegmentBackground1Style.value, shape = RoundedCornerShape(
                        topStart = 8.dp,
                        bottomEnd = 0.dp, topEnd = 0.dp, bottomStart = 8.dp
                    )
                )
                .clickable {
                    // Tapping the left half selects index 0: the caller is told first, then all
                    // six colours switch to the left-selected layout.
                    PremiumPlanCallback(
                        onSelected, selectedSegmentIndex, orangeSelector,
                        defSegmentBackground1Style, defSegmentBackground2Style,
                        defSegmentTextStyle, defSegmentText2Style, defAddInTextStyle,
                        defBilledDurationTextStyle, 0
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Colour follows defSegmentTextStyle, black while this half is selected and white
            // otherwise; the caption below follows defAddInTextStyle.
            Text(
                text = priceText.first + stringResource(id = R.string.subscription_per_month),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = defSegmentTextStyle.value,
                    fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = stringResource(id = R.string.billed_monthly),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = defAddInTextStyle.value,
                    fontSize = AppTheme.fontSizes.body
                ),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
        // Right Segment
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    defSegmentBackground2Style.value, shape = RoundedCornerShape(
                        topStart = 0.dp,
                        bottomEnd = 8.dp, topEnd = 8.dp, bottomStart = 0.dp
                    )
                )
                .clickable {
                    // Tapping the right half selects index 1, which takes the non-zero branch of
                    // updateSegmentColors.
                    PremiumPlanCallback(
                        onSelected, selectedSegmentIndex, orangeSelector,
                        defSegmentBackground1Style, defSegmentBackground2Style,
                        defSegmentTextStyle, defSegmentText2Style, defAddInTextStyle,
                        defBilledDurationTextStyle, 1
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the theme subtitle size rather than the left half's fixed 16 sp, so the two
            // price lines may differ in size.
            Text(
                text = priceText.second + stringResource(id = R.string.subscription_per_year),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = defSegmentText2Style.value,
                    fontSize = AppTheme.fontSizes.subtitle, fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = stringResource(id = R.string.billed_yearly),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = defBilledDurationTextStyle.value,
                    fontSize = 14.sp
                ),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * Records the new index in the holder, then sets all six colours together so the halves always
 * show opposite styles: the selected half gets a white background with black price and dark gray
 * caption, the other gets orangeSelector with white price and light gray caption. Only 0 selects
 * the left half; any other value, such as 1 or 2, selects the right.
 */
internal fun updateSegmentColors(
    selectedSegmentIndex: Ref.IntRef,
    orangeSelector: Color,
    defSegmentBackground1Style: MutableState<Color>,
    defSegmentBackground2Style: MutableState<Color>,
    defSegmentTextStyle: MutableState<Color>,
    defSegmentText2Style: MutableState<Color>,
    defAddInTextStyle: MutableState<Color>,
    defBilledDurationTextStyle: MutableState<Color>,
    newSelectedIndex: Int
) {
    selectedSegmentIndex.element = newSelectedIndex
    if (newSelectedIndex == 0) {
        defSegmentBackground1Style.value = Color.White
        defSegmentTextStyle.value = Color.Black
        defSegmentBackground2Style.value = orangeSelector
        defSegmentText2Style.value = Color.White
        defAddInTextStyle.value = Color.DarkGray
        defBilledDurationTextStyle.value = Color.LightGray
    } else {
        defSegmentBackground1Style.value = orangeSelector
        defSegmentTextStyle.value = Color.White
        defSegmentBackground2Style.value = Color.White
        defSegmentText2Style.value = Color.Black
        defAddInTextStyle.value = Color.LightGray
        defBilledDurationTextStyle.value = Color.DarkGray
    }
}

/**
 * Shared tap handler for both segments; it calls onSelected before touching any colour state, so
 * the caller is notified of the choice first.
 */
private fun PremiumPlanCallback(
    onSelected: (Int) -> Unit,
    selectedSegmentIndex: Ref.IntRef,
    orangeSelector: Color,
    defSegmentBackground1Style: MutableState<Color>,
    defSegmentBackground2Style: MutableState<Color>,
    defSegmentTextStyle: MutableState<Color>,
    defSegmentText2Style: MutableState<Color>,
    defAddInTextStyle: MutableState<Color>,
    defBilledDurationTextStyle: MutableState<Color>,
    i: Int
) {
    onSelected(i)
    updateSegmentColors(
        selectedSegmentIndex, orangeSelector, defSegmentBackground1Style,
        defSegmentBackground2Style, defSegmentTextStyle, defSegmentText2Style,
        defAddInTextStyle, defBilledDurationTextStyle, i
    )
}
