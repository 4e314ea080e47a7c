/*
 * Listener that the request screen registers on itself, so that injection runs once the screen's
 * context becomes available, using the screen's own injected flag and component.
 */
package au.com.alnelin.features.request_screen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RequestScreen$1 implements OnContextAvailableListener {
    /**
     * The screen being injected; the listener changes its injected flag directly.
     */
    public final RequestScreen activity;

    public Hilt_RequestScreen$1(RequestScreen activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as it has a context.
    @Override
    public final void onContextAvailable(Context context) {
        RequestScreen activity = this.activity;
        if (!activity.injected) {
            // The flag is set before the injector is called, so any later context callback does
            // not inject again.
            activity.injected = true;
            ((RequestScreen_GeneratedInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
