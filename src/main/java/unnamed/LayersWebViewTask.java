/*
 * Runs work against a WebView, with the mode picking the job. Mode 0 hands the view to a static
 * in-app message helper, mode 1 releases the view, mode 2 fires a resize event in the page, and
 * mode 3 forces full-height page styles and then schedules mode 2 three times.
 */
package unnamed;

import android.webkit.WebView;

import au.com.alnelin.features.layers.LayersActivity;
import au.com.alnelin.features.layers.LayersActivity$onCreate$5;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.Result;
import kotlin.Unit;

import timber.log.Timber;

public final class LayersWebViewTask implements Runnable {

    public final int mode;

    public final WebView webView;

    public LayersWebViewTask(WebView webView, int i) {
        this.mode = i;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        switch (this.mode) {
            case 0:
                WebView inAppMessageHtmlWebView = this.webView;
                InAppMessageHtmlBaseView.g(inAppMessageHtmlWebView);
                return;
            case 1:
                WebView webView = this.webView;
                int i2 = LayersActivity.$stable;
                Object obj = Unit.INSTANCE;
                Object removeResult;
                // removeAllViews and destroy each run in their own try block, so a failure in the
                // first still lets destroy run. A non-null Throwable from Result.a marks a
                // failure, and the failure is logged as a warning rather than rethrown.
                try {
                    webView.removeAllViews();
                    removeResult = obj;
                } catch (Throwable th) {
                    removeResult = new Result.Failure(th);
                }
                Throwable removeError = Result.a(removeResult);
                if (removeError != null) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("LayersActivity");
                    forest.w(removeError, "releaseLayersWebView: removeAllViews failed");
                }
                try {
                    webView.destroy();
                } catch (Throwable th2) {
                    obj = new Result.Failure(th2);
                }
                Throwable destroyError = Result.a(obj);
                if (destroyError != null) {
                    Timber.Forest forest2 = Timber.Forest;
                    forest2.tag("LayersActivity");
                    forest2.w(destroyError, "releaseLayersWebView: destroy failed");
                    return;
                }
                return;
            case 2:
                WebView webView2 = this.webView;
                int i3 = LayersActivity.$stable;
                // The null callback means the script's result is discarded.
                webView2.evaluateJavascript("window.dispatchEvent(new Event('resize'));", null);
                return;
            default:
                WebView webView3 = this.webView;
                int i4 = LayersActivity$onCreate$5.defaultIndex;
                int i5 = LayersActivity.$stable;
                // The injected style forces html, body, the #root element and every canvas to 100%
                // height, and !important overrides other rules.
                webView3.loadUrl("javascript:(function(){var s=document.createElement('style');s.type='text/css';s.innerHTML='html,body,#root,canvas{height:100%!important;}';document.head.appendChild(s);})()");
                // Each resize task is posted with a delay of i × 200 ms, which gives delays of 0,
                // 200 and 400 ms.
                for (i = 0; i < 3; i++) {
                    webView3.postDelayed(new LayersWebViewTask(webView3, 2), i * 200L);
                }
                return;
        }
    }

    public LayersWebViewTask(LayersActivity layersActivity, WebView webView, int i) {
        this.mode = i;
        this.webView = webView;
    }
}
