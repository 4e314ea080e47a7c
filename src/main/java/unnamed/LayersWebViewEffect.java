/*
 * Handles the lifecycle of a thumbnail WebView in Compose, with one class serving two callbacks
 * chosen by an integer. As a disposable effect, it logs that the view entered composition and
 * returns a dispose handle built from the view id and the shared state holder. As a release
 * callback, it receives the WebView and clears the shared state if that state still points at this
 * view. It then tears the view down in a fixed sequence of steps, each wrapped so that a failure
 * is logged as a warning and the next step still runs.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt$LayersWidgetWebView$lambda$27$0$$inlined$onDispose$1;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * {@code kind} 0 is the thumbnail WebView's disposable effect; otherwise releases the WebView,
 * running each cleanup step on its own so one failure does not skip the rest.
 */
public final class LayersWebViewEffect implements Function1 {
    public final int kind;
    /**
     * Used only to label log lines, so that several WebViews can be told apart in the logs.
     */
    public final String webViewId;
    /**
     * Holds the WebView currently in use. It is shared with the dispose handle and cleared on
     * release.
     */
    public final MutableState webViewState;

    public LayersWebViewEffect(String str, MutableState mutableState, int i) {
        this.kind = i;
        this.webViewId = str;
        this.webViewState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String message;
        switch (this.kind) {
            case 0:
                String webViewId = this.webViewId;
                // The scope argument is not used. Only the id and the state are passed on to the
                // handle returned below.
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Timber.Forest forest = Timber.Forest;
                message = TextHelper.tagAndConcat(forest, "LayersThumb", "WebView[", webViewId, "]: ENTERED composition");
                forest.d(message);
                // Compose calls dispose on this returned object when the effect leaves
                // composition, and the id and state travel with it.
                return new LayersWidgetThumbnailComposableKt$LayersWidgetWebView$lambda$27$0$$inlined$onDispose$1(webViewId, this.webViewState);
            default:
                String webViewId2 = this.webViewId;
                WebView it = (WebView) obj;
                Unit unit = Unit.INSTANCE;
                Timber.Forest forest2 = Timber.Forest;
                message = TextHelper.tagAndConcat(forest2, "LayersThumb", "WebView[", webViewId2, "]: onRelease");
                forest2.d(message);
                // The comparison is by reference. If the state already holds a different WebView,
                // that view is left in place, so only the view being released is dropped.
                if ((WebView) this.webViewState.getValue() == it) {
                    this.webViewState.setValue(null);
                }
                String cleanupMessage = TextHelper.tagAndConcat(forest2, "LayersThumb", "WebView[", webViewId2, "]: cleaning up thumbnail WebView");
                forest2.d(cleanupMessage);
                Object onPauseResult;
                // Pausing comes first, so the page's extra processing is stopped before anything
                // is detached.
                try {
                    it.onPause();
                    onPauseResult = unit;
                } catch (Throwable e) {
                    onPauseResult = new Result.Failure(e);
                }
                Throwable exception = Result.a(onPauseResult);
                // A non-null Throwable is logged as a warning that names the failed step, and
                // execution continues either way; every later step repeats this pattern.
                if (exception != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: onPause cleanup failed"));
                }
                Object stopLoadingResult;
                try {
                    it.stopLoading();
                    stopLoadingResult = unit;
                } catch (Throwable e) {
                    stopLoadingResult = new Result.Failure(e);
                }
                Throwable exception2 = Result.a(stopLoadingResult);
                if (exception2 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception2, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: stopLoading cleanup failed"));
                }
                Object touchListenerResult;
                try {
                    // Both listeners are cleared, so the released view keeps no references to the
                    // handlers that were attached to it.
                    it.setOnTouchListener(null);
                    touchListenerResult = unit;
                } catch (Throwable e) {
                    touchListenerResult = new Result.Failure(e);
                }
                Throwable exception3 = Result.a(touchListenerResult);
                if (exception3 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception3, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: touch listener cleanup failed"));
                }
                Object clickListenerResult;
                try {
                    it.setOnClickListener(null);
                    clickListenerResult = unit;
                } catch (Throwable e) {
                    clickListenerResult = new Result.Failure(e);
                }
                Throwable exception4 = Result.a(clickListenerResult);
                if (exception4 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception4, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: click listener cleanup failed"));
                }
                // The chrome client is set to null, but the web client is replaced with a plain
                // WebViewClient. This drops the old client's callbacks while leaving a client in
                // place.
                Object chromeClientResult;
                try {
                    it.setWebChromeClient(null);
                    chromeClientResult = unit;
                } catch (Throwable e) {
                    chromeClientResult = new Result.Failure(e);
                }
                Throwable exception5 = Result.a(chromeClientResult);
                if (exception5 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception5, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: chrome client cleanup failed"));
                }
                Object webClientResult;
                try {
                    it.setWebViewClient(new WebViewClient());
                    webClientResult = unit;
                } catch (Throwable e) {
                    webClientResult = new Result.Failure(e);
                }
                Throwable exception6 = Result.a(webClientResult);
                if (exception6 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception6, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: web client cleanup failed"));
                }
                // Loading about:blank replaces the current page before the view is torn down.
                Object blankPageResult;
                try {
                    it.loadUrl("about:blank");
                    blankPageResult = unit;
                } catch (Throwable e) {
                    blankPageResult = new Result.Failure(e);
                }
                Throwable exception7 = Result.a(blankPageResult);
                if (exception7 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception7, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: about:blank cleanup failed"));
                }
                Object removeViewsResult;
                try {
                    // Child views are removed before destroy is called.
                    it.removeAllViews();
                    removeViewsResult = unit;
                } catch (Throwable e) {
                    removeViewsResult = new Result.Failure(e);
                }
                Throwable exception8 = Result.a(removeViewsResult);
                if (exception8 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception8, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: child removal cleanup failed"));
                }
                // destroy runs last because a WebView must not be used after it is destroyed; any
                // step moved below it would call into a destroyed view.
                Object destroyResult;
                try {
                    it.destroy();
                    destroyResult = unit;
                } catch (Throwable e) {
                    destroyResult = new Result.Failure(e);
                }
                Throwable exception9 = Result.a(destroyResult);
                if (exception9 != null) {
                    Timber.Forest errorLog = Timber.Forest;
                    errorLog.w(exception9, TextHelper.tagAndConcat(errorLog, "LayersThumb", "WebView[", webViewId2, "]: destroy cleanup failed"));
                }
                // Unit is returned whether or not any step failed; failures show up only in the
                // log.
                return unit;
        }
    }
}
