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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() , BillingClientCallback {

    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    companion object {
        const val REQUEST_CODE: Int = 0
    }

    @Inject
    lateinit var billingClient: BillingClient

    @Composable
    override fun ScreenContent(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        textState: MutableState<String>,
        navController: NavHostController
    ) {
        ManageScreen(
            modifier = modifier
                .background(color = themeColors().screenBackground, shape = RectangleShape)
        )
    }

    override fun createEmptyTextState(): MutableState<String> {
        return mutableStateOf("")
    }


    override fun setObserver() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            subscriptionViewModel.eventsFlow.collect {
                when (it) {
                    is SubscriptionEvents.Subscribe -> {
                        val planDetails = it.plan
                        try {
                            // The callback is set again on every subscribe request, so billing
                            // results come back to this screen.
                            billingClient.setCallback(this@ManageSubscriptionActivity)
                            // If the client is not ready, it only starts connecting and shows an
                            // error. onConnected does nothing, so the user must request the plan
                            // again.
                            if (billingClient.isReady) {
                                billingClient.launchBillingFlow(
                                    this@ManageSubscriptionActivity,
                                    planDetails,
                                    true
                                )
                            } else {
                                billingClient.connect()
                                Toast.makeText(
                                    this@ManageSubscriptionActivity,
                                    getText(R.string.str_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@ManageSubscriptionActivity,
                                getText(R.string.str_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    is SubscriptionEvents.Close -> {
                        // Closing always reports RESULT_CANCELED to the caller.
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    SubscriptionEvents.ManageSubscription -> {
                        // Open the Google Play subscriptions page
                        val intent = Intent(Intent.ACTION_VIEW)
                        // ACTION_VIEW lets the Play Store app or a browser open the subscriptions
                        // page.
                        intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                        startActivity(intent)
                    }
                }
            }
        }
    }
    override fun onConnected() {
    }
    override fun onDisconnected() {
        // A lost billing connection ends the screen as cancelled, even during a purchase.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onPurchaseCompleted() {
        // Only a completed purchase returns RESULT_OK to the caller.
        setResult(RESULT_OK)
        finish()
    }
    override fun onPurchaseFailed() {
    }

    override fun onPurchasesRestored() {

    }


}
