/*
 * Shows an email and password sign-in form and passes the raw input to an injected presenter.
 * Success and password reset are handed to AccountsActivity. The presenter's view is set in both
 * onViewCreated and onStart, and detached in both onStop and onDestroyView, so a screen returning
 * from the background is reattached. Loading shows a dialog and disables the parent layout.
 * hideProgressIndicator, called by every result callback, reverses this.
 */
package au.com.alnelin.features.settings.account

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.utils.CommonUtils
import au.com.alnelin.common.utils.SystemUtils
import au.com.alnelin.databinding.FragmentSigninBinding
import javax.inject.Inject

class SignInFragment : AbstractFragment<SignInView>(), SignInView {

    @Inject
    lateinit var presenter: SignInPresenter

    private var _binding: FragmentSigninBinding? = null

    private var mProgressDialog: ProgressDialog? = null


    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Empty because the form needs no data up front.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.title = "Sign In"
        _binding = FragmentSigninBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching again after onStop already detached it.
        presenter.detachView()
    }

    override fun onLoginSuccessfully(account: AccountWrapper) {
        // Clears loading first. Only an AccountsActivity host is told of the login; the account
        // argument is not used here.
        hideProgressIndicator()
        (activity as? AccountsActivity)?.onLoginSuccessfully()
    }

    override fun onStart() {
        super.onStart()
        // Reattaches after onStop detached the view. On the first show this follows onViewCreated,
        // so the view is set twice.
        presenter.view = this
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.view = this
        setUiListeners()
    }

    override fun showError(throwable: Throwable) {
        hideProgressIndicator()
        super.showError(throwable)
    }

    override fun showLoading() {
        hideProgressIndicator()
        mProgressDialog = CommonUtils.showLoadingDialog(context)
        // The progress bar stays hidden, so the dialog is the only loading indicator.
        binding.progressBar.visibility = View.GONE
        binding.parentLayout.isEnabled = false
    }

    fun hideProgressIndicator() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog!!.cancel()
        }
        binding.progressBar.visibility = View.GONE
        binding.parentLayout.isEnabled = true
    }

    private fun setUiListeners() {
        binding.forgotPasswordButton.setOnClickListener {
            // Notifies both the presenter and the host. The host call is skipped when it is not an
            // AccountsActivity.
            presenter.onPasswordResetButtonClicked()
            (activity as? AccountsActivity)?.onPasswordResetButtonClicked()
        }
        binding.signInButton.setOnClickListener {
            SystemUtils.hideKeyboard(requireContext())
            // Sent untrimmed, unlike the email check in validateEmail, which trims.
            presenter.onLoginButtonClicked(
                binding.inputEmail.text.toString(),
                binding.inputPassword.text.toString()
            )
        }
    }

    override fun validateEmail(): Boolean {
        // trim { it <= ' ' } strips spaces and control characters from both ends.
        val email = binding.inputEmail.text.toString().trim { it <= ' ' }
        if (email.isEmpty() || !isValidEmail(email)) {
            binding.inputLayoutEmail.error = getString(R.string.err_msg_email)
            requestFocus(binding.inputEmail)
            return false
        }
        binding.inputLayoutEmail.isErrorEnabled = false
        return true
    }


    override fun validatePassword(): Boolean {
        // An all-whitespace password fails here with the "required" message.
        if (binding.inputPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.inputLayoutPassword.error = getString(R.string.err_msg_password)
            requestFocus(binding.inputPassword)
            return false
        }
        // Length counts the untrimmed text, so "  abc " (6 characters) passes even though it trims
        // to 3.
        if (binding.inputPassword.text.toString().length < 6 || binding.inputPassword.text.toString().length > 50) {
            binding.inputLayoutPassword.error = getString(R.string.err_msg_password_length)
            requestFocus(binding.inputPassword)
            return false
        }
        binding.inputLayoutPassword.isErrorEnabled = false
        return true
    }

    private fun requestFocus(view: View) {
        // The keyboard is forced visible only when the field took focus.
        if (view.requestFocus()) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    companion object {

        fun newInstance(): SignInFragment {
            return SignInFragment()
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty before the pattern check runs.
         */
        private fun isValidEmail(email: String): Boolean {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
