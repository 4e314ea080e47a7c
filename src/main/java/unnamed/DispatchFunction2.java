/*
 * Bundles many small two-argument functions behind one class and picks the body by variant on
 * every call. Some branches pair their arguments (an account wrapper with units, a weather result
 * with a location) or pack weather summaries and units into a WeatherSummaryResult. Two branches
 * re-run composables with a changed mask of 1. The rest forward a typed second argument to a
 * method on an IntrinsicMeasurable, a PolygonNode or a PolylineNode and return its result. No
 * state is kept apart from variant, so an instance can be invoked any number of times.
 */
package unnamed;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.navigation.NavHostController;

import au.com.alnelin.common.base.WeatherSummaryResult;
import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import com.google.android.gms.maps.model.Cap;
import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;
import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;
import com.alnelin.api.client.Units;
import com.alnelin.api.models.weather.WeatherSummary;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    /**
     * The named cases run from 0 to 28. 29 and any value outside that range fall through to the
     * PolylineKt.e branch.
     */
    public final int variant;

    public DispatchFunction2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                AccountWrapper accountWrapper = (AccountWrapper) first;
                Units units = (Units) second;
                // getClass() throws NullPointerException on null, so neither half of the returned
                // Pair is ever null.
                accountWrapper.getClass();
                units.getClass();
                return new Pair(accountWrapper, units);
            case 1:
                WeatherSummary[] weatherSummaryArray = (WeatherSummary[]) first;
                Units summaryUnits = (Units) second;
                weatherSummaryArray.getClass();
                summaryUnits.getClass();
                WeatherSummaryResult weatherSummaryResult = new WeatherSummaryResult();
                // The array is stored by reference, so the result holds the same array the caller
                // passed in.
                weatherSummaryResult.summaries = weatherSummaryArray;
                weatherSummaryResult.units = summaryUnits;
                return weatherSummaryResult;
            case 2:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The Integer flags argument is only null-checked. The composable is re-run with 1
                // passed through updateChangedFlags instead of the incoming value.
                MediaUploadScreenKt.renderDivider(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                WeatherResult weatherResult = (WeatherResult) first;
                Location location = (Location) second;
                weatherResult.getClass();
                location.getClass();
                return new Pair(weatherResult, location);
            case 4:
                // Only the second argument is used. The first is ignored and may be anything,
                // including null.
                return ((NavHostController) second).j();
            case 5:
                Composer itemComposer = (Composer) first;
                ((Integer) second).getClass();
                NavigationItemKt.a(itemComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                // Cases 6 to 13 each unbox the Integer, pass it to one method of the
                // IntrinsicMeasurable and box the int it returns. Cases 6 and 7, 8 and 9, 10 and
                // 13, and 11 and 12 each call the same method. A null Integer fails with
                // NullPointerException when unboxed.
                return Integer.valueOf(((IntrinsicMeasurable) first).I(((Integer) second).intValue()));
            case 7:
                return Integer.valueOf(((IntrinsicMeasurable) first).I(((Integer) second).intValue()));
            case 8:
                return Integer.valueOf(((IntrinsicMeasurable) first).Q(((Integer) second).intValue()));
            case 9:
                return Integer.valueOf(((IntrinsicMeasurable) first).Q(((Integer) second).intValue()));
            case 10:
                return Integer.valueOf(((IntrinsicMeasurable) first).O(((Integer) second).intValue()));
            case 11:
                return Integer.valueOf(((IntrinsicMeasurable) first).l(((Integer) second).intValue()));
            case 12:
                return Integer.valueOf(((IntrinsicMeasurable) first).l(((Integer) second).intValue()));
            case 13:
                return Integer.valueOf(((IntrinsicMeasurable) first).O(((Integer) second).intValue()));
            case 14:
                // Cases 14 to 24 pass the PolygonNode and the second argument, cast to the type
                // each PolygonKt function takes, and return that function's result. Case 20 passes
                // the second argument uncast.
                return PolygonKt.j((PolygonNode) first, (Boolean) second);
            case 15:
                return PolygonKt.b((PolygonNode) first, (Boolean) second);
            case 16:
                return PolygonKt.l((PolygonNode) first, (List) second);
            case 17:
                return PolygonKt.c((PolygonNode) first, (Integer) second);
            case 18:
                return PolygonKt.k((PolygonNode) first, (List) second);
            case 19:
                return PolygonKt.o((PolygonNode) first, (Float) second);
            case 20:
                return PolygonKt.a((PolygonNode) first, second);
            case 21:
                return PolygonKt.e((PolygonNode) first, (Boolean) second);
            case 22:
                return PolygonKt.n((PolygonNode) first, (Float) second);
            case 23:
                return PolygonKt.f((PolygonNode) first, (Function1) second);
            case 24:
                return PolygonKt.d((PolygonNode) first, (List) second);
            case 25:
                // Cases 25 to 28 and the default do the same with a PolylineNode and PolylineKt
                // functions, and a wrong argument type fails with ClassCastException.
                return PolylineKt.m((PolylineNode) first, (Function1) second);
            case 26:
                return PolylineKt.l((PolylineNode) first, (List) second);
            case 27:
                return PolylineKt.g((PolylineNode) first, (List) second);
            case 28:
                return PolylineKt.f((PolylineNode) first, (Boolean) second);
            default:
                return PolylineKt.e((PolylineNode) first, (Cap) second);
        }
    }

    public DispatchFunction2(int unusedArg, int variant) {
        this.variant = variant;
    }
}
