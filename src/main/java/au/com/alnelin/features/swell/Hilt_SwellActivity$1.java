/*
 * Injects a SwellActivity through the activity's component the first time the activity's context
 * becomes available.
 */
package au.com.alnelin.features.swell;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SwellActivity$1 implements OnContextAvailableListener {
  public final SwellActivity activity;

  public Hilt_SwellActivity$1(SwellActivity activity) {
	this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
	// The activity's own injected flag stops a repeat callback from injecting the same instance a
	// second time.
	if (!activity.injected) {
	  activity.injected = true;
	  ((SwellActivity_GeneratedInjector) activity.generatedComponent()).injectSwellActivity(activity);
	}
  }
}
