/*
 * Listener that injects MappingActivity once a context exists. It is registered from
 * Hilt_MappingActivity's constructor and relies on the shared injected flag so the injection runs
 * a single time.
 */
package au.com.alnelin.features.mapping;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MappingActivity$1 implements OnContextAvailableListener {
  public Hilt_MappingActivity$1(MappingActivity mappingActivity) {
    this.mappingActivity = mappingActivity;
  }

  public final MappingActivity mappingActivity;

  @Override
  public final void onContextAvailable(Context context) {
    MappingActivity mappingActivity = this.mappingActivity;
    // Setting the flag first makes any later callback skip the injection.
    if (!mappingActivity.injected) {
      mappingActivity.injected = true;
      ((MappingActivity_GeneratedInjector) mappingActivity.generatedComponent()).inject(mappingActivity);
    }
  }
}
