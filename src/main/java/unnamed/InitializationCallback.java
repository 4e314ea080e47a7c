/*
 * Runs one step of SDK initialization reporting, chosen by a code. Code 0 is a failure path that
 * reports FAILED and clears held references. Code 1 is a completion path that logs, sets the
 * static flags and posts the result to the main thread. The remaining code delivers a warning
 * status. The notifier's field a and the static fields b and c are shared by all three paths. Case
 * 1 schedules case 2 as a new instance, so the warning reaches the notifier's a only after case 1
 * has set the flags.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.sdk.InitializationNotifier;
import org.prebid.mobile.rendering.sdk.PrebidContextHolder;

public final class InitializationCallback implements Runnable {
    public final int type;
    public final InitializationNotifier notifier;
    public final String message;

    public InitializationCallback(InitializationNotifier initializationNotifier, String str, int i) {
        this.type = i;
        this.notifier = initializationNotifier;
        this.message = str;
    }

    @Override
    public final void run() {
        int i = this.type;
        String str = this.message;
        InitializationNotifier initializationNotifier = this.notifier;
        switch (i) {
            case 0:
                LogUtil.b(str);
                if (initializationNotifier.a != null) {
                    InitializationStatus initializationStatus = InitializationStatus.FAILED;
                    initializationStatus.setDescription(str);
                    initializationNotifier.a.a(initializationStatus);
                }
                // These resets run whether or not a was set, so no context or notifier reference
                // is kept after a failure.
                PrebidContextHolder.a = null;
                initializationNotifier.a = null;
                InitializationNotifier.c = false;
                return;
            case 1:
                if (str == null) {
                    LogUtil.e(3, "InitializationNotifier", "Prebid SDK 3.2.0 initialized");
                    if (initializationNotifier.a != null) {
                        // Results are posted to the main looper rather than delivered here, so
                        // they run on the main thread whichever thread ran case 1.
                        new Handler(Looper.getMainLooper()).post(new InitializationNotifierTask(initializationNotifier, 0));
                    }
                } else {
                    LogUtil.c("InitializationNotifier", str);
                    if (initializationNotifier.a != null) {
                        new Handler(Looper.getMainLooper()).post(new InitializationCallback(initializationNotifier, str, 2));
                    }
                }
                // Both branches of case 1 set b to true and c to false, so b becomes true whether
                // or not str carried a message.
                InitializationNotifier.b = true;
                InitializationNotifier.c = false;
                return;
            default:
                // The status is a static constant, so setDescription changes a shared object. A
                // later report through the same constant replaces this text.
                InitializationStatus initializationStatus2 = InitializationStatus.SERVER_STATUS_WARNING;
                initializationStatus2.setDescription(str);
                initializationNotifier.a.a(initializationStatus2);
                initializationNotifier.a = null;
                return;
        }
    }
}
