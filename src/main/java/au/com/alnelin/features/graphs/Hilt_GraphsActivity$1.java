/*
 * Listener that injects GraphsActivity once the activity's context becomes available.
 * Hilt_GraphsActivity registers it in its constructor, and the activity's injected flag stops a
 * second dispatch from injecting again.
 */
package au.com.alnelin.features.graphs;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GraphsActivity$1 implements OnContextAvailableListener {
  public Hilt_GraphsActivity$1(GraphsActivity graphsActivity) {
    this.graphsActivity = graphsActivity;
  }

  public final GraphsActivity graphsActivity;

  @Override
  public final void onContextAvailable(Context context) {
    GraphsActivity graphsActivity = this.graphsActivity;
    // The flag is set before injecting, so any repeat call does nothing.
    if (!graphsActivity.injected) {
      graphsActivity.injected = true;
      ((GraphsActivity_GeneratedInjector) graphsActivity.generatedComponent()).injectGraphsActivity(graphsActivity);
    }
  }
}
