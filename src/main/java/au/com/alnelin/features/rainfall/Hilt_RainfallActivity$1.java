/*
 * Listener that the rainfall activity registers on itself, so injection runs once its context
 * becomes available, using the activity's own injected flag and component.
 */
package au.com.alnelin.features.rainfall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RainfallActivity$1 implements OnContextAvailableListener {
    /**
     * The activity being injected; this listener reads and writes that activity's injected flag
     * directly.
     */
    public final RainfallActivity activity;

    public Hilt_RainfallActivity$1(RainfallActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as it has a context.
    @Override
    public final void onContextAvailable(Context context) {
        RainfallActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before the injector is called, so any later context callback leaves
            // the activity alone.
            activity.injected = true;
            ((RainfallActivity_GeneratedInjector) activity.generatedComponent()).injectRainfallActivity(activity);
        }
    }
}
