/*
 * Composable lambda for one marine precis day. Kind 0 wraps a nested instance of this class in the
 * app theme; that instance has kind 1 and the same fields. Any other kind draws
 * MarinePrecisRedirect from the stored day, label, flag and size. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import au.com.alnelin.features.weather.MarinePrecisRedirectComposeViewKt;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarinePrecisComposable implements Function2 {
    public final MarineDay day;

    public final String label;

    public final int kind;

    public final boolean flag;

    public final float size;

    public MarinePrecisComposable(MarineDay day, String label, boolean flag, float size,
                                        int kind) {
        this.kind = kind;
        this.day = day;
        this.label = label;
        this.flag = flag;
        this.size = size;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final Composer p0 = (Composer)first;
        final int p1 = (int)second;
        Unit g = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                final int defaultIndex = ViewHolderWeatherOtherDays.DEFAULT_INDEX;
                // The body runs only when u returns true. Its second argument is false exactly
                // when the low two bits of p1 are 2, for example p1 = 6 gives 6 & 3 = 2, and
                // otherwise O is called instead.
                if (p0.u(p1 & 0x1, (p1 & 0x3) != 0x2)) {
                    // Wraps the redirect view (kind 1) in the app theme
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.b(-473751038, new MarinePrecisComposable(this.day, this.label, this.flag, this.size, 1), p0), p0, 384);
                }
                else {
                    p0.O();
                }
                break;
            default:
                final int ALWAYS_HOT = ViewHolderWeatherOtherDays.DEFAULT_INDEX;
                if (p0.u(p1 & 0x1, (p1 & 0x3) != 0x2)) {
                    // A null day throws NullPointerException here, before anything is drawn.
                    this.day.getClass();
                    // A null label is passed as an empty string. The fixed 12.0f and the two
                    // trailing zeros are passed unchanged.
                    MarinePrecisRedirectComposeViewKt.MarinePrecisRedirect(this.day, (this.label != null) ? this.label : "", this.flag, this.size, 12.0f, p0, 0, 0);
                }
                else {
                    p0.O();
                }
                break;
        }
        return g;
    }
}
