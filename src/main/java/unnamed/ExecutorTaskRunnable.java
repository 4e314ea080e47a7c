/*
 * Runs one of four static helpers against a stored VungleThreadPoolExecutor, picked by the mode
 * given at construction.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTaskRunnable implements Runnable
{
    public final int mode;

    public final VungleThreadPoolExecutor executor;

    public ExecutorTaskRunnable(VungleThreadPoolExecutor vungleThreadPoolExecutor, int i) {
        this.mode = i;
        this.executor = vungleThreadPoolExecutor;
    }

    @Override
    public final void run() {
        int i = this.mode;
        VungleThreadPoolExecutor executor = this.executor;
        // Mode 0 goes to AnalyticsClient, modes 1 and 2 go to the executor's statics j and b, and
        // any other value goes to a. The runnable keeps no other state between runs.
        switch (i) {
            case 0:
                AnalyticsClient.a(executor);
                return;
            case 1:
                VungleThreadPoolExecutor.j(executor);
                return;
            case 2:
                VungleThreadPoolExecutor.b(executor);
                return;
            default:
                VungleThreadPoolExecutor.a(executor);
                return;
        }
    }
}
