/*
 * Holds three separate Function1 callbacks chosen by kind, keeping their captured values in the
 * untyped fields b, c and d. Kind 0 stores a fetched WeatherResult for a location through the use
 * case's local repository. Kind 1 fills a lazy list with one row per weather warning. Any other
 * kind passes the target, name, job and the received throwable to com.inmobi.media.ya.a. The
 * second constructor sets kind 2 and puts the Job in c and the name in d, which matches the casts
 * in the default branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$2;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$3;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$4;
import au.com.alnelin.features.usecase.WeatherDataUseCase;

import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.forecast.Forecast;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.SwellForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class WeatherSyncLambda implements Function1 {
    // selects which callback this instance performs
    public final int kind;
    /**
     * First captured value: the WeatherDataUseCase for kind 0, the warning list for kind 1, the ya
     * target for kind 2.
     */
    public final Object b;
    /**
     * Second captured value: the Location for kind 0, the WeatherWarningListActivity for kind 1,
     * the Job for kind 2.
     */
    public final Object c;
    /**
     * Third captured value: a String passed to saveWeather for kind 0, the click Function1 for
     * kind 1, the name for kind 2.
     */
    public final Object d;

    public WeatherSyncLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    public WeatherSyncLambda(com.inmobi.media.ya target, String name, Job job) {
        this.kind = 2;
        this.b = target;
        this.d = name;
        this.c = job;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ILocalRepository iLocalRepository;
        switch (this.kind) {
            case 0:
                WeatherDataUseCase weatherDataUseCase = (WeatherDataUseCase) this.b;
                Location location = (Location) this.c;
                String str = (String) this.d;
                WeatherResult weatherResult = (WeatherResult) obj;
                iLocalRepository = weatherDataUseCase.localRepository;
                // The weather is saved under the repository's current version and the location id,
                // and then the result record is updated; both writes happen on every call, before
                // the forecast checks below.
                iLocalRepository.saveWeather(iLocalRepository.getVersion(), location.getId(), str, weatherResult.getWeather());
                iLocalRepository.updateWeatherResult(weatherResult);
                Forecast<ForecastDay<TidesForecastDayEntry>> tidesForecast = weatherResult.getWeather().getForecasts().getTidesForecast();
                // saveWeatherResult runs only when a tides forecast exists and has at least one
                // day; a null forecast or null or empty days skip it. For example, 7 tide days and
                // no swell forecast lead to saveWeather, updateWeatherResult and
                // saveWeatherResult, but not replaceWeatherResult.
                if (tidesForecast != null) {
                    Collection tideDays = tidesForecast.getDays();
                    if (tideDays != null && !tideDays.isEmpty()) {
                        iLocalRepository.saveWeatherResult(weatherResult);
                    }
                }
                Forecast<ForecastDay<SwellForecastDayEntry>> swellForecast = weatherResult.getWeather().getForecasts().getSwellForecast();
                // replaceWeatherResult likewise needs a non-empty list of swell days. When both
                // forecasts have days, saveWeatherResult runs first and replaceWeatherResult
                // second.
                if (swellForecast != null) {
                    Collection swellDays = swellForecast.getDays();
                    if (swellDays != null && !swellDays.isEmpty()) {
                        iLocalRepository.replaceWeatherResult(weatherResult);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.b;
                WeatherWarningListActivity weatherWarningListActivity = (WeatherWarningListActivity) this.c;
                Function1 function1 = (Function1) this.d;
                LazyListScope lazyListScope = (LazyListScope) obj;
                TransitionFactory transitionFactory = new TransitionFactory(28);
                // The row count is taken from the list size at this call, and the helper objects
                // below capture the same list so each row index refers to that list.
                int size = list.size();
                WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$2 weatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$2 = new WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$2(transitionFactory, list);
                WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$3 weatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$3 = new WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$3(list);
                // Only the third helper gets the activity and the click function, so it is the
                // only one that can use them for a row.
                WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$4 weatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$4 = new WeatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$4(list, weatherWarningListActivity, function1);
                // The row content is wrapped in a ComposableLambdaImpl with a fixed integer key
                // and passed to items with the size and the other two helpers.
                lazyListScope.items(size, weatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$2, weatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$3, new ComposableLambdaImpl(802480018, weatherWarningListComposableKt$WeatherWarningListComposable$lambda$3$0$2$0$$inlined$items$default$4, true));
                return Unit.INSTANCE;
            default:
                // The fields are read as b, d, c with the throwable last, which matches the second
                // constructor storing the name in d and the Job in c.
                return com.inmobi.media.ya.a((com.inmobi.media.ya) this.b, (String) this.d, (Job) this.c, (Throwable) obj);
        }
    }
}
