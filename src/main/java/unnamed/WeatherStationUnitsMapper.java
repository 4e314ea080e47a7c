/*
 * Turns a Units value into a weather-station request for the location held in $param, using the
 * use case's repositories. Kind 0 returns localRepository.getWeatherStations, and any other kind
 * calls remoteRepository.fetchWeatherStations and returns the result of j() on it. The Units value
 * arrives at invoke time, so one mapper serves whichever units it is given.
 */
package unnamed;

import au.com.alnelin.features.usecase.WeatherStationRequestParam;
import au.com.alnelin.features.usecase.WeatherStationsUseCase;

import com.alnelin.api.client.Units;

import kotlin.jvm.functions.Function1;

public final class WeatherStationUnitsMapper implements Function1 {
    public final WeatherStationRequestParam $param;
    public final WeatherStationsUseCase this$0;
    public final int kind;

    public WeatherStationUnitsMapper(WeatherStationsUseCase weatherStationsUseCase, WeatherStationRequestParam weatherStationRequestParam, int kind) {
        this.kind = kind;
        this.this$0 = weatherStationsUseCase;
        this.$param = weatherStationRequestParam;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                Units it = (Units) object;
                return this.this$0.localRepository.getWeatherStations(
                        this.$param.location, it);

            default:
                Units it2 = (Units) object;
                // Unlike the local branch, the remote call's result is not returned directly: j()
                // is applied to it first.
                return this.this$0.remoteRepository.fetchWeatherStations(
                                this.$param.location,
                                it2)
                        .j();
        }
    }
}
