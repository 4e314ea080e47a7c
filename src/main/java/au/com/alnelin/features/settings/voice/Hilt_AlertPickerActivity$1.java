/*
 * Listener the AlertPickerActivity base registers to run once a context becomes available. The
 * first callback sets the shared injected flag and fetches the component as an
 * AlertPickerActivity_GeneratedInjector, then calls only getClass() on it. Later callbacks find
 * the flag set and return.
 */
package au.com.alnelin.features.settings.voice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AlertPickerActivity$1 implements OnContextAvailableListener {
    public final AlertPickerActivity alertPickerActivity;

    public Hilt_AlertPickerActivity$1(AlertPickerActivity alertPickerActivity) {
        this.alertPickerActivity = alertPickerActivity;
    }

    // Marks the activity as injected once; its injector has nothing to inject.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Typed as the base class, since only the injected flag and generatedComponent() are used.
        Hilt_AlertPickerActivity alertPickerActivity = this.alertPickerActivity;
        if (!alertPickerActivity.injected) {
            // Fetching the component creates the manager, and the cast throws ClassCastException
            // if the component lacks the injector type.
            alertPickerActivity.injected = true;
            ((AlertPickerActivity_GeneratedInjector) alertPickerActivity.generatedComponent()).getClass();
        }
    }
}
