/*
 * Holds a SunActivity and, on the context-available callback, casts its component to the injector
 * type and injects it, but only while its injected flag is false.
 */
package au.com.alnelin.features.sun;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, when its context becomes available.
class Hilt_SunActivity$1 implements OnContextAvailableListener {
  public final SunActivity activity;

  public Hilt_SunActivity$1(SunActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    SunActivity target = this.activity;
    if (!target.injected) {
      // Setting the flag before the call makes any repeated callback skip injection.
      target.injected = true;
      ((SunActivity_GeneratedInjector) target.generatedComponent()).injectSunActivity(target);
    }
  }
}
