/*
 * Packs one deferred call into a Runnable that carries three untyped arguments; run casts them to
 * the types the chosen kind expects and hands them to a static method. Kind 0 goes to
 * VungleWebClient.b, kinds 1 to 6 go to methods on bo_2, ja, l1, tj and va, and any other kind
 * goes to y3.a. Arguments must be built to match the kind, because a mismatch only shows up as a
 * ClassCastException when run executes.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.ja;
import com.vungle.ads.internal.ui.VungleWebClient;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAdTask implements java.lang.Runnable {

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DeferredAdTask(final Object firstArg, final Object secondArg, final Object thirdArg, final int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object thirdArg = this.thirdArg;
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        switch (kind) {
            default: {
                com.inmobi.media.y3.a((com.inmobi.media.y3)firstArg, (ViewGroup)secondArg, (com.inmobi.media.vo)thirdArg);
                return;
            }
            case 0: {
                final VungleWebClient vungleWebClient = (VungleWebClient)firstArg;
                VungleWebClient.b(vungleWebClient, (WebView)secondArg, (String)thirdArg);
                return;
            }
            // Argument order differs per kind: here the WebAssetCacheConfig is first and the bo_2
            // instance second, and kind 6 likewise puts ci ahead of the va instance.
            case 1: {
                com.inmobi.media.bo_2.a((AdConfig.WebAssetCacheConfig)firstArg, (com.inmobi.media.bo_2)secondArg, (Context)thirdArg);
                return;
            }
            // Kinds 2 and 3 both call ja.a; the cast of the second argument, to g1 or to ci,
            // selects which overload runs.
            case 2: {
                ja.a((ja)firstArg, (com.inmobi.media.g1)secondArg, (Context)thirdArg);
                return;
            }
            case 3: {
                ja.a((ja)firstArg, (com.inmobi.media.ci)secondArg, (Context)thirdArg);
                return;
            }
            case 4: {
                com.inmobi.media.l1.a((com.inmobi.media.l1)firstArg, (Function0)secondArg, (Function1)thirdArg);
                return;
            }
            case 5: {
                com.inmobi.media.tj.a((com.inmobi.media.wj)firstArg, (ImageView)secondArg, (Pair)thirdArg);
                return;
            }
            case 6: {
                com.inmobi.media.va.a((com.inmobi.media.ci)firstArg, (com.inmobi.media.va)secondArg, (String)thirdArg);
                return;
            }
        }
    }
}
