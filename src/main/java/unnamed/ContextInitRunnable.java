/*
 * Runs one of three context-bound start-up jobs, chosen by kind. Kind 0 activates the OM SDK. Kind
 * 1 moves kind 2 onto a background thread. Kind 2, and any other value, writes the ART profile.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.iab.omid.library.amazon.Omid;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextInitRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ContextInitRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                // Any Throwable is caught, Errors included. A non-Exception throwable is wrapped
                // in a new Exception because the analytics call takes an Exception.
                try {
                    Omid.activate(context);
                    // The static flag records whether the SDK reports itself active after
                    // activation, not just that activate returned.
                    DtbOmSdkSessionManager.f = Omid.isActive();
                    break;
                } catch (Throwable error) {
                    APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "OMIDSDK Failed to activate", error instanceof Exception ? (Exception) error : new Exception(error));
                    break;
                }
            // The pool has zero core threads and zero keep-alive, so its one worker ends once the
            // queue drains. Each run of kind 1 builds a new pool.
            case 1:
                // Runs kind 2 on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new ContextInitRunnable(context, 2));
                break;
            default:
                // The write is given a RunnableExecutor(1) and the false flag.
                ProfileInstaller.writeProfile(context, new RunnableExecutor(1), ProfileInstaller.a, false);
                break;
        }
    }
}
