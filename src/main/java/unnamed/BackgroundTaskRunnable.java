/*
 * Holds four object slots and an integer code so that one of nine deferred calls can run later as
 * a Runnable. The field names fit only codes 0 and 1, the asset download callbacks; every other
 * code casts the same four slots to whatever types its branch needs. Callers must therefore put
 * objects of the right types in the right slots for the code they pick. Most branches pass the
 * slots straight to a static helper; code 5 runs an MRAID expand inline, and code 6 calls each
 * scheduler before handing the list to Schedulers.b.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.json.JSONObject;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.internal.MraidVariableContainer;
import org.prebid.mobile.rendering.mraid.methods.MraidExpand;
import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface;

public final class BackgroundTaskRunnable implements Runnable {
    public final int kind;
    public final Object error;
    public final Object listener;
    public final Object request;
    public final Object loader;

    /**
     * Fixes kind to 1, the download-failure branch, and stores each argument in the field of the
     * same name.
     */
    public BackgroundTaskRunnable(DownloadRequest request, BaseAdLoader loader, BaseAdLoader$assetDownloadListener$1 listener, AssetDownloadListener.DownloadError error) {
        this.kind = 1;
        this.request = request;
        this.loader = loader;
        this.listener = listener;
        this.error = error;
    }

    /**
     * General form: the caller picks kind, and the slots are filled in the order error, listener,
     * request, loader, whatever those objects really are for that kind.
     */
    public BackgroundTaskRunnable(Object error, Object listener, Object request, Object loader, int kind) {
        this.kind = kind;
        this.error = error;
        this.listener = listener;
        this.request = request;
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch casts the slots in its own order, so a type mismatch surfaces as
        // ClassCastException only when run() executes, not at construction.
        switch (this.kind) {
            case 0: {
                // For kind 0 the error slot holds a File rather than an error.
                BaseAdLoader$assetDownloadListener$1.a((File) this.error, (BaseAdLoader$assetDownloadListener$1) this.listener, (DownloadRequest) this.request, (BaseAdLoader) this.loader);
                return;
            }
            case 1: {
                BaseAdLoader$assetDownloadListener$1.c((DownloadRequest) this.request, (BaseAdLoader) this.loader, (BaseAdLoader$assetDownloadListener$1) this.listener, (AssetDownloadListener.DownloadError) this.error);
                return;
            }
            case 2: {
                DefaultScheduler.b((DefaultScheduler) this.error, (TransportContext) this.listener, (TransportScheduleCallback) this.request, (EventInternal) this.loader);
                return;
            }
            case 3: {
                InMobiSdk.a((Context) this.error, (SdkInitializationListener) this.listener, (String) this.request, (JSONObject) this.loader);
                return;
            }
            case 4: {
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.error, (MediaSourceEventListener) this.listener, (MediaSource.MediaPeriodId) this.request, (MediaLoadData) this.loader);
                return;
            }
            case 5: {
                MraidExpand mraidExpand = (MraidExpand) this.error;
                String value = (String) this.listener;
                Context context = (Context) this.request;
                SwitchCallback switchCallback = (SwitchCallback) this.loader;
                // Expansion goes ahead only when the container state is non-empty and not
                // "loading", "hidden" or "expanded"; a state such as "default" passes the check.
                BaseJSInterface baseJSInterface = mraidExpand.b;
                try {
                    final MraidVariableContainer mraidVariableContainer = baseJSInterface.g;
                    String state = mraidVariableContainer.c;
                    if (TextUtils.isEmpty(state) || state.equals("loading") || state.equals("hidden") || state.equals("expanded")) {
                        LogUtil.e(3, "MraidExpand", "handleExpand: Skipping. Wrong container state: " + state);
                    } else {
                        // Layout params are stored on the JS interface before the expand call, so
                        // they reflect the layout as it was before expansion.
                        baseJSInterface.l = mraidExpand.a.getLayoutParams();
                        // A null value leaves the container's previous value in place.
                        if (value != null) {
                            mraidVariableContainer.a = value;
                        }
                        mraidExpand.a(context, switchCallback);
                    }
                } catch (Exception exception) {
                    CommonUtils2.logExceptionTrace(exception, new StringBuilder("Expand failed: "), "MraidExpand");
                }
                return;
            }
            case 6: {
                List list = (List) this.error;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.listener;
                Configuration configuration = (Configuration) this.request;
                WorkDatabase workDatabase = (WorkDatabase) this.loader;
                String schedulersTag = Schedulers.a;
                // Every scheduler is called with the id's a value first; only after the loop are
                // the configuration, database and the same list passed to Schedulers.b.
                for (Scheduler scheduler : (List<Scheduler>) list) {
                    scheduler.a(workGenerationalId.a);
                }
                Schedulers.b(configuration, workDatabase, list);
                return;
            }
            case 7: {
                UserMetadata.c((UserMetadata) this.error, (String) this.listener, (Map) this.request, (List) this.loader);
                return;
            }
            // Codes 8 and above, and negative codes, all land here and are treated as the
            // VungleInitializer call.
            default: {
                VungleInitializer.a((VungleInitializer) this.error, (Context) this.listener, (String) this.request, (Lazy) this.loader);
                return;
            }
        }
    }
}
