/*
 * A listener that the activity registers from its constructor, holding that activity as its
 * target; on a context callback it checks and sets the activity's injected flag, then casts the
 * activity's component to its injector type and injects the activity.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, when its context becomes available.
class Hilt_CreateNotificationActivity$1 implements OnContextAvailableListener {
  public final CreateNotificationActivity activity;

  public Hilt_CreateNotificationActivity$1(CreateNotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    CreateNotificationActivity target = this.activity;
    if (!target.injected) {
      // The flag is set before the injection call, so a later callback for the same activity sees
      // true and skips the injection.
      target.injected = true;
      ((CreateNotificationActivity_GeneratedInjector) target.generatedComponent()).injectCreateNotificationActivity(target);
    }
  }
}
