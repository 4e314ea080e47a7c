/*
 * Stores the arguments for one of two list-row composables so the row can run again later through
 * a (Composer, Int) function. The constructor used sets kind. invoke casts item and extra back to
 * the types that constructor stored, then calls CountryItem or MarineDayItem with the given
 * Composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.settings.changecountry.ChangeCountryViewKt;
import au.com.alnelin.features.settings.settings.CountryModel;
import au.com.alnelin.features.swell.MarinePrecisViewKt;

import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenAction implements Function2 {
    // Selects which composable call invoke() forwards to
    public final int kind;
    /**
     * Holds a CountryModel when kind is 0 and a MarineDay otherwise. extra likewise holds the
     * Function0 callback or the text.
     */
    public final Object item;
    public final boolean flag;
    public final Object extra;

    public ComposableScreenAction(MarineDay marineDay, String text, boolean flag, int changed) {
        this.kind = 1;
        this.item = marineDay;
        this.extra = text;
        this.flag = flag;
    }

    public ComposableScreenAction(CountryModel countryModel, boolean flag, Function0 onClick, int changed) {
        this.kind = 0;
        this.item = countryModel;
        this.flag = flag;
        this.extra = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // These casts hold because only the CountryModel constructor sets kind 0, and that
                // constructor stores a Function0 in extra.
                ChangeCountryViewKt.CountryItem((CountryModel) item, flag, (Function0) extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                MarinePrecisViewKt.MarineDayItem((MarineDay) item, (String) extra, flag, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
