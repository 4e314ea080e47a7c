/*
 * Runs one deferred VungleWebClient call on a fixed WebView. Indexes 0 to 5 select the static
 * methods f, d, j, i, h and g in that order, and any other index calls a; each call receives the
 * stored client and view.
 */
package unnamed;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.VungleWebClient;

public final class WebClientTask implements Runnable {
    public final /* synthetic */ int index;
    public final /* synthetic */ VungleWebClient client;
    public final /* synthetic */ WebView view;

    public /* synthetic */ WebClientTask(VungleWebClient vungleWebClient, WebView webView, int i) {
        this.index = i;
        this.client = vungleWebClient;
        this.view = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The index is fixed at construction, so a given task calls the same method every time it
        // runs.
        int i = this.index;
        WebView webView = this.view;
        VungleWebClient vungleWebClient = this.client;
        switch (i) {
            case 0:
                VungleWebClient.f(vungleWebClient, webView);
                return;
            case 1:
                VungleWebClient.d(vungleWebClient, webView);
                return;
            case 2:
                VungleWebClient.j(vungleWebClient, webView);
                return;
            case 3:
                VungleWebClient.i(vungleWebClient, webView);
                return;
            case 4:
                VungleWebClient.h(vungleWebClient, webView);
                return;
            case 5:
                VungleWebClient.g(vungleWebClient, webView);
                return;
            default:
                VungleWebClient.a(vungleWebClient, webView);
                return;
        }
    }
}
