package au.com.alnelin.features.wind;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, when its context becomes available.
class Hilt_WindActivity$1 implements OnContextAvailableListener {
  public final WindActivity activity;

  public Hilt_WindActivity$1(WindActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    WindActivity target = this.activity;
    if (!target.injected) {
      // The flag is set before injecting, so a repeated callback never injects twice; if injection
      // throws, it is not retried.
      target.injected = true;
      ((WindActivity_GeneratedInjector) target.generatedComponent()).inject(target);
    }
  }
}
