/*
 * Hosts the account screens in a single fragment container. It starts with AccountFragment, then
 * swaps in the create-account or sign-in fragment on the back stack when AccountFragment asks.
 * After account creation or login, it pops the whole back stack to return to AccountFragment.
 * Password recovery and terms pages are opened as URLs in an external viewer.
 */
package au.com.alnelin.features.settings.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.services.DataFacade

import com.alnelin.api.models.Legal

import javax.inject.Inject

class AccountsActivity : AbstractActivity() {
    /**
     * Injected in onCreate and used only by showTermsAndCondition.
     */
    @Inject
    lateinit var defaults: Defaults

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlneLinApplication.getInstance().component.inject(this)

        // Adds the first fragment only on a fresh start, because after recreation the
        // FragmentManager restores the fragments it already had.
        if (savedInstanceState == null) {
            val accountsFragment = AccountFragment.newInstance(null)
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.master_fragment_placeholder, accountsFragment, "AccountsFragment")
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit()
        }
    }

    fun onAccountCreated() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Popping with a null name and INCLUSIVE removes every back stack entry, which leaves
            // the initial AccountFragment.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun onCreateAccountButtonClicked() {
        val accountFragment = supportFragmentManager.findFragmentByTag("CreateAccountFragment") as? CreateAccountFragment
        // Reuses the tagged fragment only while it is still added; otherwise a new instance is
        // created.
        val fragment: Fragment = if (accountFragment == null || !accountFragment.isAdded) {
            CreateAccountFragment.newInstance()
        } else {
            accountFragment
        }

        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment, "CreateAccountFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit()
    }

    fun onLoginSuccessfully() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun onPasswordResetButtonClicked() {
        // This URL is read from the DataFacade singleton's defaults, not from the injected field.
        val url = DataFacade.getInstance().defaults.accountPasswordRecoveryUrl
        val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(openURL)
    }

    fun onSignInButtonClicked() {
        val signInFragment = supportFragmentManager.findFragmentByTag("SignInFragment") as? SignInFragment
        val fragment: Fragment = if (signInFragment == null || !signInFragment.isAdded) {
            SignInFragment.newInstance()
        } else {
            signInFragment
        }

        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment, "SignInFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit()
    }

    fun showTermsAndCondition(info: Legal) {
        // The terms URL comes from the injected defaults and opens through an ACTION_VIEW intent.
        val url = defaults.termsAndConditionsUrl
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(intent)
    }
}
