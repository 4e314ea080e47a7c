/*
 * Injects a TidesActivity once, via its component, as soon as the activity's context is available.
 */
package au.com.alnelin.features.tides;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TidesActivity$1 implements OnContextAvailableListener {
  public final TidesActivity activity;

  public Hilt_TidesActivity$1(TidesActivity activity) {
	this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
	// The activity's injected flag makes any later callback skip injection for this instance.
	if (!activity.injected) {
	  activity.injected = true;
	  ((TidesActivity_GeneratedInjector) activity.generatedComponent()).injectTidesActivity(activity);
	}
  }
}
