/*
 * Builds the settings screen's subscription panel, which shows either a subscribed card or an
 * upsell card. SubscriptionSection collects the view model's subscriptionState and renders
 * SubscribedContent, NotSubscribedContent, or nothing when the state is null. Both cards paint a
 * light or dark background image chosen by the system theme. Their buttons call
 * handleManageSubscription, with isViewed false from the subscribed card and true from the upsell
 * card. The upsell card also reads prices and trial availability from SubscriptionStatus and
 * feature names from the view model's localRepository.
 */
package au.com.alnelin.features.settings.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus

/**
 * Card shown to subscribers: an icon, the plus-sign title, and a "subscribed" label beside a
 * manage button, all centred in one column.
 */
@Composable
fun SubscribedContent(
    modifier: Modifier = Modifier
) {
    // hiltViewModel resolves the SettingsViewModel from the nearest ViewModelStoreOwner, so within
    // that owner it is the same instance SubscriptionSection collects state from.
    val viewModel: SettingsViewModel = hiltViewModel()
    // paint comes before padding in the chain, so the background image spans the full column
    // including the 16 dp inset; FillWidth scales the image to the column's width.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .paint(painter = painterResource(id = if (isSystemInDarkTheme()) R.drawable.ic_settings_subscription_dark else R.drawable.ic_settings_subscription), contentScale = ContentScale.FillWidth)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(16.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_premium_upsell),
            contentDescription = "premium upsell",
            modifier = Modifier.size(width = 60.dp, height = 48.dp)
        )
        Text(
            text = stringResource(id = R.string.ww_plus_sign),
            style = MaterialTheme.typography.titleLarge.copy(
                color = Color.White,
                fontSize = 24.sp
            ),
            modifier = Modifier
                .padding(top = 8.dp),
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.subscribed),
                style = MaterialTheme.typography.bodySmall.copy(color = Color.White)
            )
            // Subscribers reach subscription management with isViewed set to false, unlike the
            // upsell button below, which passes true.
            Button(
                onClick = { viewModel.handleManageSubscription(isViewed = false) },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clip(shape = MaterialTheme.shapes.small),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = MaterialTheme.colorScheme.primary
                )
            ) {
                Text(stringResource(id = R.string.str_subscription_manage_subscription))
            }
        }
    }
}

/**
 * Upsell card for non-subscribers: a header, a bulleted feature list, an optional price row and a
 * trial or learn-more button.
 */
@Composable
fun NotSubscribedContent(
    modifier: Modifier = Modifier
) {
    val viewModel: SettingsViewModel = hiltViewModel()
    val features = viewModel.localRepository.getAllEntries()    //Display 5 premium features at Subscription Section
    // Either cost is null when billingInfo is null or lacks that price.
    val monthlyCost = SubscriptionStatus.billingInfo?.monthlyCost
    val annualCost = SubscriptionStatus.billingInfo?.annualCost
    // The pair exists only when both prices are known; for example, a monthly cost with a null
    // annual cost gives null, and the price row below is then not drawn.
    val subscriptionInfo = if (monthlyCost != null && annualCost != null) monthlyCost to annualCost else null
    // Read once per composition and used only to choose the button label at the bottom.
    val isFreeTrialAvailable = SubscriptionStatus.isFreeTrialAvailable()

    // Same theme-dependent background and modifier order as SubscribedContent, but without
    // centring arrangement, so children align themselves.
    Column(
        modifier = modifier
            .paint(painter = painterResource(id = if (isSystemInDarkTheme()) R.drawable.ic_settings_subscription_dark else R.drawable.ic_settings_subscription), contentScale = ContentScale.FillWidth)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(16.dp)
    ) {
        // Smaller icon and 18 sp title than the subscribed card, placed side by side instead of
        // stacked.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_premium_upsell),
                contentDescription = "premium upsell",
                modifier = Modifier.size(width = 38.dp, height = 30.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.ww_plus_sign),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = Color.White,
                    fontSize = 18.sp
                ),
                modifier = Modifier
                    .padding(top = 8.dp),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Lists at most six lines: the first five feature entries, then the "more features"
        // string. With two entries there are three lines, and with none only the "more features"
        // line appears.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
        ) {
            (features.take(5) + stringResource(id = R.string.str_more_features)).forEach { feature ->
                Text(
                    text = buildAnnotatedString {
                        // Hanging indent: the first line starts at 0 sp and wrapped lines start at
                        // 16 sp, so continuation text sits past the bullet rather than under it.
                        pushStyle(ParagraphStyle(textIndent = TextIndent(firstLine = 0.sp, restLine = 16.sp)))
                        // A standard bullet point unicode character
                        append("• $feature")
                    },
                    modifier = Modifier.padding(vertical = 2.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.White)
                )
            }
        }
        // Destructures the cost pair; when subscriptionInfo is null the whole price row is skipped
        // and the button follows the feature list directly.
        subscriptionInfo?.let { (monthlyCost, annualCost) ->
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The cost value is placed directly before the per-month resource text, with no
                // separator added here.
                Text(
                    text = "$monthlyCost${stringResource(id = R.string.subscription_per_month)}",
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.White),
                    modifier = Modifier.padding(top = 16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // This "or" is a hard-coded literal, unlike the other labels, which come from
                // string resources.
                Text(
                    text = "or",
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.White),
                    modifier = Modifier.padding(top = 16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "$annualCost${stringResource(id = R.string.subscription_per_year)}",
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.White),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
        // Upsell taps pass isViewed as true to the same handler the subscribed card uses.
        Button(
            onClick = { viewModel.handleManageSubscription(isViewed = true) },
            modifier = Modifier
                .padding(top = 8.dp)
                .align(alignment = Alignment.CenterHorizontally)
                .clip(shape = MaterialTheme.shapes.small),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = MaterialTheme.colorScheme.primary
            )
        ) {
            // The label depends on the trial flag read above: the 30-day trial text when a trial
            // is available, otherwise learn more.
            Text(
                stringResource(
                    id = if (isFreeTrialAvailable) {
                        R.string.free_30_days_trail_text
                    } else {
                        R.string.str_subscription_learn_more
                    }
                )
            )
        }
    }
}

/**
 * Entry point that picks which card to show from the current subscription state.
 */
@Composable
internal fun SubscriptionSection(
    modifier: Modifier = Modifier
) {
    val viewModel: SettingsViewModel = hiltViewModel()
    // collectAsState recomposes this function on each new emission; .value is the state at this
    // composition.
    val subscriptionState = viewModel.subscriptionState.collectAsState().value
    // SubscriptionState is sealed, so only the null state needs its own branch.
    when (subscriptionState) {
        is SubscriptionState.Subscribed -> SubscribedContent(modifier = modifier)
        is SubscriptionState.NotSubscribed -> NotSubscribedContent(modifier = modifier)
        // Null renders nothing, so the panel takes no space until the flow emits a
        // SubscriptionState.
        null -> Unit
    }
}
