/*
 * Hosts the subscription screen and turns its view-model events into billing actions. Injection
 * supplies billingClient, initialize collects SubscriptionEvents for the activity's lifecycle, and
 * a Subscribe event launches the billing flow with this activity registered as the
 * BillingClientCallback. A completed purchase finishes with RESULT_OK, while a billing disconnect
 * or a Close event finishes with RESULT_CANCELED, so the caller that started it via newIntent
 * learns the outcome from the result code.
 */
package au.com.alnelin.billing.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import au.com.alnelin.uilibrary.theme.appColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity(), BillingClientCallback {
   private val viewModel by viewModels<SubscriptionViewModel>()

    override fun inject() = (generatedComponent() as SubscriptionActivity_GeneratedInjector).injectSubscriptionActivity(this)

    @Inject
   lateinit var billingClient: BillingClient

    override fun createState(): MutableState<Any?> {
       return mutableStateOf<Any?>("")
    }

   /**
    * Draws only SubscriptionScreen on the theme background; the snackbar state, shared state and
    * nav controller are not used.
    */
   @Composable
   override fun renderNavHost(
      modifier: Modifier,
      snackbarState: SnackbarHostState,
      state: MutableState<Any?>,
      navController: NavHostController,
   ) {
      SubscriptionScreen(modifier.background(appColors().background, RectangleShape))
   }

   companion object {
      private const val REQUEST_CODE = 0

      /**
       * Result code for a purchase whose billing id is already linked to another account.
       */
      const val SUBSCRIPTION_BILLING_ID_ALREADY_LINKED = Activity.RESULT_FIRST_USER

      fun newIntent(context: Context): Intent {
         return Intent(context, SubscriptionActivity::class.java)
      }
   }

    override fun onDisconnected() {
       setResult(Activity.RESULT_CANCELED)
        finish()
    }

   override fun onConnected() {}

   override fun onPurchaseCompleted() {
      setResult(Activity.RESULT_OK)
      finish()
   }

   override fun onPurchaseFailed() {}

   override fun onPurchasesRestored() {}

   override fun initialize() {
      lifecycleScope.launch {
         viewModel.eventsFlow.collect { event ->
            when (event) {
               is SubscriptionEvents.Subscribe -> {
                  // The activity registers itself as callback before launching, so purchase
                  // results arrive at onPurchaseCompleted or onDisconnected here.
                  val plan = event.plan
                  //Subscribe
                  billingClient.setCallback(this@SubscriptionActivity)
                  if (billingClient.isReady()) {
                     billingClient.launchBillingFlow(
                        this@SubscriptionActivity,
                        plan,
                        isUpgradeOrDowngrade = false
                     )
                  } else {
                     // When the client is not ready it only starts connecting and shows the error
                     // toast; this event's plan is not retried, so a further Subscribe event is
                     // needed.
                     billingClient.connect()
                     Toast.makeText(
                        this@SubscriptionActivity,
                        this@SubscriptionActivity.getText(R.string.str_error),
                        Toast.LENGTH_SHORT
                     ).show()
                  }
               }

               is SubscriptionEvents.Close -> {
                  setResult(Activity.RESULT_CANCELED)
                  finish()
               }
            }
         }
      }
   }
}
