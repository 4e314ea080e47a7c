/*
 * Context-available listener that injects an IncomingRainAlertActivity through its generated
 * component, once per activity. It holds the activity as the concrete subclass, so the activity
 * can be passed straight to the injector method.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_IncomingRainAlertActivity$1 implements OnContextAvailableListener {
  public final IncomingRainAlertActivity activity;

  public Hilt_IncomingRainAlertActivity$1(IncomingRainAlertActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    IncomingRainAlertActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before injecting, so a repeat callback skips the injection.
      hiltActivity.injected = true;
      ((IncomingRainAlertActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectIncomingRainAlertActivity(hiltActivity);
    }
  }
}
