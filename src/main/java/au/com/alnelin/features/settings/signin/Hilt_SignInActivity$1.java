/*
 * Listener the SignInActivity base registers for when a context becomes available. It sets the
 * shared injected flag once and fetches the component, casting it to
 * SignInActivity_GeneratedInjector, but calls no method on it beyond getClass().
 */
package au.com.alnelin.features.settings.signin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SignInActivity$1 implements OnContextAvailableListener {
    public final SignInActivity signInActivity;

    public Hilt_SignInActivity$1(SignInActivity signInActivity) {
        this.signInActivity = signInActivity;
    }

    // Marks the activity as injected once; its injector has nothing to inject.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Typed as the base class, which is enough because only the injected flag and
        // generatedComponent() are used.
        Hilt_SignInActivity signInActivity = this.signInActivity;
        if (!signInActivity.injected) {
            // Fetching the component still creates the component manager, and the cast throws
            // ClassCastException if the component lacks the injector type.
            signInActivity.injected = true;
            ((SignInActivity_GeneratedInjector) signInActivity.generatedComponent()).getClass();
        }
    }
}
