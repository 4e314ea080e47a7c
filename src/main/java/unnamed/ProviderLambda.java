/*
 * Bundles many small factories into one Function0 whose id, fixed at construction, selects the
 * value that invoke produces. Most cases return the result of a library helper or a new object:
 * Braze data-store companion helpers, Compose defaults, SnapshotStateKt.g values, Coil components
 * found through ServiceLoader, or a ScreenCameraList initial value. Cases 0, 6 and 27 read a
 * static field and return null, and case 28 throws.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.features.camera.ScreenCameraList;

import coil3.util.Collections_jvmCommonKt;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.support.StringUtils;
import com.google.firebase.sessions.SessionData;
import com.google.maps.android.compose.streetview.StreetViewKt;

import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class ProviderLambda implements Function0 {
    /**
     * Ranges from 0 to 28 for the named cases; any other value, including a negative one, reaches
     * the default branch and returns TypographyTokensKt.a.
     */
    public final int id;

    // The node is not kept; invoking this instance always throws.
    public ProviderLambda(TextFieldDecoratorModifierNode node) {
        id = 28;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    int scaffoldConstant = ScaffoldKt.a;
                    // Returns null whatever ScaffoldKt.a holds; the field is only read into a
                    // local.
                    return null;
                }
            case 1:
                return ScreenCameraList.initialValue();
            case 2:
                // A new ScrollState starting at position 0 is created on every invoke, so no state
                // is shared between calls.
                return new ScrollState(0);
            case 3:
                return SdkMetadataDataStoreProvider$Companion.c();
            case 4:
                return SdkMetadataDataStoreProvider$Companion.a();
            case 5:
                return SdkMetadataDataStoreProvider$Companion.d();
            case 6:
                {
                    DynamicProvidableCompositionLocal selectionRegistrarLocal = SelectionRegistrarKt.a;
                    return null;
                }
            case 7:
                return ServerConfigDataStoreProvider$Companion.e();
            case 8:
                return ServerConfigDataStoreProvider$Companion.c();
            case 9:
                return ServerConfigDataStoreProvider$Companion.f();
            case 10:
                return ServerConfigDataStoreProvider$Companion.g();
            case 11:
                {
                    Lazy registry = ServiceLoaderComponentRegistry.a;
                    // ServiceLoader.load runs again on every invoke, using the class loader of the
                    // target interface, and nothing is cached by this object. ServiceLoader finds
                    // and instantiates providers only as its iterator advances, so that work
                    // happens inside whatever consumes the iterator passed to SequencesKt.b.
                    return Collections_jvmCommonKt.a(SequencesKt.k(SequencesKt.b(ServiceLoader.load(FetcherServiceLoaderTarget.class,
                            FetcherServiceLoaderTarget.class.getClassLoader()).iterator())));
                }
            case 12:
                {
                    Lazy registry = ServiceLoaderComponentRegistry.a;
                    // Same lookup as case 11, but for DecoderServiceLoaderTarget; the two cases
                    // differ only in the interface class passed to ServiceLoader.load.
                    return Collections_jvmCommonKt.a(SequencesKt.k(SequencesKt.b(ServiceLoader.load(DecoderServiceLoaderTarget.class,
                            DecoderServiceLoaderTarget.class.getClassLoader()).iterator())));
                }
            case 13:
                return SessionData.a();
            case 14:
                return SessionStorageDataStoreProvider$Companion.d();
            case 15:
                return SessionStorageDataStoreProvider$Companion.a();
            case 16:
                {
                    StaticProvidableCompositionLocal shapesLocal = ShapesKt.a;
                    // A new Shapes object is returned on each call; case 17 does the same with the
                    // Material 2 Shapes class instead of the Material 3 one.
                    return new Shapes(null, null, null, 31);
                }
            case 17:
                {
                    StaticProvidableCompositionLocal shapesLocal = androidx.compose.material.ShapesKt.a;
                    return new androidx.compose.material.Shapes();
                }
            case 18:
                {
                    int navigationBarConstant = ShortNavigationBarKt.a;
                    return DefaultShortNavigationBarOverride.a;
                }
            case 19:
                // Cases 19 and 20 make the same call with the same argument, as do cases 21 and
                // 22; only id tells them apart.
                return SnapshotStateKt.g("");
            case 20:
                return SnapshotStateKt.g("");
            case 21:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 22:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 23:
                return SpanStyleKt.d;
            case 24:
                return StreetViewKt.g();
            case 25:
                return StringUtils.b();
            case 26:
                {
                    DynamicProvidableCompositionLocal surfaceLocal = SurfaceKt.a;
                    // Returns a new zero Dp on every call.
                    return new Dp(0.0F);
                }
            case 27:
                {
                    DynamicProvidableCompositionLocal contextMenuLocal = TextContextMenuProviderKt.a;
                    return null;
                }
            case 28:
                // throw null raises a NullPointerException, so id 28 never returns a value.
                throw null;
            default:
                {
                    DynamicProvidableCompositionLocal textStyleLocal = TextKt.a;
                    return TypographyTokensKt.a;
                }
        }
    }

    public ProviderLambda(int id) {
        // Stores id as given; 28 can also be passed here, and it reaches the same throwing case as
        // the node constructor.
        this.id = id;
    }
}
