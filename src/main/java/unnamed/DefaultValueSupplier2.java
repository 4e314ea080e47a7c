/*
 * Supplies one value on demand, chosen by the integer type given at construction, and runs the
 * matching branch again on every invoke. The branches return a fixed two-label string array, the
 * results of static Braze helper and factory calls, values built by SnapshotStateKt.g, or a float
 * zero. Results are not cached here, so a caller that needs one shared instance must keep the
 * first result itself.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.braze.enums.DataStoreKey;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.DataStoreProvider;
import com.braze.support.DateTimeUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 implements Function0 {
    public final int type;

    public DefaultValueSupplier2(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Builds a new two-element array on every call, so changing one result does not
                // affect later ones.
                return new String[]{"Device Location", "App Location"};
            case 1:
                return DataStoreKey.a();
            case 2:
                return DataStoreProvider.i();
            case 3: {
                PaddingValuesImpl padding = DateInputKt.a;
                // Each call builds a fresh TextFieldValue before passing it to SnapshotStateKt.g,
                // so two invocations never share that input object.
                return SnapshotStateKt.g(new TextFieldValue(null, 0L, 7));
            }
            case 4: {
                PaddingValuesImpl padding = DatePickerKt.a;
                // Passes the shared Boolean.FALSE constant as the argument on every call.
                return SnapshotStateKt.g(Boolean.FALSE);
            }
            case 5:
                // Boxed to a Float because invoke returns Object.
                return 0.0f;
            case 6:
                // Cases 6 through 28 each delegate to a static helper with no arguments and return
                // whatever that helper gives.
                return DateTimeUtils.a();
            case 7:
                return DateTimeUtils.c();
            case 8:
                return DefaultBannerWebViewClientListener.e();
            case 9:
                return DefaultBannerWebViewClientListener.b();
            case 10:
                return DefaultBannerWebViewClientListener.d();
            case 11:
                return DefaultBrazeImageLoader.o();
            case 12:
                return DefaultBrazeImageLoader.j();
            case 13:
                return DefaultBrazeImageLoader.k();
            case 14:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 15:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 16:
                return DefaultInAppMessageModalViewFactory.b();
            case 17:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 18:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 19:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 20:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 21:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 22:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 23:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 24:
                return DefaultInAppMessageViewLifecycleListener.a();
            case 25:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 26:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 27:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 28:
                return DefaultInAppMessageViewWrapper.t();
            // Any type outside 0 to 28, including negative ones, lands here.
            default:
                return DefaultInAppMessageViewWrapper.u();
        }
    }
}
