/*
 * Binds one String to a kind number so that a Function0 can later apply one string-taking helper
 * to it and return that helper's result. The helpers come from Braze image, web view, storage,
 * JSON, permission, reflection and URI classes, plus a NavDeepLink built from the string. Kinds 0
 * to 28 each have their own branch, and any other value, negative ones included, goes to
 * UriUtils.a. Only kinds 8 and 9 leave the switch instead of returning directly, and both then
 * return the local key.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.Gender;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCall implements Function0<Object> {
    public final int kind;
    public final String key;

    /**
     * The string comes first and the kind second, the reverse of the field order.
     */
    public BrazeStringCall(String key, int kindParam) {
        this.kind = kindParam;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        String key = this.key;
        switch (k) {

            case 0:

                return DefaultBrazeImageLoader.a(key);

            case 1:

                return DefaultBrazeImageLoader.g(key);

            case 2:

                return DefaultBrazeImageLoader.c(key);

            case 3:

                return DefaultBrazeImageLoader.e(key);

            case 4:

                return DefaultInAppMessageWebViewClientListener.g(key);

            case 5:

                return DefaultInAppMessageWebViewClientListener.b(key);

            case 6:

                return DefaultInAppMessageWebViewClientListener.c(key);

            case 7:

                return ((DelayedInitializationAnalyticsBehavior.Companion) null).a(key);

            case 8:

                // Calls nothing, so invoke returns the stored key unchanged.
                break;

            case 9:

                // The local key is replaced by the helper's result, which the shared return after
                // the switch then hands back.
                key = FeatureFlagsDataStoreProvider$Companion.b(key);
                break;

            case 10:

                return FeatureFlagsDataStoreProvider$Companion.j(key);

            case 11:

                return ((Gender.Companion) null).a(key);

            case 12:

                return ((InAppMessageBaseView.Companion) null).a(key);

            case 13:

                return InAppMessageHtmlBase.o(key);

            case 14:

                return JavascriptInterfaceBase.b(key);

            case 15:

                return JavascriptInterfaceBase.c(key);

            case 16:

                return JavascriptInterfaceBase.a(key);

            case 17:

                return JsonUtils.e(key);

            case 18:

                return JsonUtils.g(key);

            case 19:

                // Only field a of a fresh Builder is set from key, so the b and c values passed to
                // NavDeepLink are whatever a new Builder holds.
                NavDeepLink.Builder builder = new NavDeepLink.Builder();
                builder.a = key;
                return new NavDeepLink(
                        builder.a, builder.b, builder.c);

            case 20:

                return PermissionUtils.f(key);

            case 21:

                return PermissionUtils.j(key);

            case 22:

                return ReflectionUtils.d(key);

            case 23:

                return SessionStorageDataStoreProvider$Companion.c(key);

            case 24:

                return TriggerDataStoreProvider$Companion.g(key);

            case 25:

                return TriggerDataStoreProvider$Companion.j(key);

            case 26:

                return UriAction.a(key);

            case 27:

                return UriAction.h(key);

            case 28:

                return UriAction.m(key);

            default:

                // Reached by every kind above 28 and by every negative kind.
                return UriUtils.a(key);
        }
        // Reachable only from kinds 8 and 9, since every other branch returns inside the switch.
        return key;
    }
}
