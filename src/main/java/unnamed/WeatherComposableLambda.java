/*
 * Acts as one of three Compose content lambdas chosen by variant, each called with a Composer and
 * a changed-flags int. Variant 0 wraps the app theme around a new instance of variant 1 carrying
 * the same marine day, text and size; variant 1 draws MarinePrecisRedirect; variant 2, built by
 * the Modifier constructor, forwards to TimePickerKt.a. The first two variants draw their content
 * only when composer.u returns true and call composer.O otherwise.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.weather.MarinePrecisRedirectComposeViewKt;
import au.com.alnelin.features.weather.tablet.ViewHolderWeatherOtherDaysLastItem;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherComposableLambda implements Function2 {
    public final float size;
    public final Object primary;
    public final Object secondary;
    public final int variant;

    /**
     * Used for variants 0 and 1, with the variant passed in by the caller; the Modifier
     * constructor ignores its int and fixes variant 2.
     */
    public WeatherComposableLambda(MarineDay marineDay, String str, float f, int i) {
        this.variant = i;
        this.primary = marineDay;
        this.secondary = str;
        this.size = f;
    }

    public WeatherComposableLambda(Modifier modifier, float f, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 2;
        this.primary = modifier;
        this.size = f;
        this.secondary = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.variant) {
            case 0:
                MarineDay marineDay = (MarineDay) this.primary;
                String str = (String) this.secondary;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int defaultValue = ViewHolderWeatherOtherDaysLastItem.DEFAULT_VALUE;
                // The second argument is true unless the low two bits of changed equal 2, and bit
                // 0 is the first argument; changed 2 gives (0, false), while changed 3 gives (1,
                // true).
                if (composer.u(changed & 1, (changed & 3) != 2)) {
                    // A fresh variant 1 instance with the same day, text and size is built on each
                    // pass, so the themed content is the redirect drawn by variant 1.
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.b(-300770518, new WeatherComposableLambda(marineDay, str, this.size, 1), composer), composer, 384);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            case 1:
                MarineDay marineDay2 = (MarineDay) this.primary;
                String str2 = (String) this.secondary;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int DEFAULT_VALUE = ViewHolderWeatherOtherDaysLastItem.DEFAULT_VALUE;
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer2.u(intValue & 1, z)) {
                    // A null text is replaced with an empty string, so MarinePrecisRedirect never
                    // receives null from this path.
                    if (str2 == null) {
                        str2 = "";
                    }
                    ThemeKt.currentThemeValues(composer2);
                    // The size stored at construction is passed through, alongside a fixed true
                    // and 12.0f.
                    MarinePrecisRedirectComposeViewKt.MarinePrecisRedirect(marineDay2, str2, true, this.size, 12.0f, composer2, 384, 0);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            default:
                // primary and secondary hold the modifier and content lambda here, matching the
                // Modifier constructor that sets variant 2.
                Modifier modifier = (Modifier) this.primary;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondary;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags in obj2 are ignored. The flags for TimePickerKt.a come from
                // RecomposeScopeImplKt.updateChangedFlags(433) on every call.
                TimePickerKt.a(modifier, this.size, composableLambdaImpl, composer3, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
        }
    }
}
