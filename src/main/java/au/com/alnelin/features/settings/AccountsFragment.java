/*
 * Shows the account settings screen: a sign-in form when no real account exists, and read-only
 * account details once signed in. Button clicks and validation requests go to an injected
 * AccountsPresenter. The presenter calls back through the AccountsView methods to show progress,
 * errors and the signed-in or signed-out state. The presenter is injected in onViewCreated,
 * attached in onStart and detached in onStop, so presenter calls only happen while the fragment is
 * started or after injection.
 */
package au.com.alnelin.features.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.model.AccountWrapper;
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

import unnamed.AccountsPresenter;
import unnamed.AccountsView;
import unnamed.DeviceManager;

public class AccountsFragment extends AbstractFragment<AccountsView> implements AccountsView {
    private static final String TAG = AccountsFragment.class.getSimpleName();

    /**
     * Filled by the application component in onViewCreated, so it is null before the view is
     * created.
     */
    public AccountsPresenter presenter;


    @BindView(R.id.buttonLogIn)
    Button buttonLogIn;

    @BindView(R.id.buttonResetPassword)
    Button buttonResetPassword;

    @BindView(R.id.buttonCreateAccount)
    Button buttonCreateAccount;

    @BindView(R.id.inputLayoutEmail)
    TextInputLayout inputLayoutEmail;

    @BindView(R.id.inputLayoutPassword)
    TextInputLayout inputLayoutPassword;

    @BindView(R.id.progress_bar)
    ProgressBar progressBars;

    @BindView(R.id.parent_layout)
    ConstraintLayout parentLayout;

    @BindView(R.id.inputEmail)
    TextInputEditText inputEmail;

    @BindView(R.id.inputPassword)
    TextInputEditText inputPassword;

    @BindView(R.id.group1)
    Group group1;

    @BindView(R.id.inputAccountEmail)
    TextInputEditText inputAccountEmail;

    @BindView(R.id.inputAccountName)
    TextInputEditText inputAccountName;

    @BindView(R.id.buttonLogOut)
    Button buttonLogOut;

    @BindView(R.id.group2)
    Group group2;

    /**
     * Holds the loading dialog from CommonUtils so hideProgress can cancel it later.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept from ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public AccountsFragment() {
        // Required empty public constructor
    }

    public static AccountsFragment newInstance() {
        Bundle args = new Bundle();
        AccountsFragment fragment = new AccountsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_accounts, container, false);

        // Binding must happen before onViewCreated, which sets click listeners on the bound
        // buttons.
        unbinder = ButterKnife.bind(this, rootView);

        // Get reference to Activity and set up ActionBar
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The cast requires the host to be an AppCompatActivity.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle("Account");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection runs before the listeners below, which call presenter when clicked.
        AlneLinApplication.getInstance().getComponent().inject(this);

        buttonCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.createAccount();
            }
        });

        buttonResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.resetPassword();
            }
        });

        buttonLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first; the raw, untrimmed email and password text then go
                // to the presenter.
                SystemUtils.INSTANCE.hideKeyboard(requireContext());
                presenter.logIn(inputEmail.getText().toString(), inputPassword.getText().toString());
            }
        });

        buttonLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logOut();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account view is refreshed on every resume, so a sign-in or sign-out made elsewhere
        // shows when the screen returns.
        updateAccountView();
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they are not used after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onSignOutRequested() {
        presenter.signOut();
    }

    @Override
    public void onAccountLoggedIn() {
        hideProgress();
        updateAccountView();
        // Records in DeviceManager that an account exists once sign-in succeeds.
        DeviceManager.getInstance().setAccountCreated(true);
    }

    @Override
    public void showLoggedOut() {
        hideProgress();
        group1.setVisibility(View.VISIBLE);
        group2.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRetry() {
        // listener is inherited from AbstractFragment; retry and load-failure events are only
        // forwarded to it.
        listener.onRetry();
    }

    @Override
    public void onLoadFailed() {
        listener.onLoadFailed();
    }

    @Override
    public boolean validateEmail() {
        String email = inputEmail.getText().toString().trim();

        if (email.isEmpty() || !isValidEmail(email)) {
            inputLayoutEmail.setError(getString(R.string.err_msg_email));
            focusInput(inputEmail);
            return false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }

        return true;
    }

    @Override
    public boolean validatePassword() {
        if (inputPassword.getText().toString().trim().isEmpty()) {
            inputLayoutPassword.setError(getString(R.string.err_msg_password));
            focusInput(inputPassword);
            return false;
        } else if (inputPassword.getText().toString().length() < 6 || inputPassword.getText().toString().length() > 50) {
            inputLayoutPassword.setError(getString(R.string.err_msg_password_length));
            focusInput(inputPassword);
            return false;
        } else {
            inputLayoutPassword.setErrorEnabled(false);
        }

        return true;
    }

    @Override
    public void showProgress() {
        hideProgress();
        progressDialog = CommonUtils.showLoadingDialog(getContext());
        progressBars.setVisibility(View.INVISIBLE);
        parentLayout.setEnabled(false);
    }

    public void hideProgress() {
        // Cancels only a dialog that is still showing; it also hides the bar and re-enables the
        // layout.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
        progressBars.setVisibility(View.GONE);
        parentLayout.setEnabled(true);
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden before the base class shows the error, so the loading dialog does not
        // stay over it.
        hideProgress();
        super.showError(e);
    }

    private void updateAccountView() {
        AccountWrapper account = presenter.getAccount();
        // A null account, a null uid or a ghost id all count as signed out and leave group1
        // visible.
        if (account == null || account.getUid() == null || account.isGhostId()) {
            group1.setVisibility(View.VISIBLE);
            group2.setVisibility(View.INVISIBLE);
            return;
        }

        group1.setVisibility(View.INVISIBLE);
        group2.setVisibility(View.VISIBLE);

        // Email and first name are shown disabled and not focusable, so they cannot be edited
        // here.
        inputAccountEmail.setText(account.getEmail());
        inputAccountEmail.setEnabled(false);
        inputAccountEmail.setFocusable(false);

        inputAccountName.setText(account.getFirstName());
        inputAccountName.setEnabled(false);
        inputAccountName.setFocusable(false);
    }

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void focusInput(View view) {
        // The soft keyboard is forced visible only when the field actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public Observable<Device> registerDevice() {
        // The request id is the current time in milliseconds as a decimal string; Observable.wrap
        // adapts the source returned by createDevice.
        String requestId = "" + new Date().getTime();
        return Observable.wrap(DeviceManager.getInstance().createDevice(requestId));
    }

    @Override
    public void onRequestFinished() {
    }
}
