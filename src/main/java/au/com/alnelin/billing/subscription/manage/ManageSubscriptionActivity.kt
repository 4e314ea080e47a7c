/*
 * Shows a subscriber's plan-change screen in Compose and carries out what the shared
 * SubscriptionViewModel asks for. The activity collects the view model's events. A Subscribe event
 * starts a purchase through the injected BillingClient, Close cancels, and ManageSubscription
 * opens the store page. The activity registers itself as the BillingClientCallback before each
 * purchase. That way the client's results finish it with RESULT_OK after a completed purchase, or
 * RESULT_CANCELED when the billing connection drops.
 */
package au.com.alnelin.billing.subscription.manage

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.billing.BillingClient
import au.com.alnelin.billing.BillingClientCallback
import au.com.alnelin.billing.R
import au.com.alnelin.billing.subscription.SubscriptionEvents
import au.com.alnelin.billing.subscription.SubscriptionViewModel
import au.com.alnelin.uilibrary.theme.themeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.billing.subscription.AppLogo
import au.com.alnelin.billing.subscription.CloseButton
import au.com.alnelin.billing.subscription.SegmentedControl
import au.com.alnelin.billing.subscription.SpacerView
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() , BillingClientCallback {

    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    override fun inject() = (generatedComponent() as ManageSubscriptionActivity_GeneratedInjector).injectManageSubscriptionActivity(this)
    companion object {
        const val REQUEST_CODE: Int = 0
    }

    @Inject
    lateinit var billingClient: BillingClient

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        textState: MutableState<Any?>,
        navController: NavHostController
    ) {
        ManageScreen(
            modifier = modifier
                .background(color = themeColors().background, shape = RectangleShape)
        )
    }

    /**
     * Supplies the text state handed to renderNavHost, which this screen never reads.
     */
    override fun createState(): MutableState<Any?> {
        return mutableStateOf<Any?>("")
    }


    /**
     * Collects in lifecycleScope, so events are handled until the activity is destroyed, including
     * while it is stopped.
     */
    override fun initialize() {
        lifecycleScope.launch {
            subscriptionViewModel.eventsFlow.collect {
                when (it) {
                    is SubscriptionEvents.Subscribe -> {
                        val planDetails = it.plan
                        try {
                            // Set before launching so that purchase results arrive at this
                            // activity's callback methods.
                            billingClient.setCallback(this@ManageSubscriptionActivity)
                            if (billingClient.isReady()) {
                                billingClient.launchBillingFlow(
                                    this@ManageSubscriptionActivity,
                                    planDetails,
                                    true
                                )
                            } else {
                                // Only starts connecting. The user sees an error and must tap
                                // again, because onConnected does not resume the pending purchase.
                                billingClient.connect()
                                Toast.makeText(
                                    this@ManageSubscriptionActivity,
                                    getText(R.string.str_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            // Any exception from setCallback, isReady, launchBillingFlow or
                            // connect ends here as the same generic error toast. Without this
                            // catch it would escape the collecting coroutine.
                            Toast.makeText(
                                this@ManageSubscriptionActivity,
                                getText(R.string.str_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    is SubscriptionEvents.Close -> {
                        // Tells the caller that the user left without a purchase.
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    SubscriptionEvents.ManageSubscription -> {
                        // Open the Google Play subscriptions page
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * A finished connection does nothing by itself; a purchase starts only from a later Subscribe
     * event.
     */
    override fun onConnected() {
    }
    /**
     * Losing the billing connection closes the screen as cancelled, even in the middle of a
     * purchase.
     */
    override fun onDisconnected() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The only path in this file that returns RESULT_OK to the caller.
     */
    override fun onPurchaseCompleted() {
        setResult(RESULT_OK)
        finish()
    }
    /**
     * A failed purchase keeps the screen open, so the user can retry or close it.
     */
    override fun onPurchaseFailed() {
    }

    override fun onPurchasesRestored() {

    }


}

/**
 * Plan change for a subscriber: pick the other plan and update, or open the store's subscription
 * page.
 */
@Composable
fun ManageScreen(modifier: Modifier = Modifier) {
    // Takes the view model from the current ViewModelStoreOwner, as Hilt provides it.
    val viewModel = hiltViewModel<SubscriptionViewModel>()
    // When this is null, the segmented control and its spacer are left out.
    val prices = viewModel.getPrices()
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = appDimensions().space16, vertical = 24.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        AppLogo()
        SpacerView()
        // Index 0 maps to MONTHLY and every other index maps to YEARLY, so the control's segments
        // must list the monthly plan first.
        prices?.let { SegmentedControl(it) { index -> viewModel.setCurrentPlan(if (index == 0) PremiumPlan.MONTHLY else PremiumPlan.YEARLY) }; SpacerView() }
        // The view model turns this click into an event, which the activity's collector handles.
        UpdateSubscriptionButton { viewModel.onSubscriptionButtonClicked(true) }
        SpacerView()
        OutlinedActionButton { viewModel.onManageSubscriptionButtonClicked() }
        SpacerView()
        CloseButton(viewModel::onCloseClicked)
    }
}

/**
 * A full-width filled button with the theme's button colours and an uppercase subscribe label.
 */
@Composable
fun UpdateSubscriptionButton(onClick: () -> Unit) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(appDimensions().buttonHeight),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = appColors().buttonBackground, contentColor = Color.White)
    ) {
        Text(text = stringResource(R.string.subscribe_now).uppercase())
    }
}

/**
 * A full-width transparent button with a 1dp white border and white text, so it stands apart from
 * the filled button above.
 */
@Composable
fun OutlinedActionButton(onClick: () -> Unit) {
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(appDimensions().buttonHeight),
        onClick = onClick,
        border = BorderStroke(1.dp, Color.White)
    ) {
        Text(text = stringResource(R.string.str_subscription_manage_subscription), color = Color.White)
    }
}
