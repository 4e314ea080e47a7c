/*
 * Supplies one value on demand, picked by a fixed int code. The values include two constant ad
 * status messages, results of no-argument static helpers from map, ad and in-app message
 * libraries, the main coroutine dispatcher, a disk cache, or an input-method cleaner chosen by
 * reflection. The instance keeps nothing but the code, so each invoke runs its case afresh and
 * returns what that case produces.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.HostDefaultProviderKt;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.support.HtmlUtils;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.google.maps.android.compose.GoogleMapKt;
import com.inmobi.media.He;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DefaultValueSupplier3 implements Function0 {
    /**
     * Codes 0 to 28 each have their own case. Anything else, including negatives, falls to
     * InAppMessageBase.f.
     */
    public final int type;

    public DefaultValueSupplier3(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0:
                // Cases 0 and 1 return string literals, so callers get the same interned String on
                // every call.
                return "The ad is already showing, skipping show request again";
            case 1:
                return "The ad has expired";
            case 2:
                return GoogleMapKt.d();
            case 3:
                return GoogleMapKt.i();
            case 4:
                return He.a();
            case 5:
                return He.e();
            case 6:
                return He.d();
            case 7:
                return He.i();
            case 8:
                return He.b();
            case 9:
                return He.c();
            case 10:
                return He.f();
            case 11:
                return He.g();
            case 12:
                return He.h();
            case 13:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = HostDefaultProviderKt.LocalHostDefaultProvider;
                // This case never returns a value: a code-13 supplier always throws
                // IllegalStateException when invoked.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 14:
                return HtmlUtils.a();
            case 15:
                return IInAppMessageBackEventListener.b();
            case 16:
                return IInAppMessageBackEventListener.a();
            case 17:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                return MainDispatcherLoader.a.j1();
            case 18:
                return (DiskCache) UtilsKt.a.getValue();
            case 19:
                Lazy lazy = ImmLeaksCleaner.a;
                // Looks up three private InputMethodManager fields by reflection and makes each
                // accessible. A ValidCleaner is returned only if all three exist; the first
                // missing field raises NoSuchFieldException, and the FailedInitialization
                // singleton is returned instead.
                try {
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    return new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException e) {
                    return ImmLeaksCleaner.FailedInitialization.a;
                }
            case 20:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 21:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            case 22:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            case 23:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            case 24:
                return InAppMessageBase.k();
            case 25:
                return InAppMessageBase.j();
            case 26:
                return InAppMessageBase.h();
            case 27:
                return InAppMessageBase.b();
            case 28:
                return InAppMessageBase.c();
            default:
                return InAppMessageBase.f();
        }
    }
}
