/*
 * Function1 that saves a received Weather into the local repository reached through a
 * RemoteRepository, in two writes. The first stores weather graphs keyed by version, period,
 * location and flag. The second stores graph weather keyed by a second version read, period,
 * location, interval, and the forecast and observational type arrays. It returns Unit.
 */
package unnamed;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.models.weather.Weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherRepositoryFunction implements Function1 {
    public final int period;
    public final boolean flag;
    public final ForecastGraphType[] forecastTypes;
    public final ObservationalGraphType[] observationalTypes;
    public final int interval;
    public final RemoteRepository repository;
    public final String location;

    public WeatherRepositoryFunction(RemoteRepository repository, int period, String location, boolean flag, ObservationalGraphType[] observationalTypes, int interval, ForecastGraphType[] forecastTypes) {
        this.repository = repository;
        this.period = period;
        this.location = location;
        this.flag = flag;
        this.observationalTypes = observationalTypes;
        this.interval = interval;
        this.forecastTypes = forecastTypes;
    }

    @Override
    public final Object invoke(Object value) {
        Weather weather = (Weather) value;
        // getClass on the cast value throws NullPointerException for a null Weather before
        // anything is saved.
        weather.getClass();
        ILocalRepository localRepository = this.repository.localRepository;
        // The version is read before the first save, and getVersion is called again for the second
        // save. If the first save changes the version, the two writes carry different values.
        long version = localRepository.getVersion();
        // The int period is widened to long before being passed to both repository calls.
        long periodValue = this.period;
        String location = this.location;
        boolean flagValue = this.flag;
        localRepository.saveWeatherGraphs(version, periodValue, location, flagValue, weather);
        ObservationalGraphType[] observationalGraphTypes = this.observationalTypes;
        if (observationalGraphTypes.length == 0) {
            observationalGraphTypes = new ObservationalGraphType[0];
        }
        int intervalValue = this.interval;
        ObservationalGraphType[] types = observationalGraphTypes;
        // The version is read again here instead of reusing the value from the first write.
        localRepository.saveGraphWeather(localRepository.getVersion(), periodValue, location, intervalValue, this.forecastTypes, types, weather);
        return Unit.INSTANCE;
    }
}
