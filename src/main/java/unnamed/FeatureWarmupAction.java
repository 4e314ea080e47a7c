/*
 * Runs one of several no-argument reactive actions, chosen by the kind fixed at construction. Kind
 * 1 removes the stored default-graph keys for six graph categories from the SubscriptionStatus
 * singleton. Kinds 4 to 6 call static Firebase in-app messaging helpers. The remaining kinds
 * either do nothing or only read a static field of a background service class.
 */
package unnamed;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.common.background.DailyForecastNotificationService;
import au.com.alnelin.common.background.DefaultWarningService;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService;
import au.com.alnelin.common.background.NotificationSyncService;
import au.com.alnelin.features.graphs.DefaultGraphs;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.functions.Action;

public final class FeatureWarmupAction implements Action {
    public final int kind;

    public FeatureWarmupAction(int i) {
        this.kind = i;
    }

    private final void reset() {}

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 does nothing.
            case 0:
                break;
            case 1:
                // Each key comes from DefaultGraphs.defaultGraphsKey for one category name:
                // Weather, Rainfall, Wind, Tides, Swell and UV, in that order. A category not
                // listed here keeps its stored key.
                SubscriptionStatus.getInstance().removeKey(DefaultGraphs.defaultGraphsKey("Weather"));
                SubscriptionStatus.getInstance().removeKey(DefaultGraphs.defaultGraphsKey("Rainfall"));
                SubscriptionStatus.getInstance().removeKey(DefaultGraphs.defaultGraphsKey("Wind"));
                SubscriptionStatus.getInstance().removeKey(DefaultGraphs.defaultGraphsKey("Tides"));
                SubscriptionStatus.getInstance().removeKey(DefaultGraphs.defaultGraphsKey("Swell"));
                SubscriptionStatus.getInstance().removeKey(DefaultGraphs.defaultGraphsKey("UV"));
                break;
            case 2: {
                // Reading the static field only makes sure the service class is loaded
                int i = DailyForecastNotificationService.defaultFlags;
                return;
            }
            case 3: {
                // Kinds 3 and 7 and any kind above 7 behave like kind 2: a static field is read
                // and its value discarded.
                boolean serviceStarted = DefaultWarningService.started;
                return;
            }
            case 4:
                DisplayCallbacksImpl.a();
                return;
            case 5:
                DisplayCallbacksImpl.k();
                return;
            case 6:
                InAppMessageStreamManager.k();
                return;
            case 7: {
                boolean running = IncomingRainAlertNotificationService.serviceRunning;
                return;
            }
            default: {
                int status = NotificationSyncService.$stable;
                return;
            }
        }
    }
}
