/*
 * Kotlin Function0 with no captured state that produces a fixed or fresh value picked by id, for
 * places that expect a lambda supplying a default. Some ids return constants or null, some build a
 * new object on every call, and id 2 only throws. Results include Compose snapshot states,
 * Material navigation overrides, image loading strategies, and values from Braze and InMobi
 * classes.
 */
package unnamed;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.network.CacheStrategy;
import coil3.network.ConcurrentRequestStrategy;

import com.braze.models.inappmessage.MessageButton;
import com.braze.push.NotificationTrampolineActivity;
import com.inmobi.media.Og;
import com.inmobi.media.Oj;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier5 implements Function0 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own case and anything else reaches
     * the default.
     */
    public final int id;

    public DefaultValueSupplier5(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            // Returns null, as id 3 also does, so a caller using either id gets no owner and must
            // handle the null.
            case 0:
                DynamicProvidableCompositionLocal backDispatcherLocal = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 1:
                StaticProvidableCompositionLocal retainedStoreLocal = LocalRetainedValuesStoreKt.a;
                return ForgetfulRetainedValuesStore.a;
            // Invoking id 2 never returns: it always throws IllegalStateException with the message
            // below.
            case 2:
                ProvidableCompositionLocal registryOwnerLocal = LocalSavedStateRegistryOwnerKt.a;
                String str = "CompositionLocal LocalSavedStateRegistryOwner not present";
                throw new IllegalStateException(str);
            case 3:
                DynamicProvidableCompositionLocal viewModelStoreOwnerLocal = LocalViewModelStoreOwner.a;
                return null;
            // SnapshotStateKt.g is given false here and in ids 10 and 11, and an empty string in
            // ids 6 to 9, 12 and 13. Each invocation calls g again rather than reusing an earlier
            // result.
            case 4:
                return SnapshotStateKt.g(false);
            case 5:
                // Returns a boxed false directly, not passed through SnapshotStateKt.g.
                StaticProvidableCompositionLocal themeLocal = MaterialThemeKt.a;
                Boolean enabled = Boolean.valueOf(false);
                return enabled;
            case 6:
                return SnapshotStateKt.g("");
            case 7:
                return SnapshotStateKt.g("");
            case 8:
                return SnapshotStateKt.g("");
            case 9:
                return SnapshotStateKt.g("");
            case 10:
                return SnapshotStateKt.g(false);
            case 11:
                return SnapshotStateKt.g(false);
            case 12:
                return SnapshotStateKt.g("");
            case 13:
                return SnapshotStateKt.g("");
            case 14:
                return MessageButton.b();
            // Makes a new random UUID on every invocation, so two calls with id 15 give different
            // values.
            case 15:
                return UUID.randomUUID();
            // Builds a new factory on each call rather than sharing one.
            case 16:
                return new SavedStateViewModelFactory();
            case 17:
                int navigationBarValue = NavigationBarKt.a;
                DefaultNavigationBarOverride defaultNavigationBarOverride = DefaultNavigationBarOverride.a;
                return defaultNavigationBarOverride;
            case 18:
                int navigationRailValue = NavigationRailKt.a;
                DefaultNavigationRailOverride defaultNavigationRailOverride = DefaultNavigationRailOverride.a;
                return defaultNavigationRailOverride;
            // Ids 21 to 26 each return the result of a different static method of
            // NotificationTrampolineActivity.
            case 19:
                return CacheStrategy.a;
            case 20:
                return ConcurrentRequestStrategy.a;
            case 21:
                return NotificationTrampolineActivity.d();
            case 22:
                return NotificationTrampolineActivity.a();
            case 23:
                return NotificationTrampolineActivity.b();
            case 24:
                return NotificationTrampolineActivity.g();
            case 25:
                return NotificationTrampolineActivity.e();
            case 26:
                return NotificationTrampolineActivity.f();
            case 27:
                return Og.a();
            case 28:
                return Og.f();
            // Reached for id 29 and for any id outside 0 to 28.
            default:
                return Oj.a();
        }
    }
}
