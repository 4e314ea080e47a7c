/*
 * Drives the Prebid SDK's startup, with one class serving two roles chosen by an integer. The
 * background role runs four startup tasks on a thread pool and waits up to ten seconds. It then
 * posts an InitializationCallback to the main looper, carrying either the status request's
 * response or an error message. The other role passes SUCCEEDED on through the notifier and then
 * clears the notifier's field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.sdk.InitializationNotifier;
import org.prebid.mobile.rendering.sdk.SdkInitializer;
import org.prebid.mobile.rendering.sdk.StatusRequester;
import org.prebid.mobile.rendering.sdk.UserAgentFetcherTask;

/**
 * {@code kind} 0 reports a successful initialization; otherwise runs the SDK init tasks
 * in parallel and posts the outcome to the main thread.
 */
public final class SdkInitRunnable implements Runnable {
    public final int kind;
    public final InitializationNotifier notifier;

    public SdkInitRunnable(InitializationNotifier initializationNotifier, int i) {
        this.kind = i;
        this.notifier = initializationNotifier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = null;
        switch (this.kind) {
            case 0:
                this.notifier.a.a(InitializationStatus.SUCCEEDED);
                this.notifier.a = null;
                break;
            default:
                // With two threads, the four tasks run at most two at a time, and the rest wait in
                // the queue.
                ExecutorService threadPool = Executors.newFixedThreadPool(2);
                try {
                    PrebidMobile.LogLevel logLevel = PrebidMobile.a;
                    Future urlResponse = threadPool.submit(new StatusRequester());
                    threadPool.execute(new SdkInitializer.UserConsentFetcherTask());
                    threadPool.execute(new UserAgentFetcherTask());
                    threadPool.execute(new MaintenanceRunnable(15));
                    // shutdown only stops new submissions; tasks still running when the ten
                    // seconds expire are not cancelled.
                    threadPool.shutdown();
                    if (!threadPool.awaitTermination(10L, TimeUnit.SECONDS)) {
                        new Handler(Looper.getMainLooper()).post(new InitializationCallback(this.notifier, "Terminated by timeout.", 0));
                    } else {
                        // This is reached only after every task has finished, so get returns
                        // without blocking; str stays null when there is no future.
                        if (urlResponse != null) {
                            str = (String) urlResponse.get();
                        }
                        new Handler(Looper.getMainLooper()).post(new InitializationCallback(this.notifier, str, 1));
                    }
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(new InitializationCallback(this.notifier, "Exception during initialization: " + Log.getStackTraceString(e), 0));
                }
                break;
        }
    }
}
