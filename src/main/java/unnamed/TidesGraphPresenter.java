package unnamed;

import au.com.alnelin.features.converter.TidesGraphModelConverter;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherDataParams;
import au.com.alnelin.features.usecase.WeatherDataUseCase;

import com.alnelin.api.models.Location;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the older one-day tide graph page: loads the location's tides forecast, as the
 * tides screen's presenter does, and shows its tide graph with the sunrise and sunset times.
 */
public class TidesGraphPresenter {

  private final Scheduler scheduler;
  private final WeatherDataUseCase weatherDataUseCase;
  private final CompositeDisposable disposables = new CompositeDisposable();
  private TidesGraphView view;

  public TidesGraphPresenter(Scheduler scheduler, WeatherDataUseCase weatherDataUseCase) {
    this.scheduler = scheduler;
    this.weatherDataUseCase = weatherDataUseCase;
  }

  public void attachView(TidesGraphView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
    disposables.clear();
  }

  public void loadData(Location location, boolean forceRefresh) {
    WeatherDataParams params = new WeatherDataParams(location, null, null, false, forceRefresh,
        LocalWeatherDataUseCase.WeatherDataType.TIDES, null, null, false, false);
    disposables.add(weatherDataUseCase.execute(params)
        .subscribeOn(Schedulers.io())
        .observeOn(scheduler)
        .subscribe(result -> {
          if (view != null) {
            view.showGraph(TidesGraphModelConverter.INSTANCE.toGraph(
                    result.getWeather().getForecastGraphs().getTidesForecastGraph()),
                result.getWeather().getForecasts().getSunrisesunsetForecast());
          }
        }, throwable -> {
          if (view != null) view.onError(throwable);
        }));
  }
}
