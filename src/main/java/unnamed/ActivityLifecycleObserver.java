/*
 * Routes lifecycle events for a ComponentActivity, with the branch picked by the int passed to the
 * constructor. Kind 0 reacts only to ON_STOP, by dropping input events still queued on the
 * window's decor view. Every other kind hands the activity, owner and event to
 * ComponentActivity.I0.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int first;
    public final ComponentActivity second;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.first = i;
        this.second = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Window window;
        View peekDecorView;
        switch (this.first) {
            case 0:
                ComponentActivity componentActivity = this.second;
                int i = ComponentActivity.a;
                // peekDecorView is used rather than getDecorView, so a window whose decor view was
                // never built is left alone and nothing is created just to be cleared.
                if (event == Lifecycle.Event.ON_STOP && (window = componentActivity.getWindow()) != null && (peekDecorView = window.peekDecorView()) != null) {
                    peekDecorView.cancelPendingInputEvents();
                }
                return;
            default:
                // Any kind other than 0 ends up here, not only kind 1.
                ComponentActivity.I0(this.second, lifecycleOwner, event);
                return;
        }
    }
}
