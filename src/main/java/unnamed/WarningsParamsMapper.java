/*
 * Maps a WeatherResult to a Pair of that same result and new WarningsDataParams for the stored
 * location. Both modes produce the same output.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.usecase.WarningsDataParams;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class WarningsParamsMapper implements Function1 {
    public final int mode;

    public final Location location;

    public WarningsParamsMapper(Location location, int mode) {
        this.mode = mode;
        this.location = location;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                WeatherResult weatherResult = (WeatherResult) value;
                // getClass acts as a null check, so a null result throws NullPointerException
                // instead of being paired.
                weatherResult.getClass();
                // A new params object is built on each call, and every one wraps the same stored
                // location.
                WarningsDataParams warningsDataParams = new WarningsDataParams(this.location);
                return new Pair(weatherResult, warningsDataParams);
            default:
                WeatherResult otherWeatherResult = (WeatherResult) value;
                otherWeatherResult.getClass();
                WarningsDataParams otherWarningsDataParams = new WarningsDataParams(this.location);
                return new Pair(otherWeatherResult, otherWarningsDataParams);
        }
    }
}
