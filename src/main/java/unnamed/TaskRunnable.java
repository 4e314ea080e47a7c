/*
 * Runs one of many deferred actions, chosen by caseId, over up to three captured objects. Each
 * constructor stores its arguments in first, second and third. run() then casts them back to the
 * types the selected case expects, so a case id paired with objects of other types fails with
 * ClassCastException when run. Most cases only forward the three objects to a static helper. A few
 * do the work inline: sending event data over HTTPS, dispatching media format and DRM events to
 * listeners, releasing an AudioTrack, adding a friendly obstruction to an ad session, and
 * finishing a WorkManager run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;

import au.com.alnelin.features.layers.LayersBridge;

import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.aps.shared.util.APSNetworkManager;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.iab.omid.library.amazon.adsession.AdSession;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Dk;
import com.inmobi.media.Ok;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.prebid.mobile.PrebidEventDelegate;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.loader.BidLoader;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(): 0 to 28 each have their own case, and any other value, such as
     * 29, takes the default branch.
     */
    public final int caseId;
    /**
     * The three slots are untyped, so the type each one holds depends on caseId, and the
     * constructor used decides which argument lands in which slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseId 17 and keeps the bridge in third, the slot case 17 reads it from. The two
     * strings go to first and second in the order evaluatePostMessage takes them after the bridge.
     */
    public TaskRunnable(LayersBridge bridge, String str, String str2) {
        this.caseId = 17;
        this.third = bridge;
        this.first = str;
        this.second = str2;
    }

    /**
     * Fixes caseId 0 and stores the URL, the request settings string and the payload in the order
     * case 0 reads them back.
     */
    public TaskRunnable(APSNetworkManager manager, String url, String requestConfig, String payload) {
        this.caseId = 0;
        this.first = url;
        this.second = requestConfig;
        this.third = payload;
    }

    /**
     * Java picks this overload over the all-Object one whenever the second argument is statically
     * a String. That String is stored in first and the leading object in second, which is the
     * layout cases 1 and 7 expect.
     */
    public TaskRunnable(Object obj, String str, Object obj2, int i) {
        this.caseId = i;
        this.second = obj;
        this.first = str;
        this.third = obj2;
    }

    /**
     * Stores the three objects in argument order; the caller supplies the case id.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                String url = (String) this.first;
                String requestConfig = (String) this.second;
                String payload = (String) this.third;
                HttpsURLConnection connection = null;
                BufferedOutputStream outputStream = null;
                BufferedInputStream inputStream = null;
                try {
                    // The cast assumes an https URL. Any other scheme makes the cast throw
                    // ClassCastException, which the RuntimeException handler below logs; a
                    // malformed URL is caught there as an IOException.
                    connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    // When this check returns false, nothing is written and only the finally
                    // cleanup runs.
                    if (APSNetworkManager.c(connection, requestConfig)) {
                        outputStream = new BufferedOutputStream(connection.getOutputStream());
                        // getBytes() uses the platform default charset, which is UTF-8 on Android.
                        outputStream.write(payload.getBytes());
                        outputStream.flush();
                        Log.d("APSNetworkManager", "Sending the event data: ".concat(payload));
                        // Reading the response code completes the request, so this line waits for
                        // the server's reply.
                        int responseCode = connection.getResponseCode();
                        Log.d("APSNetworkManager", "Response code received : " + responseCode);
                        // Only a 200 response has its body read. Any other code, such as 204 or
                        // 500, is logged above and the body is left unread.
                        if (responseCode == 200) {
                            byte[] buffer = new byte[1024];
                            inputStream = new BufferedInputStream(connection.getInputStream());
                            // A single read fills at most 1024 bytes, so a longer body is logged
                            // only in part.
                            inputStream.read(buffer);
                            Log.d("APSNetworkManager", "Response received: ".concat(new String(buffer)));
                        }
                    }
                } catch (RuntimeException | IOException e) {
                    // Network, URL and cast errors are logged and not rethrown, so run() returns
                    // normally in every case.
                    Log.e("APSNetworkManager", "Error in sendData: ", e);
                } finally {
                    // closes the streams and the connection
                    APSNetworkManager.a(inputStream, outputStream, connection);
                }
                return;
            }
            case 1:
                // This branch expects the String in first and the reason in second, as the
                // (Object, String, Object, int) constructor stores them.
                AnalyticsClient.d((Sdk.SDKError.Reason) this.second, (String) this.first, (LogEntry) this.third);
                return;
            case 2:
                AssetDownloader.a((DownloadRequest) this.first, (AssetDownloader) this.second, (AssetDownloadListener) this.third);
                return;
            case 3: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                Format format = (Format) this.second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.third;
                // The listener is taken from the dispatcher and called on whatever thread runs
                // this task.
                AudioRendererEventListener listener = dispatcher.listener;
                // read only for its side effect of loading Util
                String ignored = Util.a;
                listener.onAudioInputFormatChanged(format, evaluation);
                return;
            }
            case 4:
                // Same shape as case 3, but it uses the com.google.android.exoplayer2 types and
                // forwards them to that dispatcher's static helper.
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.first,
                        (com.google.android.exoplayer2.Format) this.second,
                        (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.third);
                return;
            case 5: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                ListenerSet listeners = (ListenerSet) this.third;
                try {
                    // Release runs only if flush returns normally, while the finally steps run
                    // either way.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The callback is posted only while the handler's looper thread is alive,
                    // because a handler whose thread has ended cannot run it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new CallbackRunnable(listeners, 9));
                    }
                    // Every run of this case decrements u once under the lock s, whether or not
                    // release threw. For example, with two releases pending, the first run leaves
                    // 1 and only the second reaches 0.
                    synchronized (AudioTrackAudioOutput.s) {
                        // the last pending release shuts the release executor down
                        if (--AudioTrackAudioOutput.u == 0) {
                            // checkNotNull throws NullPointerException if the executor reference
                            // is already null when the count hits zero.
                            Preconditions.checkNotNull(AudioTrackAudioOutput.t).shutdown();
                            AudioTrackAudioOutput.t = null;
                        }
                    }
                }
                return;
            }
            case 6: {
                BidLoader bidLoader = (BidLoader) this.first;
                PrebidEventDelegate delegate = (PrebidEventDelegate) this.second;
                BidResponse response = (BidResponse) this.third;
                // the created objects are not used
                if (bidLoader.b.f == null) {
                    new JSONObject();
                }
                if (response.g == null) {
                    new JSONObject();
                }
                delegate.a();
                return;
            }
            case 7:
                // As in case 1, the String sits in first and the BiConsumer in second.
                ConfigGetParameterHandler.a((BiConsumer) this.second, (String) this.first, (ConfigContainer) this.third);
                return;
            case 8:
                CrashlyticsCore.i((CrashlyticsCore) this.first, (Throwable) this.second, (Map) this.third);
                return;
            case 9:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) this.first, (Placement) this.second, (Response) this.third);
                return;
            case 10:
                Dk.a((com.inmobi.media.l1) this.first, (Dk) this.second, (InMobiAdRequestStatus) this.third);
                return;
            case 11: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.second;
                Exception error = (Exception) this.third;
                // The window index and media period id come from the dispatcher, which tells the
                // listener which media period the DRM error belongs to.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                return;
            }
            case 12:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.first,
                        (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 13: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.second;
                KeyRequestInfo keyRequestInfo = (KeyRequestInfo) this.third;
                int windowIndex = dispatcher.windowIndex;
                MediaSource.MediaPeriodId mediaPeriodId = dispatcher.mediaPeriodId;
                // Uses the same dispatcher fields as case 11, but passes the key request info to
                // the listener's o callback.
                listener.o(windowIndex, mediaPeriodId, keyRequestInfo);
                return;
            }
            case 14: {
                DtbOmSdkSessionManager sessionManager = (DtbOmSdkSessionManager) this.first;
                View view = (View) this.second;
                FriendlyObstructionPurpose purpose = (FriendlyObstructionPurpose) this.third;
                AdSession adSession = sessionManager.b;
                // When the manager's b is null, a FATAL LOG event is recorded and the view is not
                // added.
                if (adSession == null) {
                    APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.LOG,
                            "OMIDSDK Failed to create ad session on add Friendly Obstruction", null);
                } else {
                    try {
                        // No detailed reason is given for the obstruction.
                        adSession.addFriendlyObstruction(view, purpose, null);
                    } catch (RuntimeException e) {
                        // A runtime failure from the ad session becomes a FATAL EXCEPTION event,
                        // and the exception itself is not passed on.
                        APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION,
                                "OMIDSDK Failed to add friendly obstruction", null);
                    }
                }
                return;
            }
            case 15:
                EnhancedIntentService.a((EnhancedIntentService) this.first, (Intent) this.second, (TaskCompletionSource) this.third);
                return;
            case 16:
                InAppMessageImmersiveBaseView.c((View) this.first, (InAppMessageImmersiveBaseView) this.second, (ViewParent) this.third);
                return;
            case 17:
                // The bridge is read from third, where the LayersBridge constructor put it.
                LayersBridge.evaluatePostMessage((LayersBridge) this.third, (String) this.first, (String) this.second);
                return;
            case 18:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first,
                        (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            case 19:
                Ok.b((InMobiUnifiedIdInterface) this.first, (JSONObject) this.second, (Error) this.third);
                return;
            case 20: {
                Processor processor = (Processor) this.first;
                ListenableFuture future = (ListenableFuture) this.second;
                WorkerWrapper wrapper = (WorkerWrapper) this.third;
                // a failed or interrupted run is rescheduled
                boolean needsReschedule = true;
                try {
                    // get() blocks this thread until the future completes. A null result would
                    // throw NullPointerException on unboxing, which the catch does not cover.
                    needsReschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e) {
                }
                // The lookup, the cleanup and the listener callbacks all run while holding
                // processor.mLock, so listeners are called under that lock.
                synchronized (processor.mLock) {
                    WorkGenerationalId id = WorkSpecKt.generationalId(wrapper.a);
                    String workSpecId = id.workSpecId;
                    // Cleanup happens only if the registered wrapper is this same instance, so a
                    // wrapper registered later under the same spec id is left in place.
                    if (processor.getWorkerWrapperUnsafe(workSpecId) == wrapper) {
                        processor.cleanUpWorkerUnsafe(workSpecId);
                    }
                    Logger.get()
                            .debug(Processor.TAG,
                            processor.getClass().getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
                    // Each outer listener receives the generational id, not just the spec id,
                    // along with the reschedule decision.
                    for (Object listener : processor.mOuterListeners) {
                        ((ExecutionListener) listener).onExecuted(id, needsReschedule);
                    }
                }
                return;
            }
            case 21:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second,
                        (Timeline) this.third);
                return;
            case 22:
                SessionManager.a((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            case 23:
                // Cases 23 to 25 differ only in the metric type, a gauge, a trace or a network
                // request, each passed with the application process state.
                TransportManager.f((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 24:
                TransportManager.c((TransportManager) this.first, (TraceMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 25:
                TransportManager.d((TransportManager) this.first, (NetworkRequestMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 26:
                com.google.android.exoplayer2.util.Util.e((ListenableFuture) this.first, (SettableFuture) this.second,
                        (AsyncFunction) this.third);
                return;
            case 27:
                // The third slot is passed uncast as a plain Object.
                com.google.android.exoplayer2.util.Util.c((SettableFuture) this.first, (Runnable) this.second, this.third);
                return;
            case 28: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                Format format = (Format) this.second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.third;
                VideoRendererEventListener listener = dispatcher.listener;
                // read only for its side effect of loading Util
                String ignored = Util.a;
                // Mirrors case 3 for video, with the listener called on whatever thread runs this
                // task.
                listener.onVideoInputFormatChanged(format, evaluation);
                return;
            }
            default:
                // Every caseId outside 0 to 28 ends here, so a wrong id surfaces as a
                // ClassCastException on these casts.
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.i((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.first,
                        (com.google.android.exoplayer2.Format) this.second,
                        (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.third);
                return;
        }
    }
}
