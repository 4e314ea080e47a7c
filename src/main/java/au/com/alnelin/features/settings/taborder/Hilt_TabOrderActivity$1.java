/*
 * Listener the TabOrderActivity base registers so that member injection runs when a context first
 * becomes available. The shared injected flag is checked and set before inject is called, so only
 * the first callback injects and later ones do nothing.
 */
package au.com.alnelin.features.settings.taborder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TabOrderActivity$1 implements OnContextAvailableListener {
    /**
     * Activity assigned once in the constructor; its flag and component are used on every
     * callback.
     */
    public final TabOrderActivity tabOrderActivity;

    public Hilt_TabOrderActivity$1(TabOrderActivity tabOrderActivity) {
        this.tabOrderActivity = tabOrderActivity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        TabOrderActivity tabOrderActivity = this.tabOrderActivity;
        if (!tabOrderActivity.injected) {
            // Because the flag is set before inject, a failed inject is not retried by a later
            // callback.
            tabOrderActivity.injected = true;
            ((TabOrderActivity_GeneratedInjector) tabOrderActivity.generatedComponent()).inject(tabOrderActivity);
        }
    }
}
