/*
 * Relays accessibility touch-exploration state changes to a scroll-hiding behavior and its child
 * view. Code 0 passes them to the static a of HideBottomViewOnScrollBehavior, and any other code
 * passes them to the static a of HideViewOnScrollBehavior. Each call gets the child and the new
 * state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final View child;
    /**
     * Must be an instance of the class that matches the code, or the cast in the callback throws
     * ClassCastException.
     */
    public final CoordinatorLayout.Behavior behavior;
    public final int switchingField;

    public TouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.switchingField = i;
        this.behavior = behavior;
        this.child = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        switch (this.switchingField) {
            case 0:
                HideBottomViewOnScrollBehavior.a((HideBottomViewOnScrollBehavior) this.behavior, this.child, z);
                return;
            default:
                HideViewOnScrollBehavior.a((HideViewOnScrollBehavior) this.behavior, this.child, z);
                return;
        }
    }
}
