/*
 * Packs three two-argument callbacks into one Function2, picked by kind and sharing the selected
 * flag. Kind 0 draws a map icon tinted by selection, kind 1 passes selected and the composer to
 * the promo login view, and any other kind turns a Weather and Units pair into a WeatherResult
 * with forecast dates grouped by precis. Each branch casts its arguments directly, so they must
 * match the kind.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.models.weather.forecast.Forecast;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.RegionPrecisForecastDayEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class FavouriteMapLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final boolean selected;

    /**
     * Ignores i and fixes kind at 1, so instances built this way always take the promo login
     * branch.
     */
    public FavouriteMapLambda(boolean z, int i) {
        this.kind = 1;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z2 = this.selected;
        boolean z3 = false;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                // z3 is true unless the low two bits of flags equal 2; e.g. flags 2 gives false
                // and flags 3 gives true, and shouldExecute then chooses between drawing and
                // skipping.
                if ((flags & 3) != 2) {
                    z3 = true;
                }
                if (composer.shouldExecute(z3, flags & 1)) {
                    Painter painter = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_map_icon, composer, 6);
                    // Each colour path opens a replace group with its own key so the composer
                    // keeps them apart when selected flips; the one endReplaceGroup closes
                    // whichever opened.
                    if (z2) {
                        composer.startReplaceGroup(-53247598);
                        i = au.com.alnelin.R.color.favourite_map_button_selected;
                    } else {
                        composer.startReplaceGroup(-53245694);
                        i = au.com.alnelin.R.color.favourite_map_button_unselected;
                    }
                    long a2 = ColorResources_androidKt.a(composer, i);
                    composer.endReplaceGroup();
                    IconKt.a(painter, "Map", null, a2, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                PromoLoginViewKt.l(z2, (androidx.compose.runtime.Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Weather weather = (Weather) obj;
                Units units = (Units) obj2;
                // getClass throws NullPointerException on null input before any grouping starts.
                weather.getClass();
                units.getClass();
                // Groups forecast dates by the hash of their precis text
                HashMap hashMap = new HashMap();
                Forecast regionPrecisForecast = weather.getRegionPrecisForecast();
                if (regionPrecisForecast != null) {
                    Iterable days = regionPrecisForecast.getDays();
                    if (days != null) {
                        for (ForecastDay forecastDay : (Iterable<ForecastDay>) days) {
                            // Only each day's first entry is read; an empty entries array would
                            // throw ArrayIndexOutOfBoundsException, while a null first entry is
                            // skipped.
                            RegionPrecisForecastDayEntry regionPrecisForecastDayEntry = ((RegionPrecisForecastDayEntry[]) forecastDay.getEntries())[0];
                            if (regionPrecisForecastDayEntry != null) {
                                String precis = regionPrecisForecastDayEntry.getPrecis();
                                int hashCode = precis.hashCode();
                                if (hashMap.containsKey(hashCode)) {
                                    List list = (List) hashMap.get(hashCode);
                                    if (list == null) {
                                        list = EmptyList.INSTANCE;
                                    }
                                    // Appends by copying into a new ArrayList and storing that, so
                                    // the single-element list from listOf, which does not support
                                    // add, is never mutated.
                                    ArrayList updated = new ArrayList();
                                    updated.addAll(list);
                                    String dateTime = regionPrecisForecastDayEntry.getDateTime();
                                    dateTime.getClass();
                                    updated.add(dateTime);
                                    hashMap.put(hashCode, updated);
                                } else {
                                    hashMap.put(hashCode, CollectionsKt.listOf(regionPrecisForecastDayEntry.getDateTime()));
                                }
                            }
                        }
                    }
                }
                return new WeatherResult(weather, units, false, z2, null, null, hashMap, 52, null);
        }
    }

    public FavouriteMapLambda(boolean z, int i, byte b) {
        this.kind = i;
        this.selected = z;
    }
}
