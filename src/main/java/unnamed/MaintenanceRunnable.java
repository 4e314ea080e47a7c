/*
 * Packs many unrelated maintenance jobs into one Runnable chosen by kind, most of them single
 * static calls into ad, analytics, crash-reporting and transport libraries. The object given to
 * the second constructor is not stored, so kind alone decides what run does. Some kinds do more:
 * kind 15 throttles advertising-id fetching, kind 12 empties and discards the shared bitmap pool,
 * and kind 2 refreshes layout-bounds display on every live Compose view.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import au.com.alnelin.features.mapping.MappingFragment;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.glidebitmappool.GlideBitmapPool;
import com.glidebitmappool.internal.LruBitmapPool;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.inmobi.media.Jh;
import com.inmobi.sdk.InMobiSdk;
import com.vungle.ads.AnalyticsClient;

import java.util.ArrayList;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.utils.helpers.AdvertisingIdManager;

import timber.log.Timber;

public final class MaintenanceRunnable implements Runnable {
    public final int kind;

    public MaintenanceRunnable(int n) {
        this.kind = n;
    }

    public MaintenanceRunnable(Object object, int n) {
        this.kind = n;
    }

    private void idleStepOne() {
    }

    private void idleStepTwo() {
    }

    @Override
    public final void run() {
        // Kind 0 falls out of the switch into AlarmManagerSchedulerBroadcastReceiver.a(), and any
        // kind above 23 runs zk.d().
        int n = this.kind;
        int n2 = 0;
        switch (n) {
            default: {
                com.inmobi.media.zk.d();
                return;
            }
            case 23: {
                com.inmobi.media.x5.D();
                return;
            }
            case 22: {
                com.inmobi.media.x5.H();
                return;
            }
            case 21: {
                com.inmobi.media.x5.N();
                return;
            }
            case 20: {
                com.inmobi.media.x5.L();
                return;
            }
            case 19: {
                com.inmobi.media.x5.J();
                return;
            }
            case 18: {
                com.inmobi.media.x5.F();
                return;
            }
            case 17: {
                com.inmobi.media.w3.a();
                return;
            }
            case 16: {
                com.inmobi.media.tk.b();
                return;
            }
            case 15: {
                // fetching is throttled to once a minute
                if (System.currentTimeMillis() - AdvertisingIdManager.a < 60000L) {
                    LogUtil.e(3, "AdvertisingIdManager", "Skipping advertising id fetching.");
                } else {
                    try {
                        // The timestamp is written before the fetch, so a fetch that throws still
                        // starts a new 60-second window. For example, a failure at time T makes
                        // any call before T + 60000 skip.
                        AdvertisingIdManager.a = System.currentTimeMillis();
                        AdvertisingIdManager.b = new AdvertisingIdManager.FetchTask().a();
                    } catch (Throwable throwable) {
                        // A failure is logged, not rethrown, so this Runnable never throws from
                        // here and the stored id keeps its old value.
                        LogUtil.c("AdvertisingIdManager",
                                "Failed to init Google advertising id: " + Log.getStackTraceString(throwable)
                                + "\nDid you add necessary dependencies?");
                    }
                }
                return;
            }
            case 14: {
                throw null;
            }
            case 13: {
                return;
            }
            case 12: {
                int n3 = MappingFragment.$stable;
                try {
                    // If no pool exists, one is built with 6291456 (6 × 1024 × 1024) first, so the
                    // clearing below always has a pool to work on.
                    if (GlideBitmapPool.b == null) {
                        GlideBitmapPool.b = new GlideBitmapPool(6291456);
                    }
                    LruBitmapPool lruBitmapPool = GlideBitmapPool.b.a;
                    lruBitmapPool.getClass();
                    if (Log.isLoggable("LruBitmapPool", 3)) {
                        Log.d("LruBitmapPool", "clearMemory");
                    }
                    // b(0) clears the pool, as the clearMemory log line says.
                    lruBitmapPool.b(0);
                    GlideBitmapPool glideBitmapPool = GlideBitmapPool.b;
                    if (glideBitmapPool != null) {
                        LruBitmapPool pool = glideBitmapPool.a;
                        pool.getClass();
                        if (Log.isLoggable("LruBitmapPool", 3)) {
                            Log.d("LruBitmapPool", "clearMemory");
                        }
                        pool.b(0);
                        // Dropping the singleton means the next user of GlideBitmapPool.b builds a
                        // fresh pool. System.gc() then asks the VM to reclaim the bitmaps just
                        // released.
                        GlideBitmapPool.b = null;
                    }
                    System.gc();
                } catch (Exception exception) {
                    Timber.Forest.d(exception);
                }
                return;
            }
            case 11: {
                Jh.c();
                return;
            }
            case 10: {
                InMobiSdk.b();
                return;
            }
            case 9: {
                DefaultInAppMessageViewWrapper.s();
                return;
            }
            case 8: {
                return;
            }
            case 7: {
                int n4 = DTBAdMRAIDInterstitialController.q;
                throw null;
            }
            case 6: {
                ArrayList arrayList = DTBAdMRAIDBannerController.A;
                throw null;
            }
            case 5: {
                ArrayList arrayList = DTBAdMRAIDBannerController.A;
                throw null;
            }
            case 4: {
                ArrayList arrayList = DTBAdMRAIDBannerController.A;
                throw null;
            }
            case 3: {
                CrashlyticsWorker.c();
                return;
            }
            case 2: {
                ObjectList objectList = AndroidComposeView.T0;
                // The shared list of views is locked so it cannot change while it is walked. Only
                // the first b slots of the backing array a are live.
                synchronized (objectList) {
                    int n4 = Build.VERSION.SDK_INT;
                    Object[] content = objectList.a;
                    int size = objectList.b;
                    // On API 30 and above, every view is posted a ComposeViewRunnable of kind 3
                    // with no prior check.
                    if (n4 >= 30) {
                        while (n2 < size) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) content[n2];
                            androidComposeView.post(new ComposeViewRunnable(androidComposeView, 3));
                            ++n2;
                        }
                    } else {
                        while (n2 < size) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) content[n2];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            Class systemPropertiesClass = AndroidComposeView.Q0;
                            // Below API 30, each view re-reads the setting from
                            // AndroidComposeView.Companion.a(). A kind 2 ComposeViewRunnable is
                            // posted only to views whose showLayoutBounds value changed.
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.a());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                androidComposeView.post(new ComposeViewRunnable(androidComposeView, 2));
                            }
                            ++n2;
                        }
                    }
                    return;
                }
            }
            case 1: {
                AnalyticsClient.b();
                return;
            }
            case 0:
        }
        AlarmManagerSchedulerBroadcastReceiver.a();
    }
}
