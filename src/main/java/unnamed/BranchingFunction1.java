/*
 * A one-argument function whose behaviour is chosen by $branchCase. Each case combines the invoke
 * argument with one captured object and the int $callArg. The cases save map overlay data, build a
 * radar countdown message, place child placeables, insert into a list, write an int into state, or
 * log a throwable. Every case returns Unit except case 3, which returns the Boolean from addAll.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import au.com.alnelin.features.mapping.usecase.RadarFrameUpdater;
import au.com.alnelin.features.weather.WeatherPresenter;
import au.com.alnelin.inlinemaps.data.GetOverlayDataUseCase;
import au.com.alnelin.inlinemaps.data.LocalRepository;

import com.alnelin.api.models.maps.Map;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class BranchingFunction1 implements Function1 {
    public final int $branchCase;
    public final int $callArg;
    public final Object $captured;

    /**
     * Two constructors take the same three values in different orders. Both set all three fields,
     * so a caller must follow the parameter order of the one it calls.
     */
    public BranchingFunction1(int callArg, Object captured, int branchCase) {
        this.$branchCase = branchCase;
        this.$callArg = callArg;
        this.$captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$callArg;
        Object obj2 = this.$captured;
        switch (this.$branchCase) {
            case 0:
                ((LocalRepository) ((GetOverlayDataUseCase) obj2).localRepository).saveOverlayData((Map[]) obj, i);
                return unit;
            case 1:
                RadarFrameUpdater radarFrameUpdater = (RadarFrameUpdater) obj2;
                // Seconds remaining are $callArg minus the Long argument, truncated to int. For
                // example, $callArg 100 and an argument of 40 give 60, which falls into the
                // one-minute message.
                int longValue = i - ((int) ((Long) obj).longValue());
                String str = radarFrameUpdater.isForecastRegional ? "Forecast Radar" : "Radar";
                int i2 = radarFrameUpdater.refreshStep;
                // Under 60, refreshStep 2 to 4 shows an ordinal retry, such as "3rd attempt in 20
                // secs", and other steps show "Update in N secs". 60 to 119 shows "Update in 1
                // min". 120 or more divide by 60 and truncate, so 150 gives
                // "Update in 2 mins".
                radarFrameUpdater.emitProgress(str + " " + (longValue < 60 ? 2 <= i2 && i2 < 5 ? (i2 == 2 ? "2nd" : i2 == 3 ? "3rd" : i2 == 4 ? "4th" : "") + " attempt in " + longValue + " secs" : GeneralHelpers.concatIntString(longValue, "Update in ", " secs") : 60 <= longValue && longValue < 120 ? "Update in 1 min" : GeneralHelpers.concatIntString((int) (longValue / 60.0d), "Update in ", " mins")), true);
                return unit;
            case 2:
                ArrayList arrayList = (ArrayList) obj2;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Placeable placeable = (Placeable) arrayList.get(i3);
                    // Each placeable goes at x 0 and y = ($callArg minus placeable.b) / 2. For 100
                    // and 40 that is 30, and integer division drops any half.
                    Placeable.PlacementScope.o(placementScope, placeable, 0, (i - placeable.b) / 2);
                }
                return unit;
            case 3:
                // Inserts the captured collection at index $callArg and returns the Boolean from
                // addAll. An index beyond the list size throws IndexOutOfBoundsException.
                return ((List) obj).addAll(i, (Collection) obj2);
            // Cases 4 and 5 check that the argument is a Number but ignore its value. They write
            // the fixed $callArg into the captured state.
            case 4:
                ((Number) obj).intValue();
                ((MutableIntState) obj2).d(i);
                return unit;
            case 5:
                ((Number) obj).intValue();
                ((MutableState) obj2).setValue(Integer.valueOf(i));
                return unit;
            default:
                WeatherPresenter weatherPresenter = (WeatherPresenter) obj2;
                Throwable throwable = (Throwable) obj;
                // The localized message may be null and is passed on unchanged. The throwable is
                // then logged at debug level through Timber.
                weatherPresenter.logMuteToggle(i, throwable.getLocalizedMessage());
                Timber.Forest.d(throwable);
                return unit;
        }
    }

    public BranchingFunction1(Object captured, int callArg, int branchCase) {
        this.$branchCase = branchCase;
        this.$captured = captured;
        this.$callArg = callArg;
    }
}
