/*
 * Injects UvActivity's members through UvActivity_GeneratedInjector when the activity's context
 * becomes available, skipping the call once the activity's injected flag is set.
 */
package au.com.alnelin.features.uv;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UvActivity$1 implements OnContextAvailableListener {
    public final UvActivity activity;

    public Hilt_UvActivity$1(UvActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        UvActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((UvActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
