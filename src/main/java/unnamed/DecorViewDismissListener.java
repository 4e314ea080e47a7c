/*
 * When the dialog is dismissed, this listener removes any pending posts of the cleanup task from
 * the window's decor view, so a task posted there earlier does not run after dismissal.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.Window;

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector;

public final class DecorViewDismissListener implements DialogInterface.OnDismissListener {
    public final Window window;
    public final ViewCleanupTask cleanupTask;

    public DecorViewDismissListener(Window window, ViewCleanupTask viewCleanupTask) {
        this.window = window;
        this.cleanupTask = viewCleanupTask;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AndroidFuseAdViewInspector inspector = AndroidFuseAdViewInspector.c;
        // Removal only targets this exact task instance; other callbacks on the decor view stay
        // queued.
        window.getDecorView().removeCallbacks(cleanupTask);
    }
}
