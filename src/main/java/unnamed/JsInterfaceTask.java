/*
 * A Runnable bound to a BaseJSInterface. Mode 0 calls the interface's d method. Any other mode
 * logs the onReadyExpanded event and then works on the interface's JsExecutor: it calls e with
 * "expanded", sets the c field of the executor's d member to the same string, and passes the
 * mraid.onReadyExpanded(); script text to c.
 */
package unnamed;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface;
import org.prebid.mobile.rendering.views.webview.mraid.JsExecutor;

public final class JsInterfaceTask implements Runnable {
    public final int mode;
    public final BaseJSInterface jsInterface;

    public JsInterfaceTask(BaseJSInterface baseJSInterface, int i) {
        this.mode = i;
        this.jsInterface = baseJSInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.jsInterface.d();
                return;
            default:
                BaseJSInterface baseJSInterface = this.jsInterface;
                LogUtil.e(3, "BaseJSInterface", "MRAID OnReadyExpanded Fired");
                JsExecutor jsExecutor = baseJSInterface.d;
                jsExecutor.e("expanded");
                jsExecutor.d.c = "expanded";
                jsExecutor.c("mraid.onReadyExpanded();");
                return;
        }
    }
}
