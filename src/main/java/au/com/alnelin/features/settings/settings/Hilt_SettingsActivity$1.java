/*
 * Runs member injection for a SettingsActivity when a context first becomes available to it. The
 * base activity registers this listener in its constructor. The injected flag it shares with the
 * activity keeps a repeated callback from injecting a second time.
 */
package au.com.alnelin.features.settings.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingsActivity$1 implements OnContextAvailableListener {
    /**
     * Activity set once by the constructor; the callback both reads and sets its injected flag on
     * it.
     */
    public final SettingsActivity settingsActivity;

    public Hilt_SettingsActivity$1(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        SettingsActivity settingsActivity = this.settingsActivity;
        if (!settingsActivity.injected) {
            // The flag is set before inject runs, so if inject throws, later callbacks do not
            // retry it.
            settingsActivity.injected = true;
            ((SettingsActivity_GeneratedInjector) settingsActivity.generatedComponent()).inject(settingsActivity);
        }
    }
}
