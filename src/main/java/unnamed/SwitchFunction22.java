/*
 * A single Function2 that holds many unrelated two-argument callbacks, selected by kind. Most
 * weather branches null-check both arguments through getClass() and bundle them into a Pair or
 * Triple. They combine a weather result with a location, with another pair or with a warning
 * array. Other branches forward to Compose intrinsic measurement, build saveable lists from
 * Compose state, fold over coroutine context elements, call composables with fixed changed flags,
 * or read timeout settings from JSON. Only kind is stored, so results depend only on the
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.camera.UtilityKt;

import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;
import com.alnelin.api.client.Units;
import com.alnelin.api.models.warnings.Warning;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

import org.json.JSONObject;

public final class SwitchFunction22 implements Function2 {
    /**
     * Values 0 to 28 each pick a branch. Any other value falls to the default, which pairs a
     * weather result with a location.
     */
    public final int kind;

    public SwitchFunction22(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Integer[] priority = (Integer[]) obj;
                Units units = (Units) obj2;
                // getClass() calls are null checks, so a null argument throws NullPointerException
                // before the Pair is built.
                priority.getClass();
                units.getClass();
                return new Pair(priority, units);
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TabKt.a(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                // Kinds 2 to 9 pass the Integer to a method of the measurable and box the int
                // result. Kinds 2 and 9 call O, 3 and 4 call Q, 5 and 6 call I, and 7 and 8 call
                // l.
                return Integer.valueOf(((IntrinsicMeasurable) obj).O(((Integer) obj2).intValue()));
            case 3:
                return Integer.valueOf(((IntrinsicMeasurable) obj).Q(((Integer) obj2).intValue()));
            case 4:
                return Integer.valueOf(((IntrinsicMeasurable) obj).Q(((Integer) obj2).intValue()));
            case 5:
                return Integer.valueOf(((IntrinsicMeasurable) obj).I(((Integer) obj2).intValue()));
            case 6:
                return Integer.valueOf(((IntrinsicMeasurable) obj).I(((Integer) obj2).intValue()));
            case 7:
                return Integer.valueOf(((IntrinsicMeasurable) obj).l(((Integer) obj2).intValue()));
            case 8:
                return Integer.valueOf(((IntrinsicMeasurable) obj).l(((Integer) obj2).intValue()));
            case 9:
                return Integer.valueOf(((IntrinsicMeasurable) obj).O(((Integer) obj2).intValue()));
            case 10:
                SaverScope saverScope = (SaverScope) obj;
                TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) obj2;
                // The saved values are the float state and a flag that is true only when the
                // orientation state equals Orientation.Vertical, so Horizontal saves false.
                return CollectionsKt.K(Float.valueOf(((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).getFloatValue()), Boolean.valueOf(((SnapshotMutableStateImpl) textFieldScrollerPosition.f).getValue() == Orientation.Vertical));
            case 11:
                SaverScope saverScope2 = (SaverScope) obj;
                TextFieldValue textFieldValue = (TextFieldValue) obj2;
                // Field a is saved through saver SaversKt.a, and a TextRange built from field b is
                // saved through SaversKt.p, both with the same scope.
                return CollectionsKt.j(SaversKt.a(textFieldValue.a, SaversKt.a, saverScope2), SaversKt.a(new TextRange(textFieldValue.b), SaversKt.p, saverScope2));
            case 12:
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Accumulator step for a fold over context elements, where elements that are not
                // ThreadContextElement leave the accumulator unchanged. Starting from 0, the first
                // ThreadContextElement is returned itself. A later one sees a non-Integer
                // accumulator, treats it as 1 and returns 2, and the next returns 3.
                if (element instanceof ThreadContextElement) {
                    Integer num = null;
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                    }
                    int intValue = num != null ? num.intValue() : 1;
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return obj;
            case 13:
                ThreadContextElement threadContextElement = (ThreadContextElement) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement seen. Once the accumulator is non-null it
                // is returned untouched; otherwise element2 is taken only if it is a
                // ThreadContextElement, else null.
                if (threadContextElement == null) {
                    if (element2 instanceof ThreadContextElement) {
                        threadContextElement = (ThreadContextElement) element2;
                    } else {
                        threadContextElement = null;
                    }
                }
                return threadContextElement;
            case 14:
                WeatherResult data = (WeatherResult) obj;
                Pair pair = (Pair) obj2;
                data.getClass();
                pair.getClass();
                return new Pair(data, pair);
            case 15:
                WeatherResult data2 = (WeatherResult) obj;
                au.com.alnelin.common.model.Location location = (au.com.alnelin.common.model.Location) obj2;
                // Both arguments must be non-null, but only the weather result is returned and the
                // location is dropped.
                data2.getClass();
                location.getClass();
                return data2;
            case 16:
                JSONObject jSONObject = (JSONObject) obj;
                return TimeoutConfigurations.a(jSONObject, ((Integer) obj2).intValue());
            case 17:
                SaverScope saverScope3 = (SaverScope) obj;
                TopAppBarState topAppBarState = (TopAppBarState) obj2;
                // Saves three floats: field a, the value returned by b(), and the float state held
                // in field b.
                return CollectionsKt.K(Float.valueOf(topAppBarState.a), Float.valueOf(topAppBarState.b()), Float.valueOf(((SnapshotMutableFloatStateImpl) topAppBarState.b).getFloatValue()));
            case 18:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked, and the flags passed on are always
                // updateChangedFlags(7).
                UtilityKt.LockScreenOrientation(composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 19:
                // Kinds 19, 23, 26 and the default build the same Pair of weather result and
                // location. Kinds 21, 22, 24 and 28 pair the result with a warning array instead.
                WeatherResult data3 = (WeatherResult) obj;
                au.com.alnelin.common.model.Location location2 = (au.com.alnelin.common.model.Location) obj2;
                data3.getClass();
                location2.getClass();
                return new Pair(data3, location2);
            case 20:
                WeatherResult data4 = (WeatherResult) obj;
                Pair pair2 = (Pair) obj2;
                data4.getClass();
                pair2.getClass();
                return new Pair(data4, pair2);
            case 21:
                WeatherResult data5 = (WeatherResult) obj;
                Warning[] warnings = (Warning[]) obj2;
                data5.getClass();
                warnings.getClass();
                return new Pair(data5, warnings);
            case 22:
                WeatherResult data6 = (WeatherResult) obj;
                Warning[] warnings2 = (Warning[]) obj2;
                data6.getClass();
                warnings2.getClass();
                return new Pair(data6, warnings2);
            case 23:
                WeatherResult data7 = (WeatherResult) obj;
                au.com.alnelin.common.model.Location location3 = (au.com.alnelin.common.model.Location) obj2;
                data7.getClass();
                location3.getClass();
                return new Pair(data7, location3);
            case 24:
                WeatherResult data8 = (WeatherResult) obj;
                Warning[] warnings3 = (Warning[]) obj2;
                data8.getClass();
                warnings3.getClass();
                return new Pair(data8, warnings3);
            case 25:
                Pair data9 = (Pair) obj;
                Warning[] forecastDetail = (Warning[]) obj2;
                data9.getClass();
                forecastDetail.getClass();
                // Flattens the pair's fields a and b and the warning array into one Triple. For
                // example, Pair(x, y) with array w gives Triple(x, y, w).
                return new Triple(data9.a, data9.b, forecastDetail);
            case 26:
                WeatherResult data10 = (WeatherResult) obj;
                au.com.alnelin.common.model.Location location4 = (au.com.alnelin.common.model.Location) obj2;
                data10.getClass();
                location4.getClass();
                return new Pair(data10, location4);
            case 27:
                Pair data11 = (Pair) obj;
                Warning[] forecastDetail2 = (Warning[]) obj2;
                data11.getClass();
                forecastDetail2.getClass();
                return new Triple(data11.a, data11.b, forecastDetail2);
            case 28:
                WeatherResult data12 = (WeatherResult) obj;
                Warning[] forecastDetail3 = (Warning[]) obj2;
                data12.getClass();
                forecastDetail3.getClass();
                return new Pair(data12, forecastDetail3);
            default:
                WeatherResult data13 = (WeatherResult) obj;
                au.com.alnelin.common.model.Location location5 = (au.com.alnelin.common.model.Location) obj2;
                data13.getClass();
                location5.getClass();
                return new Pair(data13, location5);
        }
    }

    /**
     * The first parameter is ignored; only kind is stored.
     */
    public SwitchFunction22(int i, int kind) {
        this.kind = kind;
    }
}
