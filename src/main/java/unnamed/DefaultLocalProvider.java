/*
 * A zero-argument function that returns one value per selector. Depending on the selector, that
 * value is the result of a static call on a Braze, maps or other library class, a Material 3
 * colour scheme, a fixed Material palette, Boolean.TRUE or null. The selector is fixed at
 * construction and is the only state. Selectors 20 and 21 execute throw null, which raises a
 * NullPointerException. Any value outside 0 to 28 throws the exception built by
 * BuilderHelpers.failComposition.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.cards.Card;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.google.maps.android.compose.CameraPositionStateKt;
import com.google.maps.android.compose.clustering.ClusteringKt;
import com.inmobi.media.Co;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class DefaultLocalProvider implements Function0 {
    public final int type;

    public DefaultLocalProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BrazeUser.e();
            case 1:
                return BrazeUser.u();
            case 2:
                return BrazeUser.N();
            case 3:
                return BrazeUser.a();
            case 4:
                return BrazeUser.H();
            case 5:
                return BrazeUser.F();
            case 6:
                return BrazeUser.d();
            case 7:
                return BrazeUser.C();
            case 8:
                return BrazeWebViewActivity.V0();
            case 9:
                return BrazeWebViewActivity$createWebViewClient$1.b();
            case 10:
                return BrazeWebViewClient.g();
            case 11:
                return BrazeWebViewClient.a();
            case 12:
                return BrazeWebViewClient.c();
            case 13:
                return CachedConfigurationProvider.b();
            case 14:
                return CachedConfigurationProvider.e();
            case 15:
                return CameraPositionStateKt.a();
            case 16:
                return Card.j();
            case 17:
                return Card.g();
            case 18:
                return Card.d();
            case 19:
                return Card.b();
            case 20:
                throw null;
            case 21:
                throw null;
            case 22:
                return CharDirectionality.a();
            case 23:
                return ClusteringKt.j();
            case 24:
                return Co.a();
            case 25:
                // Every colour long passed to ColorSchemeKt.f is 0L.
                return ColorSchemeKt.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, -1, 65535);
            case 26: {
                // Reading the static field forces ColorSchemeKt to initialise but does not affect
                // the result; the branch returns Boolean.TRUE.
                StaticProvidableCompositionLocal ignored = ColorSchemeKt.a;
                return Boolean.TRUE;
            }
            case 27: {
                StaticProvidableCompositionLocal ignored = ColorsKt.a;
                // The primary, secondary, their variants and the error colour come from ColorKt.d
                // on fixed long literals. Background and onBackground come from Color constants.
                long primary = ColorKt.d(4284612846L);
                long primaryVariant = ColorKt.d(4281794739L);
                long secondary = ColorKt.d(4278442694L);
                long secondaryVariant = ColorKt.d(4278290310L);
                long background = Color.f;
                long error = ColorKt.d(4289724448L);
                long onBackground = Color.b;
                // background fills positions 5, 6, 8 and 12, and onBackground fills positions 9 to
                // 11. Changing either value changes several slots at once.
                return new Colors(primary, primaryVariant, secondary, secondaryVariant, background, background, error, background, onBackground, onBackground, onBackground, background);
            }
            case 28: {
                StaticProvidableCompositionLocal ignored = CompositionErrorContextKt.a;
                // Touches CompositionErrorContextKt.a and then returns null, so this selector
                // yields no value.
                return null;
            }
            default:
                // Any selector not listed above, such as 29 or a negative number, ends in this
                // exception.
                throw BuilderHelpers.failComposition("Unexpected call to default provider");
        }
    }
}
