/*
 * Holds one Uri and a kind number. On invoke, it passes the Uri to the static method that the kind
 * selects. Kinds 0 to 8 each have a branch, and any other value falls through to the default, so
 * no kind is rejected.
 */
package unnamed;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class BrazeUriInvoker implements Function0 {
    final public int kind;
    final public Uri firstArg;

    public BrazeUriInvoker(Uri uri, int i) {
        this.kind = i;
        this.firstArg = uri;
    }

    @Override
    public final Object invoke() {
        Uri uri = this.firstArg;
        switch (this.kind) {
            case 0:
                return BrazeActionParser.c(uri);
            case 1:
                return BrazeActionParser.g(uri);
            case 2:
                return BrazeActionParser.h(uri);
            case 3:
                return BrazeImageUtils.r(uri);
            case 4:
                return BrazeImageUtils.f(uri);
            case 5:
                return BrazeImageUtils.x(uri);
            case 6:
                return BrazeWebViewClient.f(uri);
            case 7:
                return BrazeWebViewClient.d(uri);
            case 8:
                return DefaultBrazeImageLoader.i(uri);
            // Kind 9 and every unknown kind end here.
            default:
                return UriAction.e(uri);
        }
    }
}
