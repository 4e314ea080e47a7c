/*
 * Hosts the account screens in R.id.content_frame. A fresh start shows AccountsFragment. onRetry
 * swaps in CreateAccountFragment and records that swap on the back stack, and onDismiss unwinds
 * the stack so the earlier fragment returns. onLoadFailed hands the password recovery URL from
 * DataFacade's shared defaults to an ACTION_VIEW intent, and the system picks the app that opens
 * it.
 */
package au.com.alnelin.features.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import au.com.alnelin.R;
import androidx.fragment.app.FragmentTransaction;

import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.features.settings.AccountsFragment;
import au.com.alnelin.features.settings.CreateAccountFragment;

import com.alnelin.api.models.Device;

import io.reactivex.Observable;

import unnamed.AccountsView;

public class AccountsActivity extends AbstractActivity implements AccountsView, CreateAccountFragment.DismissListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment it already holds, so the
        // replace runs only on a fresh start. Repeating it would swap in a new AccountsFragment
        // and lose the restored one's state.
        if (savedInstanceState == null) {
            final AccountsFragment fragment = AccountsFragment.newInstance();

            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment, "AccountsFragment");
            // A transition of 0 selects none, so the fragment appears without animation.
            fragmentTransaction.setTransition(0);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onRetry() {
        CreateAccountFragment fragment = (CreateAccountFragment) getSupportFragmentManager().findFragmentByTag("CreateAccountFragment");

        // Only an already added fragment is reused, otherwise a new one is created
        if(fragment == null || !fragment.isAdded())
            fragment = CreateAccountFragment.newInstance();

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment, "CreateAccountFragment");
        transaction.setTransition(0);
        // Recording the replace under a null name is what lets the back button, or onDismiss,
        // bring AccountsFragment back.
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    @Override
    public void onLoadFailed() {
        final String url = DataFacade.getInstance().defaults.getAccountPasswordRecoveryUrl();
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onSignOutRequested() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public Observable<Device> registerDevice() {
        return null;
    }

    @Override
    public void onAccountLoggedIn() {

    }

    @Override
    public boolean validateEmail() {
        return false;
    }

    @Override
    public boolean validatePassword() {
        return false;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoggedOut() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The count check skips the pop when nothing was pushed. Flag 1 is
     * FragmentManager.POP_BACK_STACK_INCLUSIVE, which with a null name removes every entry, so
     * after onRetry the screen goes straight back to AccountsFragment.
     */
    @Override
    public void onDismiss() {
        // Pops the whole back stack
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack((String) null, 1);
    }
}
