/*
 * Listener that field-injects a LayersActivity once its context becomes available, by casting the
 * activity's Hilt component to LayersActivity_GeneratedInjector and calling inject.
 */
package au.com.alnelin.features.layers;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LayersActivity$1 implements OnContextAvailableListener {
    public final LayersActivity activity;

    public Hilt_LayersActivity$1(LayersActivity layersActivity) {
        this.activity = layersActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        LayersActivity layersActivity = this.activity;
        // The injected flag makes injection run at most once, even if this listener fires again.
        if (!layersActivity.injected) {
            layersActivity.injected = true;
            ((LayersActivity_GeneratedInjector) layersActivity.generatedComponent()).inject(layersActivity);
        }
    }
}
