/*
 * Keeps the fragment's back-press callback in step with its child back stack. After every back
 * stack change, the callback is enabled only when the child fragment manager's J() returns 0.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class PreferenceHeaderBackStackListener implements FragmentManager.OnBackStackChangedListener {
    final public PreferenceHeaderFragmentCompat fragment;

    public PreferenceHeaderBackStackListener(PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat) {
        this.fragment = preferenceHeaderFragmentCompat;
    }

    @Override
    final public void onBackStackChanged() {
        PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat = this.fragment;
        OnBackPressedCallback onBackPressedCallback = preferenceHeaderFragmentCompat.a;
        // Throws NullPointerException here if field a is null, before setEnabled is reached.
        onBackPressedCallback.getClass();
        onBackPressedCallback.setEnabled(preferenceHeaderFragmentCompat.getChildFragmentManager().J() == 0);
    }
}
