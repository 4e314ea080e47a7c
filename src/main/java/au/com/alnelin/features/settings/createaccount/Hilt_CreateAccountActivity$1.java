package au.com.alnelin.features.settings.createaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreateAccountActivity$1 implements OnContextAvailableListener {
  public final CreateAccountActivity createAccountActivity;

  public Hilt_CreateAccountActivity$1(CreateAccountActivity createAccountActivity) {
    this.createAccountActivity = createAccountActivity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    // Inject the activity only once, when its context becomes available
    CreateAccountActivity createAccountActivity = this.createAccountActivity;
    // Marking the flag first means a repeat callback, or one after a failed inject, does nothing.
    // The generatedComponent() result must implement CreateAccountActivity_GeneratedInjector.
    if (!createAccountActivity.injected) {
      createAccountActivity.injected = true;
      ((CreateAccountActivity_GeneratedInjector) createAccountActivity.generatedComponent()).inject(createAccountActivity);
    }
  }
}
