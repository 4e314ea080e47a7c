/*
 * Compose content that shows a MarinePrecisRedirect for one marine day and its text, as a phone
 * pair and a tablet pair. Variant 1 wraps a new variant 0 instance in AppTheme, and variant 2
 * wraps a variant 3 instance the same way. The inner bodies pass false on phone and true on tablet
 * as the third argument, and both replace a null text with an empty string.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import au.com.alnelin.features.weather.MarinePrecisRedirectComposeViewKt;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.tablet.ViewHolderWeatherTodayTablet;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarineDayContent implements Function2 {
    /**
     * 1 and 2 are the wrappers. 0 and every value other than 1 and 2 draw directly, and the
     * default branch is the one used for 3.
     */
    public final int variant;
    public final MarineDay marineDay;
    /**
     * May be null, and the drawing branches replace it with "" before use.
     */
    public final String text;

    public MarineDayContent(MarineDay marineDay, String str, int variant) {
        this.variant = variant;
        this.marineDay = marineDay;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // z stays false, so each ternary reduces to (intValue & 3) != 2, the same test the wrapper
        // branches use.
        boolean z = false;
        String str = this.text;
        MarineDay marineDay = this.marineDay;
        switch (this.variant) {
            case 0:
                int todayStable = ViewHolderWeatherToday.$stable;
                // With intValue = 2, the second argument passed to composer.u is false. With 0 or
                // 3 it is true.
                if (composer.u(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Here the null fallback is inline, while the tablet branch rewrites the local
                    // str first. Both pass "" for null.
                    MarinePrecisRedirectComposeViewKt.MarinePrecisRedirect(marineDay, str == null ? "" : str, false, 16.0f, 0.0f, composer, 384, 16);
                } else {
                    composer.O();
                }
                return unit;
            case 1:
                int todayStable2 = ViewHolderWeatherToday.$stable;
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    // The wrapper passes its own marineDay and text to the inner variant 0
                    // instance, so both levels draw the same data.
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.b(1727999240, new MarineDayContent(marineDay, str, 0), composer), composer, 384);
                } else {
                    composer.O();
                }
                return unit;
            case 2:
                int tabletStable = ViewHolderWeatherTodayTablet.$stable;
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    // Same shape as variant 1, with a different integer key and the variant 3
                    // body.
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.b(-995133399, new MarineDayContent(marineDay, str, 3), composer), composer, 384);
                } else {
                    composer.O();
                }
                return unit;
            default:
                int tabletStable2 = ViewHolderWeatherTodayTablet.$stable;
                if (composer.u(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    if (str == null) {
                        str = "";
                    }
                    ThemeKt.getColors(composer);
                    // this.marineDay is the same object as the local marineDay. This call passes
                    // true where the phone body passes false.
                    MarinePrecisRedirectComposeViewKt.MarinePrecisRedirect(this.marineDay, str, true, 16.0f, 0.0f, composer, 24960, 0);
                } else {
                    composer.O();
                }
                return unit;
        }
    }
}
