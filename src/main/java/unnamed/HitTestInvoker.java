/*
 * Wraps a WebView hit-test result as a no-argument Kotlin function; the construction code picks
 * which static helper of the web-view listener class receives it: 0 calls c, 1 calls a, and any
 * other value calls f. The helper's return value is passed back unchanged.
 */
package unnamed;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class HitTestInvoker implements Function0 {
    public final int switchingField;
    public final WebView.HitTestResult result;

    public HitTestInvoker(WebView.HitTestResult hitTestResult, int i) {
        this.switchingField = i;
        this.result = hitTestResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$6.c(this.result);
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.a(this.result);
            default:
                return InAppMessageHtmlBaseView$messageWebView$6.f(this.result);
        }
    }
}
