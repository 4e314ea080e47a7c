/*
 * Routes key events from a view to one of two handlers chosen by kind. Kind 0 treats target as an
 * MraidResize and handles the back key by closing through MraidClose; every other kind hands the
 * event to wc.a with target cast to wc.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.wc;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.mraid.methods.MraidClose;
import org.prebid.mobile.rendering.mraid.methods.MraidResize;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class MraidKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public MraidKeyListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            default:
                return wc.a((wc) this.target, view, i, keyEvent);
            case 0:
                MraidResize mraidResize = (MraidResize) this.target;
                // Back key closes the resized ad
                if (i != 4) {
                    // Returning false leaves every other key code to the view's normal handling.
                    return false;
                }
                WebViewBase webViewBase = mraidResize.c;
                Context context = webViewBase.getContext();
                MraidClose mraidClose = new MraidClose(context, mraidResize.d, webViewBase);
                // Without a Context the close is only logged and never posted; with one it is
                // posted to the main looper, so it runs on the UI thread.
                if (context == null) {
                    LogUtil.c("MraidClose", "Context is null");
                } else {
                    new Handler(Looper.getMainLooper()).post(new MraidCloseRunnable(mraidClose, 0));
                }
                // This call and the true result happen whether or not the close was posted, so the
                // back key is consumed here in both cases.
                mraidResize.e.a(webViewBase);
                return true;
        }
    }
}
