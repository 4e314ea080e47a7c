/*
 * Injects WarningsActivity's members through WarningsActivity_GeneratedInjector when the
 * activity's context becomes available, but only while its injected flag is false.
 */
package au.com.alnelin.features.warning;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WarningsActivity$1 implements OnContextAvailableListener {
    public final WarningsActivity activity;

    public Hilt_WarningsActivity$1(WarningsActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context componentActivity) {
        WarningsActivity activity = this.activity;
        // Setting the flag first means a repeated callback does not inject again.
        if (!activity.injected) {
            activity.injected = true;
            ((WarningsActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
