/*
 * Defers a call on a single captured string to one of many static helpers and returns that
 * helper's result when invoked. The tag picks the helper. Tags 0 to 16 go to BrazeUser, 17 and 18
 * go to the web view client classes, 19 to 22 go to the data-store providers, 23 goes to
 * DateTimeUtils, 24 goes to the banner listener, and 25 upward go to DefaultBrazeImageLoader. The
 * string is passed through unchanged, and nothing is computed here.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.DataStoreProvider;
import com.braze.support.DateTimeUtils;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCallable implements Function0 {
    /**
     * Chooses the target helper. It is fixed at construction, so each instance always calls the
     * same static method.
     */
    public final int tag;
    /**
     * Passed as is to whichever helper the tag selects. A null is not checked here.
     */
    public final String value;

    public BrazeStringCallable(String value, int i) {
        this.tag = i;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.tag;
        final String value = this.value;
        // Each case returns immediately, so exactly one helper runs per invoke.
        switch (i) {
            case 0:
                return BrazeUser.c(value);
            case 1:
                return BrazeUser.m(value);
            case 2:
                return BrazeUser.E(value);
            case 3:
                return BrazeUser.j(value);
            case 4:
                return BrazeUser.q(value);
            case 5:
                return BrazeUser.B(value);
            case 6:
                return BrazeUser.i(value);
            case 7:
                return BrazeUser.R(value);
            case 8:
                return BrazeUser.I(value);
            case 9:
                return BrazeUser.Q(value);
            case 10:
                return BrazeUser.A(value);
            case 11:
                return BrazeUser.S(value);
            case 12:
                return BrazeUser.y(value);
            case 13:
                return BrazeUser.V(value);
            case 14:
                return BrazeUser.D(value);
            case 15:
                return BrazeUser.P(value);
            case 16:
                return BrazeUser.r(value);
            case 17:
                return BrazeWebViewActivity$createWebViewClient$1.a(value);
            case 18:
                return BrazeWebViewClient.b(value);
            case 19:
                return ContentCardsDataStoreProvider$Companion.d(value);
            case 20:
                return DataStoreProvider.e(value);
            case 21:
                return DataStoreProvider.f(value);
            case 22:
                return DataStoreProvider.c(value);
            case 23:
                return DateTimeUtils.b(value);
            case 24:
                return DefaultBannerWebViewClientListener.c(value);
            case 25:
                return DefaultBrazeImageLoader.p(value);
            case 26:
                return DefaultBrazeImageLoader.h(value);
            case 27:
                return DefaultBrazeImageLoader.b(value);
            case 28:
                return DefaultBrazeImageLoader.l(value);
            // Tag 29 and any other unmatched value, including negative ones or 100, land here.
            default:
                return DefaultBrazeImageLoader.f(value);
        }
    }
}
