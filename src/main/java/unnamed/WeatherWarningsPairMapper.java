/*
 * Function1 that pairs the captured WeatherResult with the Warning array it receives and returns a
 * kotlin Pair with the result first and the warnings second. Both variants build the same pair.
 */
package unnamed;

import au.com.alnelin.common.model.WeatherResult;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class WeatherWarningsPairMapper implements Function1 {
    public final int variant;
    public final WeatherResult weatherResult;

    public WeatherWarningsPairMapper(WeatherResult weatherResult, int variant) {
        this.variant = variant;
        this.weatherResult = weatherResult;
    }

    @Override
    public final Object invoke(Object value) {
        Pair pair;
        switch (this.variant) {
            case 0:
                Warning[] warnings = (Warning[]) value;
                // getClass() makes a null array throw NullPointerException; an empty array is
                // paired as it is.
                warnings.getClass();
                pair = new Pair(this.weatherResult, warnings);
                break;
            default:
                Warning[] otherWarnings = (Warning[]) value;
                // Same check and pairing as variant 0.
                otherWarnings.getClass();
                pair = new Pair(this.weatherResult, otherWarnings);
                break;
        }
        return pair;
    }
}
