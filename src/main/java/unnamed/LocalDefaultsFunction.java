/*
 * A Function0 whose id, fixed at construction, selects one of thirty fixed results. Some branches
 * delegate to static calls on library classes and return their value. Others return a constant:
 * null, Boolean.TRUE, a Dp of 48, Unit or a shared delegate. One branch throws. Several branches
 * read a static field into a local before returning the constant. Because those fields hold
 * objects, the read makes sure the owning class is initialized before the value is returned. This
 * shape fits default-value suppliers for composition locals, which are evaluated only when nothing
 * else provides a value.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.room.InvalidationTracker;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;

import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;
import com.inmobi.media.Ji;
import com.inmobi.media.K2;
import com.inmobi.media.K4;
import com.inmobi.media.Lc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

public final class LocalDefaultsFunction implements Function0 {
    public final int id;

    public LocalDefaultsFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        // The id range is 0 to 28 plus a default, which also catches negative and larger ids.
        switch (i) {
            case 0:
                return InAppMessageSlideup.m();
            case 1:
                return InAppMessageSlideupView.c();
            case 2:
                return InAppMessageViewUtils.a();
            case 3:
                return InAppMessageViewUtils.c();
            case 4:
                return InAppMessageViewUtils.b();
            // Yields null as the default after the inspection-tables field is touched.
            case 5:
                {
                    StaticProvidableCompositionLocal compositionLocal = InspectionTablesKt.a;
                    return null;
                }
            case 6:
                return IntentUtils.a();
            case 7:
                {
                    // Ids 7 and 8 return Boolean.TRUE from two different interactive-size holders,
                    // the material3 one and the material one.
                    HorizontalAlignmentLine alignmentLine = InteractiveComponentSizeKt.a;
                    return Boolean.TRUE;
                }
            case 8:
                {
                    StaticProvidableCompositionLocal compositionLocal = androidx.compose.material.InteractiveComponentSizeKt.a;
                    return Boolean.TRUE;
                }
            case 9:
                {
                    HorizontalAlignmentLine alignmentLine = InteractiveComponentSizeKt.a;
                    // Id 9 returns a 48 dp size from the same holder as id 7.
                    return new Dp(48.0F);
                }
            // Ids 10 and 11 share this branch and both return the Unit singleton.
            case 10:
            case 11:
                return unit;
            case 12:
                return Ji.a();
            case 13:
                return JsonElementSerializer.d();
            case 14:
                return JsonElementSerializer.b();
            case 15:
                return JsonElementSerializer.c();
            case 16:
                return JsonElementSerializer.f();
            case 17:
                return JsonElementSerializer.e();
            case 18:
                return JsonUtils.c();
            case 19:
                return JsonUtils.d();
            case 20:
                return JsonUtils.a();
            case 21:
                return JsonUtils.b();
            case 22:
                return K2.b();
            case 23:
                return K4.b();
            case 24:
                return Lc.a();
            case 25:
                {
                    DynamicProvidableCompositionLocal compositionLocal = LocalActivityResultRegistryOwner.a;
                    return null;
                }
            case 26:
                {
                    StaticProvidableCompositionLocal compositionLocal = LocalAsyncImageModelEqualityDelegateKt.a;
                    // Returns the shared AsyncImageModelEqualityDelegate.a instance, not a new
                    // one.
                    return AsyncImageModelEqualityDelegate.a;
                }
            case 27:
                {
                    int ownerValue = LocalFullyDrawnReporterOwner.a;
                    return null;
                }
            case 28:
                {
                    ProvidableCompositionLocal compositionLocal = LocalLifecycleOwnerKt.a;
                    // Id 28 has no fallback value; invoking it always throws IllegalStateException
                    // with the lifecycle-owner message.
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                }
            // Ids 29 and above, and negative ids, return null after touching the navigation-event
            // dispatcher field.
            default:
                {
                    DynamicProvidableCompositionLocal compositionLocal = LocalNavigationEventDispatcherOwner.a;
                    return null;
                }
        }
    }

    public LocalDefaultsFunction(InvalidationTracker tracker, int i) {
        this.id = i;
    }
}
