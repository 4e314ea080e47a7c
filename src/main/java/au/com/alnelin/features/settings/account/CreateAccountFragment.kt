/*
 * Shows a sign-up form for name, email and password, plus a terms-and-conditions line, and passes
 * the trimmed input to an injected presenter. The presenter is injected in onCreate, given this
 * fragment as its view in onViewCreated, and detached in onDestroyView. showLoading replaces any
 * open loading dialog and disables the parent layout. Each outcome callback (error, success,
 * terms) calls hideProgressIndicator first, which cancels the dialog and enables the layout again.
 * On success, a dialog that cannot be cancelled holds the user until OK hands control to
 * AccountsActivity.
 */
package au.com.alnelin.features.settings.account

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.extensions.booleanOrFalse
import au.com.alnelin.common.utils.CommonUtils
import au.com.alnelin.common.utils.SystemUtils
import au.com.alnelin.databinding.FragmentCreateAccountBinding
import com.alnelin.api.models.Legal
import javax.inject.Inject

class CreateAccountFragment : AbstractFragment<Any>(), CreateAccountView {

    /**
     * Filled by inject(this) in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CreateAccountPresenter

    /**
     * The loading dialog currently held, null until the first showLoading. It is kept so
     * hideProgressIndicator can cancel it.
     */
    private var progressDialog: ProgressDialog? = null

    private var _binding: FragmentCreateAccountBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Left empty because the form has nothing to preload.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        val view = binding.root
        // A nullable cast, so the title is set only when there is a host activity with a support
        // action bar.
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.title = "Create Account"
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.view = this in onViewCreated.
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
        // Closing any earlier dialog first means a second showLoading does not leave an open
        // dialog with no reference to it.
        hideProgressIndicator()
        progressDialog = CommonUtils.showLoadingDialog(context)
        // Stays disabled until hideProgressIndicator runs.
        binding.parentlLayout.isEnabled = false
    }

    fun hideProgressIndicator() {
        // Cancels only a dialog that is showing. The reference is kept, and later calls check
        // isShowing again.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.cancel()
        }
        binding.parentlLayout.isEnabled = true
    }

    private fun setUiListeners() {
        binding.createAccountButton.setOnClickListener {
            SystemUtils.hideKeyboard(requireContext())
            presenter.onCreateAccountButtonClicked(
                binding.nameInputEditText.text.toString().trim(), binding.emailInputEditText.text.toString().trim(),
                binding.passwordInputEditText.text.toString().trim()
            )
        }
        val tcText = getString(R.string.tc_text)
        val tcLinkText = getString(R.string.terms_and_conditions)
        // Only the first match of the link text inside tc_text becomes clickable, and the match
        // ignores case.
        val tcSpan = createTcSpannable(tcText, tcLinkText, termsAndConditionClickable)
        binding.tcTextView.text = tcSpan
        // A tap anywhere on the TextView also opens the terms, not only a tap on the spanned
        // words.
        binding.tcTextView.setOnClickListener {
            presenter.onTermsAndConditionsClicked()
        }
    }

    private fun createTcSpannable(fullText: String, spanText: String, span: ClickableSpan): Spannable {
        val ssb = SpannableStringBuilder(fullText)
        applySpanIfTextFound(ssb, span, spanText)
        return ssb
    }

    private fun applySpanIfTextFound(ssb: SpannableStringBuilder, span: Any, term: String) {
        val startIndex = ssb.indexOf(term, 0, true)
        // When the term is absent, indexOf returns -1 and the text stays plain, with no span and
        // no exception.
        if (startIndex > -1) {
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the span, while
            // text inserted at its end does not.
            ssb.setSpan(span, startIndex, startIndex + term.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * This is created when the fragment is constructed, before injection. That works because
     * presenter is only read when a click happens.
     */
    private val termsAndConditionClickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            presenter.onTermsAndConditionsClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link colour that super sets but drops the underline.
            removeSpannableUnderline(ds)
        }
    }

    private fun removeSpannableUnderline(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onAccountCreatedSuccessfully() {
        hideProgressIndicator()
        showSuccessDialog()
    }

    override fun showTermsAndCondition(info: Legal) {
        // The terms are shown only if the host is an AccountsActivity. Otherwise the safe cast
        // yields null and nothing happens.
        hideProgressIndicator()
        (activity as? AccountsActivity)?.showTermsAndCondition(info)
    }

    /**
     * The name must be non-blank after trimming and at most 200 characters. For example, "   "
     * fails the first check and a 201-character name fails the second.
     */
    override fun validateName(): Boolean {
        if (binding.nameInputEditText.text.toString().trim().isEmpty()) {
            binding.inputLayoutName.error = getString(R.string.err_msg_name)
            requestFocus(binding.nameInputEditText)
            return false
        }
        // Length here counts the raw text, including surrounding spaces.
        if (binding.nameInputEditText.text.toString().isEmpty() || binding.nameInputEditText.text.toString()
                .length > 200
        ) {
            binding.inputLayoutName.error = getString(R.string.err_msg_name_length)
            requestFocus(binding.nameInputEditText)
            return false
        }
        // Turning error display off clears the message shown by an earlier failed check.
        binding.inputLayoutName.isErrorEnabled = false
        return true
    }

    override fun validateEmail(): Boolean {
        val email = binding.emailInputEditText.text.toString().trim()
        // The email is trimmed first, so surrounding spaces do not cause a failure.
        if (email.isEmpty() || !isValidEmail(email)) {
            binding.inputLayoutEmail.error = getString(R.string.err_msg_email)
            requestFocus(binding.emailInputEditText)
            return false
        }
        binding.inputLayoutEmail.isErrorEnabled = false
        return true
    }

    /**
     * The password must be non-blank, and its trimmed length must be between 6 and 50.
     */
    override fun validatePassword(): Boolean {
        if (binding.passwordInputEditText.text.toString().trim().isEmpty()) {
            binding.inputLayoutPassword.error = getString(R.string.err_msg_password)
            requestFocus(binding.passwordInputEditText)
            return false
        }
        // Length 6 to 50 counts the trimmed text, as sent. Whitespace-only input is caught by the check
        // above.
        if (binding.passwordInputEditText.text.toString().trim().length < 6 || binding.passwordInputEditText.text.toString().trim().length > 50) {
            binding.inputLayoutPassword.error = getString(R.string.err_msg_password_length)
            requestFocus(binding.passwordInputEditText)
            return false
        }
        binding.inputLayoutPassword.isErrorEnabled = false
        return true
    }

    private fun isValidEmail(email: String): Boolean {
        // matcher().matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, not just a
        // part of it.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun requestFocus(view: View?) {
        // The soft keyboard is forced visible only when the field actually took focus.
        if (view?.requestFocus().booleanOrFalse()) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun showSuccessDialog() {
        // Wraps the context in the MyDialog style. The OK button dismisses the dialog, then calls
        // onAccountCreated on an AccountsActivity host.
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
            .setMessage(getString(R.string.account_register_success))
            .setNeutralButton(R.string.btn_okay) { dialog, _ ->
                dialog.dismiss()
                (activity as? AccountsActivity)?.onAccountCreated()
            }
            .create()
        // With back and outside taps both blocked, OK is the only way to close the dialog.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    companion object {

        /**
         * Builds the fragment with no arguments or Bundle.
         */
        fun newInstance(): CreateAccountFragment {
            return CreateAccountFragment()
        }
    }
}
