/*
 * Context-available listener for WeatherWarningListActivity: it keeps a reference to the activity
 * and, on a callback, checks and sets the activity's injected flag before running injection
 * through the component cast to its injector type.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, when its context becomes available.
class Hilt_WeatherWarningListActivity$1 implements OnContextAvailableListener {
  public final WeatherWarningListActivity activity;

  public Hilt_WeatherWarningListActivity$1(WeatherWarningListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    WeatherWarningListActivity target = this.activity;
    if (!target.injected) {
      // Setting the flag first means any later callback on the same activity returns without
      // injecting again.
      target.injected = true;
      ((WeatherWarningListActivity_GeneratedInjector) target.generatedComponent()).injectWeatherWarningListActivity(target);
    }
  }
}
