/*
 * Serves two unrelated callbacks with one target and one boolean, and the constructor used decides
 * which callback may run. The WebViewBase constructor feeds the MRAID display-completion callback
 * a(), and the IncomingRainAlertViewModel constructor feeds the RxJava accept. Calling the
 * callback that does not match the stored target throws ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.common.utils.DateUtils;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import io.reactivex.functions.Consumer;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.prebid.mobile.rendering.mraid.methods.MraidController;
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

import timber.log.Timber;

public final class RainAlertAction implements Consumer, MraidController.DisplayCompletionListener {
    public final Object target;
    public final boolean activate;

    @Override // org.prebid.mobile.rendering.mraid.methods.MraidController.DisplayCompletionListener
    public void a() {
        WebViewBase webViewBase = (WebViewBase) this.target;
        // With activate false, display completion does nothing.
        if (this.activate) {
            PrebidWebViewBase prebidWebViewBase = (PrebidWebViewBase) webViewBase.getPreloadedListener();
            prebidWebViewBase.getClass();
            SwitchRunnable switchRunnable = new SwitchRunnable(prebidWebViewBase, 2);
            // The runnable built from the preloaded listener is posted to the main looper. It
            // therefore runs later on the main thread, whichever thread called a().
            new Handler(Looper.getMainLooper()).post(switchRunnable);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean activate = this.activate;
        IncomingRainAlertViewModel incomingRainAlertViewModel = (IncomingRainAlertViewModel) this.target;
        MutableStateFlow mutableStateFlow = incomingRainAlertViewModel.alertRefreshEvents;
        LocalRepository localRepository = incomingRainAlertViewModel.localRepository;
        mutableStateFlow.setValue(ViewStates.Success.success);
        incomingRainAlertViewModel.setRainAlertEnabled(activate);
        // Only enabling starts the one-time and periodic location workers and records them as
        // activated. Disabling leaves both the workers and that flag untouched.
        if (activate) {
            WorkerManager workerManager = incomingRainAlertViewModel.workerManager;
            workerManager.enqueueOneTimeLocationWork();
            workerManager.schedulePeriodicLocationWork();
            Timber.a.g("Location upload and schedule upload workers are activated when creating rain alert notification");
            localRepository.setLocationWorkersActivated(Boolean.TRUE);
        }
        incomingRainAlertViewModel.trackRainAlertAccess(DateUtils.getUtcNowDate(), activate);
        // clearAllEntries runs before saveRainAlertEnabled, so the enabled flag is written after
        // the clearing.
        localRepository.clearAllEntries();
        localRepository.saveRainAlertEnabled(activate);
        CustomWeatherAlertNotificationResponse response = incomingRainAlertViewModel.notificationResponse;
        String uid = response != null ? response.getUid() : null;
        // With no notification response or no uid, "_" is logged in its place.
        if (uid == null) {
            uid = "_";
        }
        incomingRainAlertViewModel.logRainAlertToggle(uid, null, activate, false);
    }

    public RainAlertAction(boolean activate, WebViewBase webView) {
        this.activate = activate;
        this.target = webView;
    }

    public RainAlertAction(IncomingRainAlertViewModel viewModel, boolean activate) {
        this.target = viewModel;
        this.activate = activate;
    }
}
