/*
 * Listener that injects MainActivity once its context is available. It is added by
 * Hilt_MainActivity's constructor and guarded by the activity's injected flag.
 */
package au.com.alnelin.features.main;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public Hilt_MainActivity$1(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  public final MainActivity mainActivity;

  @Override
  public final void onContextAvailable(Context context) {
    MainActivity mainActivity = this.mainActivity;
    // The flag is set before injection, so a repeated callback does nothing.
    if (!mainActivity.injected) {
      mainActivity.injected = true;
      ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).inject(mainActivity);
    }
  }
}
