/*
 * Routes RxJava callbacks and one Prebid visibility callback to a single stored target, with the
 * kind index set at construction choosing both how the target is cast and which call is made.
 * accept serves Consumer subscriptions and apply serves Function mappings; the explicit kinds of
 * the two switches do not overlap, and a kind missing from a method's switch reaches that method's
 * default branch. Each branch casts target, and sometimes value, to the type it expects, so a kind
 * must be paired with a matching target at construction or the call fails with ClassCastException.
 * The visibility callback a ignores kind and always treats the target as an HTMLCreative.
 */
package unnamed;

import android.text.TextUtils;

import au.com.alnelin.common.background.HeartbeatWorker;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService;
import au.com.alnelin.common.widget.HourlyCellLinearLayout;

import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.CountDownLatch;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.AbstractCreative;
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;
import org.prebid.mobile.rendering.models.HTMLCreative;
import org.prebid.mobile.rendering.models.TrackingEvent;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;
import org.prebid.mobile.rendering.utils.exposure.ViewExposure;
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase;
import org.prebid.mobile.rendering.views.webview.WebViewBase;
import org.prebid.mobile.rendering.views.webview.mraid.JsExecutor;

import timber.log.Timber;

public final class CallbackDispatcher implements Consumer, CreativeVisibilityTracker.VisibilityTrackerListener, Function {
    /**
     * Chooses the branch in accept and apply; the visibility callback does not read it.
     */
    public final int kind;
    /**
     * Object receiving the call; its runtime type must match the cast made by the branch for kind,
     * or by a for visibility results.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Consumer side: most kinds pass value unchanged to the target's invoke, kinds 11 and 12 pass
     * it to Firebase in-app messaging helpers, and kind 8 ignores it. Unlisted kinds, for example
     * 6, 7 or 27, fall to the default and cast the target to InlineMapsStateHandler.
     */
    @Override
    public void accept(Object value) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((GraphsResultHandler) target).invoke(value);
                return;
            case 1:
                ((GraphsResultHandler) target).invoke(value);
                return;
            case 2:
                ((GraphsResultHandler) target).invoke(value);
                return;
            case 3:
                ((GraphsResultHandler) target).invoke(value);
                return;
            case 4:
                ((GraphsResultHandler) target).invoke(value);
                return;
            case 5:
                ((GraphsResultHandler) target).invoke(value);
                return;
            // Kind 8 logs success and then counts down the worker's latch, so a thread awaiting it
            // can go on once the count reaches zero; with no latch set, only the log happens.
            case 8: {
                HeartbeatWorker heartbeatWorker = (HeartbeatWorker) target;
                Timber.Forest.tag("HeartbeatWorker").d("Send heartbeat to server successfully");
                CountDownLatch countDownLatch = heartbeatWorker.countDownLatch;
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                return;
            }
            case 9:
                ((HeartbeatWorkerCallback) target).invoke(value);
                return;
            case 10: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) target;
                int layoutInit = HourlyCellLinearLayout.$stable;
                actionDispatcher.invoke(value);
                return;
            }
            // Kinds 11 and 12 need a FetchEligibleCampaignsResponse as value, otherwise the cast
            // throws.
            case 11:
                ((AnalyticsEventsManager) target).updateContextualTriggers((FetchEligibleCampaignsResponse) value);
                return;
            case 12:
                ((TestDeviceHelper) target).processCampaignFetch((FetchEligibleCampaignsResponse) value);
                return;
            case 13: {
                RainAlertFunction function = (RainAlertFunction) target;
                boolean serviceInit = IncomingRainAlertNotificationService.initFlag;
                function.invoke(value);
                return;
            }
            case 16: {
                RainAlertFunction function = (RainAlertFunction) target;
                boolean serviceInit = IncomingRainAlertNotificationService.initFlag;
                function.invoke(value);
                return;
            }
            case 19: {
                RainAlertFunction function = (RainAlertFunction) target;
                boolean serviceInit = IncomingRainAlertNotificationService.initFlag;
                function.invoke(value);
                return;
            }
            case 20:
                ((RainAlertUpdateLambda) target).invoke(value);
                return;
            case 22:
                ((RainAlertResultHandler) target).invoke(value);
                return;
            case 23:
                ((RainAlertUpdateLambda) target).invoke(value);
                return;
            case 25:
                ((RainAlertUpdateLambda) target).invoke(value);
                return;
            case 26:
                ((RainAlertResultHandler) target).invoke(value);
                return;
            case 28:
                ((RainAlertResultHandler) target).invoke(value);
                return;
            default:
                ((InlineMapsStateHandler) target).invoke(value);
                return;
        }
    }

    /**
     * Function side: the target's result is cast to SingleSource for kind 7 and to
     * ObservableSource for every other kind, so a target returning another type throws
     * ClassCastException here rather than later in the stream.
     */
    @Override
    public Object apply(Object value) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 7:
                return (SingleSource) ((HeartbeatWorkerCallback) target).invoke(value);
            case 14: {
                RainAlertFunction function = (RainAlertFunction) target;
                boolean serviceInit = IncomingRainAlertNotificationService.initFlag;
                return (ObservableSource) function.invoke(value);
            }
            case 15: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) target;
                boolean serviceInit = IncomingRainAlertNotificationService.initFlag;
                return (ObservableSource) actionDispatcher.invoke(value);
            }
            case 17: {
                RainAlertActivationFunction function = (RainAlertActivationFunction) target;
                boolean serviceInit = IncomingRainAlertNotificationService.initFlag;
                return (ObservableSource) function.invoke(value);
            }
            case 18: {
                RainAlertActivationFunction function = (RainAlertActivationFunction) target;
                boolean serviceInit = IncomingRainAlertNotificationService.initFlag;
                return (ObservableSource) function.invoke(value);
            }
            case 21:
                return (ObservableSource) ((RainAlertUpdateLambda) target).invoke(value);
            case 24:
                return (ObservableSource) ((RainAlertResultHandler) target).invoke(value);
            // Kinds not listed, such as 0 or 29, end here and assume a RainAlertUpdateLambda
            // target.
            default:
                return (ObservableSource) ((RainAlertUpdateLambda) target).invoke(value);
        }
    }

    /**
     * Visibility tracker callback: may track the impression, then forwards the visible flag as
     * window focus and pushes the exposure to MRAID.
     */
    @Override
    public void a(VisibilityTrackerResult visibilityTrackerResult) {
        AbstractCreative creative = (HTMLCreative) this.target;
        boolean visible = visibilityTrackerResult.c;
        boolean impressionReady = visibilityTrackerResult.d;
        ViewExposure viewExposure = visibilityTrackerResult.b;
        // The impression is tracked only when the result is both visible and impression-ready;
        // visible alone still reaches the focus update below.
        if (impressionReady && visible) {
            LogUtil.e(3, "HTMLCreative", "Impression fired");
            creative.b.a(TrackingEvent.Events.IMPRESSION);
        }
        ((PrebidWebViewBase) creative.g).onWindowFocusChanged(visible);
        PrebidWebViewBase prebidWebViewBase = (PrebidWebViewBase) creative.g;
        WebViewBase webViewBase = prebidWebViewBase.m;
        // Exposure is forwarded only when the web view and its MRAID interface both exist;
        // otherwise the method ends after the focus update.
        if (webViewBase != null && webViewBase.getMRAIDInterface() != null) {
            JsExecutor jsExecutor = prebidWebViewBase.m.getMRAIDInterface().d;
            String exposure = viewExposure.toString();
            // jsExecutor.d.d holds the last exposure sent, so an unchanged exposure is skipped;
            // TextUtils.equals treats two nulls as equal.
            if (!TextUtils.equals(exposure, jsExecutor.d.d)) {
                // For an exposure string s the script becomes mraid.onExposureChange('s'); and the
                // stored value is updated right after, keeping the next comparison current.
                jsExecutor.c(String.format("mraid.onExposureChange('%1$s');", new Object[]{exposure}));
                jsExecutor.d.d = exposure;
            }
        }
    }
}
