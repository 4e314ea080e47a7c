/*
 * Listener that injects its AccountActivity's dependencies the first time a context becomes
 * available, using the activity's generated component as the injector.
 */
package au.com.alnelin.features.settings.accounts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AccountActivity$1 implements OnContextAvailableListener {
  public final AccountActivity accountActivity;

  public Hilt_AccountActivity$1(AccountActivity accountActivity) {
    this.accountActivity = accountActivity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    // Inject the activity only once, when its context becomes available
    AccountActivity accountActivity = this.accountActivity;
    // The flag is set before inject runs, so later callbacks skip even if that injection threw.
    if (!accountActivity.injected) {
      accountActivity.injected = true;
      ((AccountActivity_GeneratedInjector) accountActivity.generatedComponent()).inject(accountActivity);
    }
  }
}
