/*
 * Resumes or pauses a WebView held in a MutableState. Kind 0 resumes it and then passes it to
 * nudgeWebView; any other kind pauses it. Both paths first log the event, and whether a WebView is
 * present, under the LayersThumb tag with webViewTag in the message.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class WebViewLifecycleAction implements Function0 {
    public final int kind;
    public final String webViewTag;
    public final MutableState webViewRef;

    public WebViewLifecycleAction(String webViewTag, MutableState webViewRef, int kind) {
        this.kind = kind;
        this.webViewTag = webViewTag;
        this.webViewRef = webViewRef;
    }

    @Override
    public final Object invoke() {
        State state = this.webViewRef;
        String tag = this.webViewTag;
        switch (this.kind) {
            case 0:
                Timber.Forest forest = Timber.Forest;
                forest.tag("LayersThumb");
                forest.d("WebView[" + tag + "]: ON_RESUME, webViewRef=" + (((WebView) state.getValue()) != null), new Object[0]);
                // The state is read again after logging. While it holds null, only the log line
                // runs.
                WebView webView = (WebView) state.getValue();
                if (webView != null) {
                    webView.onResume();
                    // Per the Android WebView API, resumeTimers and pauseTimers act on every
                    // WebView in the process, not only this one.
                    webView.resumeTimers();
                    LayersWidgetThumbnailComposableKt.nudgeWebView(webView, tag);
                }
                return Unit.INSTANCE;
            default:
                Timber.Forest forest2 = Timber.Forest;
                forest2.tag("LayersThumb");
                forest2.d("WebView[" + tag + "]: ON_PAUSE, webViewRef=" + (((WebView) state.getValue()) != null), new Object[0]);
                WebView webView2 = (WebView) state.getValue();
                if (webView2 != null) {
                    webView2.onPause();
                    webView2.pauseTimers();
                }
                return Unit.INSTANCE;
        }
    }
}
