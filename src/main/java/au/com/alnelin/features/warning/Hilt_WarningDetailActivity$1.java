/*
 * Injects WarningDetailActivity's members through WarningDetailActivity_GeneratedInjector when the
 * activity's context becomes available, but only while its injected flag is still false.
 */
package au.com.alnelin.features.warning;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WarningDetailActivity$1 implements OnContextAvailableListener {
    public final WarningDetailActivity activity;

    public Hilt_WarningDetailActivity$1(WarningDetailActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context componentActivity) {
        WarningDetailActivity activity = this.activity;
        // The flag is set before injection, so a repeated callback does not inject a second time.
        if (!activity.injected) {
            activity.injected = true;
            ((WarningDetailActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
