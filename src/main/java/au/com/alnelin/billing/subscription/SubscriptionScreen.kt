/*
 * Builds a bottom-aligned subscription screen from top to bottom: a logo, an optional
 * monthly/yearly toggle, a bullet list of features, the subscribe section and a close button. The
 * screen and its subscribe section each get SubscriptionViewModel through hiltViewModel from the
 * current ViewModelStoreOwner, so within one owner they share a single instance. Picking a segment
 * calls setCurrentPlan. SubscribeSection then collects planFlow to choose which price goes in its
 * trial line. Prices are read as a pair: first is the monthly price and second is the yearly
 * price.
 */
package au.com.alnelin.billing.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.billing.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions

@Composable
fun SubscriptionScreen(modifier: Modifier = Modifier) {
    val viewModel = hiltViewModel<SubscriptionViewModel>()

    // Only String entries from the repository become bullets, and other entry types are dropped.
    // This is read again on every recomposition because it is not remembered.
    val bulletList = viewModel.localRepository.getAllEntries().filterIsInstance<String>()
    // A null result hides both the plan toggle and the spacer that follows it.
    val prices = viewModel.getPrices()
    // Arrangement.Bottom puts any spare height above the logo, so the content sits against the
    // bottom padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = appDimensions().space16, vertical = 24.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        AppLogo()

        SpacerView()

        // Index 0 maps to MONTHLY and every other index maps to YEARLY. For example, index 1
        // selects YEARLY.
        prices?.let { SegmentedControl(it) { index -> viewModel.setCurrentPlan(if (index == 0) PremiumPlan.MONTHLY else PremiumPlan.YEARLY) }; SpacerView() }

        BulletList(bulletList)

        SpacerView()

        SubscribeSection { viewModel.onSubscriptionButtonClicked(false) }

        SpacerView()

        // The trailing spacer below keeps a gap between this button and the bottom padding.
        CloseButton(viewModel::onCloseClicked)

        SpacerView()
    }
}

@Composable
fun BulletList(bulletList: List<String>) {
    Column(
        modifier = Modifier
                .padding(
                    start = 8.dp
                )
    ) {
        bulletList.forEach {
            Text(
                text = buildAnnotatedString {
                    // The paragraph style stays open and so covers the whole bullet text
                    pushStyle(ParagraphStyle(textIndent = TextIndent(firstLine = 0.sp, restLine = 16.sp)))
                    // Each entry is prefixed with a bullet and a space. Together with the 16sp
                    // rest-line indent, wrapped lines start inset from the bullet.
                    append("\u2022 $it")
                },
                modifier = Modifier.padding(vertical = 2.dp),
                style = MaterialTheme.typography.bodyLarge.copy(color = Color.White)
            )
        }
    }
}

@Composable
fun SubscribeSection(onClick: () -> Unit) {
    // This resolves the same SubscriptionViewModel as the parent screen when both run under one
    // owner.
    val viewModel = hiltViewModel<SubscriptionViewModel>()

    // The button label follows the same free-trial flag as the trial and cancel lines below, and both
    // label strings are uppercased.
    val freeTrailText = if (SubscriptionStatus.isFreeTrialAvailable()) {
        stringResource(R.string.free_30_days_trail_text).uppercase()
    } else {
        stringResource(R.string.str_subscription_begin).uppercase()
    }

    // Prices are cached for as long as this composable stays in the composition. Later changes
    // from getPrices do not show here, unlike in SubscriptionScreen.
    val prices = remember {
        viewModel.getPrices()
    }

    // SubscriptionViewModel.currentPlan supplies the plan until planFlow emits, so the first frame
    // already shows a plan's price.
    val selectedPlan by viewModel.planFlow.collectAsState(initial = SubscriptionViewModel.currentPlan)

    Column(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (SubscriptionStatus.isFreeTrialAvailable()) {
            // For YEARLY with a second price of "$50", this reads trial text + " $50" + per-year
            // suffix + ".". With null prices the price part is empty and only the suffix remains.
            Text(
                text = stringResource(R.string.trail_info_text) + " " + (if (selectedPlan == PremiumPlan.YEARLY) {
                        (prices?.second ?: "") + stringResource(
                            R.string.subscription_per_year
                        )
                    } else {
                        (prices?.first ?: "") + stringResource(
                            R.string.subscription_per_month
                        )
                    }) + ".",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color.White,
                    fontSize = AppTheme.fontSizes.body,
                    fontWeight = FontWeight.W700
                )
            )

            Text(
                text = stringResource(R.string.cancel_info_text),
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 4.dp),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color.White,
                    fontSize = AppTheme.fontSizes.body,
                    fontWeight = FontWeight.W700
                )
            )

            // This spacer separates the trial lines from the button, so it exists only when a
            // trial is offered.
            SpacerView()
        }

        // Clipping to the theme's medium shape rounds the button to match other themed surfaces.
        Button(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(appDimensions().buttonHeight)
                .clip(MaterialTheme.shapes.medium),
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = appColors().buttonBackground,
                contentColor = Color.White
            )
        ) {
            Text(
                modifier = Modifier.padding(8.dp),
                textAlign = TextAlign.Center,
                text = freeTrailText,
                style = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontWeight = FontWeight.W300)
            )
        }
    }
}

@Composable
fun SpacerView() {
    // Every gap between sections on this screen uses this same space16 height.
    Spacer(modifier = Modifier.height(appDimensions().space16))
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    // The transparent container leaves only the white uppercased label visible against the
    // background.
    Button(
        modifier = Modifier.fillMaxWidth(1f),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.White)
    ) {
        Text(text = stringResource(R.string.close).uppercase())
    }
}
