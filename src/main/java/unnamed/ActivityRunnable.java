/*
 * Wraps a component activity in a Runnable that picks one of two actions from the kind code given
 * at construction. Kind 0 asks the activity to invalidate its menu, and any other kind passes the
 * activity to ComponentActivity.M0.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final /* synthetic */ class ActivityRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ComponentActivity activity;

    public /* synthetic */ ActivityRunnable(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = ComponentActivity.a;
                this.activity.invalidateMenu();
                return;
            default:
                ComponentActivity.M0(this.activity);
                return;
        }
    }
}
