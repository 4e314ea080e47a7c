/*
 * Shows a screen where the user picks a monthly or yearly premium plan, starts a purchase, or
 * opens the Play Store subscriptions page. onCreate inflates the binding and injects dependencies
 * through BillingProvider. It then calls setupUi, which shows either the plan picker or an
 * alternate layout, depending on whether the account is premium with its backend out of sync, and
 * setupListener, which wires the buttons. Toggling the plan repaints both price buttons from the
 * cached plansCost and records the chosen plan in the view model. A purchase starts only when the
 * view model emits a Subscribe event, which this activity collects in lifecycleScope and passes to
 * initPaymentCycle.
 */
package au.com.alnelin.billing.subscription

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import au.com.alnelin.billing.BillingClient
import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.billing.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.databinding.ActivityManageSubscriptionBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.google.android.material.button.MaterialButtonToggleGroup

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.BillingProvider

class ManageSubscriptionActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolving this before BillingProvider.inject has set viewModelFactory would throw, because
     * viewModelFactory is lateinit, so nothing may touch viewModel earlier in onCreate.
     */
    private val viewModel: SubscriptionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SubscriptionViewModel::class.java)
    }

    @Inject
    lateinit var billingClient: BillingClient

    /**
     * Holds monthly first and yearly second. It stays null until getPrices has both, so the
     * buttons are painted with an empty price and show only the suffix text.
     */
    private var plansCost: Pair<String, String>? = null

    private lateinit var binding: ActivityManageSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)

        // Must run before setupUi and setupListener, since both reach the lateinit
        // viewModelFactory and billingClient.
        BillingProvider.inject(this)

        val view = binding.root
        setContentView(view)

        setupUi()
        setupListener()
    }

    override fun onResume() {
        super.onResume()
        refreshUi()
    }

    /**
     * If the client is not ready it starts connecting and shows an error toast instead of buying.
     * The plan is not kept, so the user has to trigger the purchase again once connected.
     */
    private fun initPaymentCycle(premiumPlan: PremiumPlan) {
        if (billingClient.isReady()) {
            billingClient.launchBillingFlow(this, premiumPlan, true)
        } else {
            // Initializing the billing library
            billingClient.connect()

            Toast.makeText(this, getText(R.string.str_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each callback repaints both buttons so exactly one looks highlighted. For example, yearly
     * checked with isChecked true paints yearly in the selected colour and monthly unselected,
     * while an uncheck event for yearly highlights monthly instead. The view model's plan changes
     * only on check events, never on uncheck events.
     */
    private fun onPaymentPlanToggled(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        if (checkedId == R.id.uiBtnMonthly) {
            updateMonthlyPlansPrice(plansCost?.first ?: "", isChecked)
            updateYearlyPlansPrice(plansCost?.second ?: "", !isChecked)
            if (isChecked)
                viewModel.setCurrentPlan(PremiumPlan.MONTHLY)
        } else if (checkedId == R.id.uiBtnYearly) {
            updateMonthlyPlansPrice(plansCost?.first ?: "", !isChecked)
            updateYearlyPlansPrice(plansCost?.second ?: "", isChecked)
            if (isChecked)
                viewModel.setCurrentPlan(PremiumPlan.YEARLY)
        }
    }

    /**
     * Redirect the user to the play store so that they can manage their subscription
     */
    private fun redirectToPlaystoreToManageSubscription() {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                )
        )
    }

    /**
     * Update the ui according to the user's subscription
     */
    private fun refreshUi() {
        // Skipped in the same premium-and-out-of-sync case where setupUi shows the alternate
        // layout, so the hidden plan views are not updated.
        if (!(SubscriptionStatus.isPremiumAccount() && SubscriptionStatus.isBackendOutOfSync())) {

            SubscriptionStatus.billingInfo?.periodType?.let {
                // A periodType of "monthly", for example, becomes "Monthly" followed by the
                // subscription label.
                binding.uiTvPlan.text = "${it.capitalize()} ${getText(R.string.str_subscription)}"
                binding.uiTvPlan.visibility = View.VISIBLE
            } ?: run {
                // If there is no subscription data then hide this text
                binding.uiTvPlan.visibility = View.GONE
            }

            SubscriptionStatus.getExpiryDateFormatted()?.let {
                binding.uiTvPlanDetails.text = getString(
                        R.string.str_subscription_plan,
                        it
                )
                binding.uiTvPlanDetails.visibility = View.VISIBLE
            } ?: run {
                // If there is no subscription data then hide this text
                binding.uiTvPlanDetails.visibility = View.GONE
            }

        }
    }

    private fun setupListener() {
        binding.uiBtnClose.setOnClickListener {
            viewModel.onCloseClicked()
            finish()
        }

        // Registered after setupUi has already checked the yearly button, so that first check
        // never reaches onPaymentPlanToggled. This is why setupPaymentToggleUi sets the plan and
        // paints the buttons itself.
        binding.uiToggleGroupSubscriptionPlan.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onPaymentPlanToggled(group, checkedId, isChecked)
        }

        binding.uiBtnUpdatePlan.setOnClickListener {
            // Only notifies the view model. Any purchase comes back as a Subscribe event on
            // eventsFlow, which setupUi collects.
            viewModel.onSubscriptionButtonClicked(true)
        }

        binding.uiBtnManagePlan.setOnClickListener {
            redirectToPlaystoreToManageSubscription()
        }

        // Does the same as uiBtnClose, for the close button shown in the alternate layout.
        binding.uiAlternateCloseButton.setOnClickListener {
            viewModel.onCloseClicked()
            finish()
        }
    }

    private fun setupPaymentToggleUi() {
        // Yearly is the default selection, and the yearly button is painted highlighted to match.
        viewModel.setCurrentPlan(PremiumPlan.YEARLY)
        binding.uiToggleGroupSubscriptionPlan.check(R.id.uiBtnYearly)
        updateMonthlyPlansPrice(plansCost?.first ?: "", false)
        updateYearlyPlansPrice(plansCost?.second ?: "", true)
    }

    private fun setupUi() {
        // Hide subscription options if the user has already subscribe from another platform
        if (SubscriptionStatus.isPremiumAccount() && SubscriptionStatus.isBackendOutOfSync()) {
            binding.group.visibility = View.GONE
            binding.alternateLayout.visibility = View.VISIBLE

            // Used as an expression, this when must cover every SubscriptionPlatform value. A new
            // platform value therefore needs a branch here before the code compiles.
            val description: CharSequence = when (SubscriptionStatus.getSubscriptionPlatform()) {
                SubscriptionStatus.SubscriptionPlatform.ANDROID ->
                        getText(R.string.str_subscription_from_another_android_platform)
                SubscriptionStatus.SubscriptionPlatform.IOS ->
                        getString(R.string.str_subscription_from_another_platform, getText(R.string.str_platform_iOS))
                SubscriptionStatus.SubscriptionPlatform.STRIPE ->
                        getString(R.string.str_subscription_from_another_platform, getText(R.string.str_platform_web))
            }
            binding.subscriptionDescTextView.text = description
        } else {
            binding.group.visibility = View.VISIBLE
            binding.alternateLayout.visibility = View.GONE

            // Initializing the toggle button
            setupPaymentToggleUi()
            // Runs here at creation and again from onResume on each return to the screen.
            refreshUi()

            // Listen to the plans cost and toggle button and do the processes accordingly
            viewModel.getPrices()?.let {
                updatePlansPrice(it)
            }

            // The collection is tied to the activity's lifecycle scope and ends when the activity
            // is destroyed. Events other than Subscribe are ignored.
            lifecycleScope.launch {
                viewModel.eventsFlow.collect { if (it is SubscriptionEvents.Subscribe) initPaymentCycle(it.plan) }
            }
        }
    }

    /**
     * Builds two-line button text. The first line is the price plus the per-month suffix in bold
     * at 16sp, black when selected and white otherwise. The second line is the billed-monthly note
     * in dark gray at 14sp.
     */
    private fun updateMonthlyPlansPrice(price: String, isSelected: Boolean) {
        val primaryPriceFontSize =
                baseContext.resources.getDimensionPixelSize(R.dimen.font_size_16sp)
        val secondaryPriceFontSize =
                baseContext.resources.getDimensionPixelSize(R.dimen.font_size_14sp)
        val typeface = Typeface.DEFAULT_BOLD
        val textColorPrimary = baseContext.resources.getColor(android.R.color.black, null)
        val textColorSecondary = baseContext.resources.getColor(android.R.color.white, null)
        val subTextColor = baseContext.resources.getColor(android.R.color.darker_gray, null)

        val highlightedTextColor =
                if (isSelected) textColorPrimary else textColorSecondary

        val primaryPrice = price + getString(R.string.subscription_per_month)
        if (primaryPrice.isEmpty()) {
            return
        }

        val spanBuilder = SimpleSpanBuilder()

        spanBuilder.append(
                primaryPrice,
                ForegroundColorSpan(highlightedTextColor),
                AbsoluteSizeSpan(primaryPriceFontSize),
                CustomTypefaceSpan(typeface)
        )
        spanBuilder.append("\n")

        val secondPairText = resources.getString(R.string.billed_monthly)
        spanBuilder.append(
                secondPairText,
                ForegroundColorSpan(subTextColor),
                AbsoluteSizeSpan(secondaryPriceFontSize)
        )

        binding.uiBtnMonthly.text = spanBuilder.build()
    }

    /**
     * Caches the pair so later toggles can repaint with real prices. Yearly is painted selected to
     * match the default toggle state set in setupPaymentToggleUi.
     */
    private fun updatePlansPrice(it: Pair<String, String>) {
        plansCost = it

        updateYearlyPlansPrice(it.second, true)
        updateMonthlyPlansPrice(it.first, false)
    }

    /**
     * Mirrors updateMonthlyPlansPrice but writes to uiBtnYearly with the billed-yearly note, and
     * it has no early return.
     */
    private fun updateYearlyPlansPrice(price: String, isSelected: Boolean) {
        val primaryPriceFontSize =
                baseContext.resources.getDimensionPixelSize(R.dimen.font_size_16sp)
        val secondaryPriceFontSize =
                baseContext.resources.getDimensionPixelSize(R.dimen.font_size_14sp)
        val typeface = Typeface.DEFAULT_BOLD
        val textColorPrimary = baseContext.resources.getColor(android.R.color.black, null)
        val textColorSecondary = baseContext.resources.getColor(android.R.color.white, null)
        val subTextColor = baseContext.resources.getColor(android.R.color.darker_gray, null)

        val highlightedTextColor =
                if (isSelected) textColorPrimary else textColorSecondary

        val primaryPrice = price + getString(R.string.subscription_per_month)

        val spanBuilder = SimpleSpanBuilder()

        spanBuilder.append(
                primaryPrice,
                ForegroundColorSpan(highlightedTextColor),
                AbsoluteSizeSpan(primaryPriceFontSize),
                CustomTypefaceSpan(typeface)
        )
        spanBuilder.append("\n")
        val secondPairText = resources.getString(R.string.billed_yearly)
        spanBuilder.append(
                secondPairText,
                ForegroundColorSpan(subTextColor),
                AbsoluteSizeSpan(secondaryPriceFontSize)
        )

        binding.uiBtnYearly.text = spanBuilder.build()
    }

    companion object

}
