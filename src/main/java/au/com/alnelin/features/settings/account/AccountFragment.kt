/*
 * Shows the account settings screen and sends user actions to an injected AccountPresenter. The
 * presenter reports back through the AccountView callbacks implemented here. The presenter is
 * injected in onCreate, then given this fragment as its view and asked for account details in
 * onStart. updateUIBasedOnAccount switches between the signed-out group and the signed-in group,
 * then refreshes the subscription section from the shared SubscriptionStatus object.
 * Create-account and sign-in navigation is passed to the hosting AccountsActivity, and logout and
 * delete go through confirmation dialogs before reaching the presenter.
 */
package au.com.alnelin.features.settings.account

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.UserType
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.dialogs.DeleteAccountDialog
import au.com.alnelin.common.dialogs.MultipleChoiceDialog
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.utils.CommonUtils
import au.com.alnelin.databinding.FragmentAccountBinding

import java.util.Locale

import javax.inject.Inject

/**
 * Implements the dialog listener interfaces so both confirmation dialogs can report their results
 * straight back to this fragment.
 */
class AccountFragment : AbstractFragment<Any>(), AccountView, MultipleChoiceDialogListener,
        DeleteAccountDialog.WWPasswordDialogListenerInterface {

    /**
     * Assigned by the injection in onCreate, so it must not be used before onCreate has run.
     */
    @Inject
    lateinit var presenter: AccountPresenter

    private var _binding: FragmentAccountBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Holds the most recent loading dialog so hideProgressIndicator can cancel it later.
     */
    private var mProgressDialog: ProgressDialog? = null

    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity?)?.supportActionBar?.title = "Account"

        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        checkForDeepLinkExtras()
    }

    override fun onStart() {
        super.onStart()
        // Re-attaches this fragment as the presenter's view on every start, before the fetch, so
        // the fetch results come back to this instance.
        presenter.view = this
        presenter.fetchAccountDetails()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the subscription section on every resume, because the subscription status can
        // change while the screen is not in the foreground.
        setSubscriptionUiVisibility()
    }

    private fun checkForDeepLinkExtras() {
        // Reads the deep-link option that newInstance stored in the arguments; nothing happens
        // when no option was stored.
        arguments?.getString(OPTION_KEY, null)?.let {
            navigateTo(it)
        }
    }

    private fun navigateTo(option: String) {
        // The option is lowercased first, so "Create-Account" and "create-account" take the same
        // branch.
        when (option.lowercase(Locale.getDefault())) {
            "create-account" -> onCreateAccountButtonClicked()
            "forgot-password" -> {}
        }
        // Clears the option from the arguments, so the navigation does not run again when the view
        // is recreated from the same arguments.
        arguments?.putString(OPTION_KEY, null)
    }

    override fun onDeleteAccountDialogDismiss(password: String) {
        presenter.onDeleteAccountButtonClicked(password)
    }

    override fun onOptionSelected(text: String) {
        // The dialog reports the label of the chosen button; only the Okay label logs out, and
        // Cancel does nothing.
        if (text == getString(R.string.btn_okay)) {
            presenter.onLogoutButtonClicked()
        }
    }

    override fun onDeleteAccountSuccessfully() {
        hideProgressIndicator()
        // Passing null makes updateUIBasedOnAccount show the signed-out group.
        updateUIBasedOnAccount(null)
    }

    override fun onLogoutSuccessfully() {
        hideProgressIndicator()
        updateUIBasedOnAccount(null)
    }

    override fun showError(throwable: Throwable) {
        hideProgressIndicator()
        super.showError(throwable)
    }

    override fun showLoading() {
        // Cancels any dialog that is already showing before opening a new one, so only the latest
        // dialog is tracked.
        hideProgressIndicator()

        // Create and show new loading dialog
        mProgressDialog = CommonUtils.showLoadingDialog(context)
        binding.progressBar.isVisible = false
        // Disables the parent layout while loading; hideProgressIndicator enables it again.
        binding.parentLayout.isEnabled = false
    }

    fun hideProgressIndicator() {
        // Cancel the loading dialog if it is showing
        mProgressDialog?.takeIf { it.isShowing }?.cancel()

        binding.progressBar.isVisible = false
        binding.parentLayout.isEnabled = true
    }

    override fun updateUIBasedOnAccount(account: AccountWrapper?) {
        val email = account?.email

        // The account counts as signed in only when the email is non-null, non-empty and the
        // account is not a ghost id. The null check on email also proves that account is non-null
        // inside the branch.
        if (email != null && !account.isGhostId && email.isNotEmpty()) {
            binding.group1.isVisible = false
            binding.group2.isVisible = true
            binding.accountView.emailTextView.text = account.email
            // A missing name becomes empty text; for example, firstName "ann" with lastName null
            // shows "ann ".
            binding.accountView.nameTextView.text = account.firstName.orEmpty() + " " + account.lastName.orEmpty()
            // Each initial is the capitalised first character of its name, or empty when the name
            // is null or empty; for example, "ann" and "lee" give "AL".
            val firstInitial = account.firstName?.let { if (it.isNullOrEmpty()) "" else it.take(1).capitalize(Locale.getDefault()) } ?: ""
            val lastInitial = account.lastName?.let { if (it.isNullOrEmpty()) "" else it.take(1).capitalize(Locale.getDefault()) } ?: ""
            binding.accountView.avatarTextView.text = firstInitial + lastInitial
        } else {
            binding.group1.isVisible = true
            binding.group2.isVisible = false
        }

        // The subscription section is refreshed after every account change, whichever group is
        // shown.
        setSubscriptionUiVisibility()
    }

    private fun setSubscriptionUiVisibility() {
        // SubscriptionStatus is used as a shared object, and this local name only shortens the
        // calls below.
        val subscriptionStatus = SubscriptionStatus
        val isUserSubscribed = subscriptionStatus.isPremiumAccount()

        if (isUserSubscribed) {
            with(binding.subscriptionView) {
                parentLayout.isVisible = true

                // When the backend is out of sync, the screen shows a generic active-subscription
                // label and names the platform the subscription came from. The when is used as a
                // value, so it must cover every SubscriptionPlatform case.
                if (subscriptionStatus.isBackendOutOfSync()) {
                    subscriptionTypeTextView.text = getString(R.string.str_active_subscription)
                    subscriptionPlanExpiryTextView.text = when (subscriptionStatus.getSubscriptionPlatform()) {
                        SubscriptionStatus.SubscriptionPlatform.ANDROID -> {
                            getText(R.string.str_subscription_from_another_android_platform)
                        }

                        SubscriptionStatus.SubscriptionPlatform.STRIPE -> {
                            getString(R.string.str_subscription_from_another_platform, getText(R.string.str_platform_web))
                        }

                        SubscriptionStatus.SubscriptionPlatform.IOS -> {
                            getString(R.string.str_subscription_from_another_platform, getText(R.string.str_platform_iOS))
                        }
                    }
                } else {
                    // Each text is set only when its value is non-null; otherwise the view keeps
                    // its earlier text. For example, periodType "monthly" becomes "Monthly"
                    // followed by the subscription string.
                    subscriptionStatus.billingInfo?.periodType?.let {
                        subscriptionTypeTextView.text =
                                "${it.capitalize()} ${getText(R.string.str_subscription)}"
                    }

                    subscriptionStatus.getExpiryDateFormatted()?.let {
                        subscriptionPlanExpiryTextView.text =
                                getString(R.string.str_subscription_plan, it)
                    }
                }
            }
        } else {
            with(binding.subscriptionView) {
                parentLayout.isVisible = false
            }
        }

        // The sign-in button depends only on the user type, shown for Shadow or Undefined users
        // whether or not they are premium.
        binding.signInButton.isVisible = (subscriptionStatus.userType == UserType.Shadow) ||
                (subscriptionStatus.userType == UserType.Undefined)
    }

    //region: Helpers

    private fun setupListeners() {
        binding.createAccountButton.setOnClickListener { onCreateAccountButtonClicked() }
        binding.signInButton.setOnClickListener { onSignInButtonClicked() }
        binding.logoutButton.setOnClickListener { onLogoutButtonClicked() }
        binding.deleteAccountButton.setOnClickListener { onDeleteAccountButtonClicked() }
    }

    private fun onCreateAccountButtonClicked() {
        // The presenter is told first, then the host swaps in the create-account screen. Outside
        // AccountsActivity, the safe cast means only the presenter is told.
        presenter.onCreateAccountButtonClicked()
        (activity as? AccountsActivity)?.onCreateAccountButtonClicked()
    }

    private fun onDeleteAccountButtonClicked() {
        showDeleteAccountWarningDialogDialog()
    }

    private fun onLogoutButtonClicked() {
        // PremiumNormal users must confirm through the warning dialog, whose Okay choice reaches
        // the presenter through onOptionSelected; all other users log out at once.
        if (SubscriptionStatus.userType == UserType.PremiumNormal) {
            showSubscriptionLooseWarningDialog()
        } else {
            presenter.onLogoutButtonClicked()
        }
    }

    private fun onSignInButtonClicked() {
        (activity as? AccountsActivity)?.onSignInButtonClicked()
    }

    private fun showDeleteAccountWarningDialogDialog() {
        DeleteAccountDialog().apply {
            // The dialog sends the entered password back through onDeleteAccountDialogDismiss,
            // which passes it to the presenter.
            dialogListener = this@AccountFragment
        }.also {
            it.show(requireActivity().supportFragmentManager, DELETE_DIALOG_TAG)
        }
    }

    private fun showSubscriptionLooseWarningDialog() {
        val title = getString(R.string.subscription_warning_title)
        val message = getString(R.string.subscription_warning_message)

        // Offers Okay and Cancel buttons; onOptionSelected matches the chosen label against the
        // same Okay string.
        MultipleChoiceDialog.newInstance(title, message, getString(R.string.btn_okay), getString(R.string.cancel), null).apply {
            listener = this@AccountFragment
        }.also {
            it.show(requireActivity().supportFragmentManager, "MultipleChoiceDialog")
        }
    }

    companion object {

        private const val OPTION_KEY = "option"
        private const val DELETE_DIALOG_TAG = "delete_dialog_tag"

        fun newInstance(option: String?): AccountFragment {
            val fragment = AccountFragment()

            // A null or empty option leaves the arguments unset, so checkForDeepLinkExtras does
            // nothing.
            option?.takeIf { it.isNotEmpty() }?.let { o ->
                val bundle = Bundle()
                bundle.putString(OPTION_KEY, o)
                fragment.arguments = bundle
            }

            return fragment
        }
    }
}
