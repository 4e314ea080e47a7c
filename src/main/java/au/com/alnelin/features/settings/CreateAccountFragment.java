/*
 * Shows the account creation form and passes its input to a CreateAccountPresenter, which calls
 * back into this fragment through the CreateAccountView methods. A tap on the create button hides
 * the keyboard and hands the name, email and password to the presenter. The validate methods mark
 * a bad field with an error and focus it, onReadyToSubmit passes control back to the presenter's
 * submit, and registerDevice supplies the device request. Loading is shown as a modal dialog with
 * the form disabled, and both success and error close it. The presenter is injected and attached
 * in onViewCreated and detached in onDestroyView, before the view bindings are released.
 */
package au.com.alnelin.features.settings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.utils.CommonUtils;
import au.com.alnelin.common.utils.SystemUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alnelin.api.models.Device;

import io.reactivex.Observable;

import java.util.Date;

import javax.inject.Inject;

import unnamed.CreateAccountPresenter;
import unnamed.CreateAccountView;
import unnamed.DeviceManager;

public class CreateAccountFragment extends AbstractFragment<CreateAccountFragment.DismissListener> implements CreateAccountView {
    private static final String TAG = "CreateAccountFragment";

    /**
     * Holds the bindings made in onCreateView; unbinding it in onDestroyView nulls every bound
     * view field, so none of them may be used after that.
     */
    Unbinder unbinder;

    @BindView(R.id.input_layout_name)
    TextInputLayout inputLayoutName;

    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;

    @BindView(R.id.input_layout_password)
    TextInputLayout inputLayoutPassword;

    @BindView(R.id.buttonCreateAccount)
    Button buttonCreateAccount;

    @BindView(R.id.input_name)
    TextInputEditText inputName;

    @BindView(R.id.input_email)
    TextInputEditText inputEmail;

    @BindView(R.id.input_password)
    TextInputEditText inputPassword;

    @BindView(R.id.parent_layout)
    ConstraintLayout parentLayout;

    /**
     * The loading dialog last created by showLoading, or null before the first call; hideProgress
     * can only cancel this one.
     */
    private ProgressDialog progressDialog;

    /**
     * The Presenter.
     */
    @Inject
    public CreateAccountPresenter presenter;

    /**
     * New instance create account fragment.
     *
     * @return the create account fragment
     */
    public static CreateAccountFragment newInstance() {
        Bundle args = new Bundle();

        CreateAccountFragment fragment = new CreateAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_account, container, false);
        // Binding fills the view fields from the inflated layout, so it must happen before
        // onViewCreated touches any of them.
        unbinder = ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Create Account");

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before attachView and before any click can reach the listener below,
        // since both use presenter.
        AlneLinApplication.getInstance().getComponent().inject(this);
        presenter.attachView(this);

        buttonCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and email are trimmed before they reach the presenter; the password is
                // submitted exactly as entered and validated.
                SystemUtils.INSTANCE.hideKeyboard(requireContext());
                presenter.createAccount(inputName.getText().toString().trim(),
                          inputEmail.getText().toString().trim(),
                          inputPassword.getText().toString());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached while the views are still bound; the unbind that follows nulls
        // each bound view field.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public boolean validateName() {
        // Whitespace-only names fail here; a name that passes is then rejected when its untrimmed
        // length exceeds 200, so 199 letters plus two trailing spaces (201 characters) fails.
        if (inputName.getText().toString().trim().isEmpty()) {
            inputLayoutName.setError(getString(R.string.error_warning_name));
            focusAndShowKeyboard(inputName);
            return false;
        }

        if(inputName.getText().toString().length()==0 ||
                inputName.getText().toString().length()>200) {
            inputLayoutName.setError(getString(R.string.error_warning_nameformat));
            focusAndShowKeyboard(inputName);
            return false;
        }

        // Turning the error off removes a message left by an earlier failed attempt.
        inputLayoutName.setErrorEnabled(false);

        return true;
    }

    @Override
    public boolean validateEmail() {
        // The trimmed text is checked, matching the trimmed email that the click handler hands to
        // the presenter.
        String email = inputEmail.getText().toString().trim();

        // isValidEmail repeats the emptiness test, so an empty field and a malformed address get
        // the same message.
        if (email.isEmpty() || !isValidEmail(email)) {
            inputLayoutEmail.setError(getString(R.string.error_warning_email));
            focusAndShowKeyboard(inputEmail);
            return false;
        }

        inputLayoutEmail.setErrorEnabled(false);

        return true;
    }

    @Override
    public boolean validatePassword() {
        // A password of only spaces counts as empty, but the length rule below uses the untrimmed
        // text: 6 to 50 characters inclusive, so "abc" fails with the format message while " abc
        // " (6 characters) passes.
        if (inputPassword.getText().toString().trim().isEmpty()) {
            inputLayoutPassword.setError(getString(R.string.error_warning_password));
            focusAndShowKeyboard(inputPassword);
            return false;
        }

        if (inputPassword.getText().toString().length() < 6 ||
                inputPassword.getText().toString().length() > 50) {
            inputLayoutPassword.setError(getString(R.string.error_warning_passwordformat));
            focusAndShowKeyboard(inputPassword);
            return false;
        }

        inputLayoutPassword.setErrorEnabled(false);

        return true;
    }

    @Override
    public void onReadyToSubmit() {
        // Hands control straight back to the presenter's submit step.
        presenter.submit();
    }

    @Override
    public void onAccountCreated() {
        // Records in DeviceManager that an account now exists, before the loading dialog is closed
        // and the confirmation shown.
        DeviceManager.getInstance().setAccountCreated(true);
        hideProgress();
        showAccountCreatedDialog();
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is cancelled first, so repeated calls never leave an earlier
        // one open and untracked.
        hideProgress();
        progressDialog = CommonUtils.showLoadingDialog(getContext());
        // The form container stays disabled until hideProgress re-enables it.
        parentLayout.setEnabled(false);
    }

    /**
     * Hides the progress dialog and re-enables the parent layout.
     */
    public void hideProgress() {
        // Leaves the dialog alone when none was created or it is already closed, but re-enables
        // the layout in every case.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        parentLayout.setEnabled(true);
    }

    /**
     * Show the dialog to notify about account created.
     */
    private void showAccountCreatedDialog() {

        // The dialog can only be closed with its positive button, which also tells the listener to
        // dismiss this screen.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.dialog_create_account_alert))
                .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onDismiss();
                    }
                })
                .create();

        // Back presses and outside touches are both blocked, so the listener call cannot be
        // skipped.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showError(Throwable error) {
        // Closes the loading dialog and re-enables the form before the base class's error handling
        // runs.
        hideProgress();
        super.showError(error);
    }

    private static boolean isValidEmail(String email) {
        // matches() requires the whole string, not just part of it, to fit the platform's
        // EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Focuses the given view and shows the soft keyboard.
     *
     * @param view View
     */
    private void focusAndShowKeyboard(View view) {
        // The keyboard mode is only changed when the view actually took focus; it is set on the
        // activity's window, so it stays in effect beyond this field.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The interface Dismiss listener.
     */
    public interface DismissListener {
        /**
         * On dismiss.
         */
        void onDismiss();
    }

    @Override
    public Observable<Device> registerDevice() {

        // The device id is the current time in milliseconds as a decimal string, for example
        // 1234567 ms gives "1234567", so two calls in the same millisecond produce the same id.
        String deviceId = "" + new Date().getTime();
        // Observable.wrap returns the DeviceManager result as an Observable, passing it through
        // unchanged if it already is one.
        return Observable.wrap(DeviceManager.getInstance().createDevice(deviceId));
    }



    /**
     * Data here comes only from the create flow, so loadData and the base hooks below have nothing
     * to do.
     */
    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void hideLoading() {

    }
}
