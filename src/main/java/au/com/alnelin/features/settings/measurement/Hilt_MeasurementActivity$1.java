/*
 * Context-available listener that injects a MeasurementActivity through its generated component.
 * The activity's injected flag keeps this to one time.
 */
package au.com.alnelin.features.settings.measurement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MeasurementActivity$1 implements OnContextAvailableListener {
  public final MeasurementActivity activity;

  public Hilt_MeasurementActivity$1(MeasurementActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    MeasurementActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // Marking the activity first means any later callback skips injection.
      hiltActivity.injected = true;
      ((MeasurementActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectMeasurementActivity(hiltActivity);
    }
  }
}
