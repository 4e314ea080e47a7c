/*
 * Keeps the SplashActivity it was built with and, when its context becomes available, injects that
 * activity through its component, guarded by the activity's injected flag.
 */
package au.com.alnelin.features.splash;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, when its context becomes available.
class Hilt_SplashActivity$1 implements OnContextAvailableListener {
  public final SplashActivity activity;

  public Hilt_SplashActivity$1(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    SplashActivity target = this.activity;
    if (!target.injected) {
      // The flag is set before injecting, so a repeated callback does nothing.
      target.injected = true;
      ((SplashActivity_GeneratedInjector) target.generatedComponent()).injectSplashActivity(target);
    }
  }
}
