/*
 * Holds one WebView ConsoleMessage and, when invoked, passes it to one of two Braze UI helpers
 * chosen by kind, returning that helper's result.
 */
package unnamed;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class ConsoleMessageSupplier implements Function0 {
    public final int kind;
    public final ConsoleMessage message;

    public ConsoleMessageSupplier(ConsoleMessage consoleMessage, int i) {
        this.kind = i;
        this.message = consoleMessage;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConsoleMessage message = this.message;
        // Kind 0 goes to BrazeWebViewActivity$createWebChromeClient$1.a. Every other kind goes to
        // InAppMessageHtmlBaseView$messageWebView$6.e.
        switch (kind) {
            case 0:
                return BrazeWebViewActivity$createWebChromeClient$1.a(message);
            default:
                return InAppMessageHtmlBaseView$messageWebView$6.e(message);
        }
    }
}
