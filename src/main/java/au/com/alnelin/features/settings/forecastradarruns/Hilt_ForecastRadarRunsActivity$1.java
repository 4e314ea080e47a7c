/*
 * Context-available listener for a ForecastRadarRunsActivity that performs Hilt's one-time
 * injection step. Since nothing is injected, it only casts the generated component to the expected
 * injector type.
 */
package au.com.alnelin.features.settings.forecastradarruns;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForecastRadarRunsActivity$1 implements OnContextAvailableListener {
  public final ForecastRadarRunsActivity activity;

  public Hilt_ForecastRadarRunsActivity$1(ForecastRadarRunsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ForecastRadarRunsActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set first, so repeated callbacks return at once.
      hiltActivity.injected = true;
      // Nothing to inject; only the component type is checked
      ((ForecastRadarRunsActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
