/*
 * Once the activity's context is available, this listener fetches the activity's component, casts
 * it to the activity's injector type and injects the activity.
 */
package au.com.alnelin.customweatheralert.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, as soon as its context becomes available.
 */
class Hilt_CustomWeatherAlertActivity$1 implements OnContextAvailableListener {
  public final CustomWeatherAlertActivity activity;

  public Hilt_CustomWeatherAlertActivity$1(CustomWeatherAlertActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    // The flag is set before injecting, so any later callback skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((CustomWeatherAlertActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
