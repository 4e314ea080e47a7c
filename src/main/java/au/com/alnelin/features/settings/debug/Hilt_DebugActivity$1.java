/*
 * Context-available listener that runs Hilt's one-time injection step for a DebugActivity, using
 * the activity's injected flag so that a second callback does nothing.
 */
package au.com.alnelin.features.settings.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DebugActivity$1 implements OnContextAvailableListener {
  public final DebugActivity activity;

  public Hilt_DebugActivity$1(DebugActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DebugActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before the component lookup, so any later callback returns at once.
      hiltActivity.injected = true;
      // Nothing to inject; only the component type is checked
      ((DebugActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
