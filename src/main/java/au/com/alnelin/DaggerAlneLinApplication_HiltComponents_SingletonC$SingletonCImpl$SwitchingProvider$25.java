/*
 * Builds a WeatherWeeklyForecastWidgetWorker and marks it with the initializedProvider value. It
 * assembles the WeatherWeeklyForecastWidgetPresenter in one expression and attaches a new
 * WeatherWeeklyForecastWidgetViewHelperImpl. Unlike the tides and UV helpers, this one has no
 * fields preset.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.usecase.GetWarningList;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetPresenter;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetViewHelperImpl;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker;
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker_AssistedFactory;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25
implements WeatherWeeklyForecastWidgetWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WeatherWeeklyForecastWidgetWorker create(final Context context, final WorkerParameters workerParameters) {
    WeatherWeeklyForecastWidgetWorker weatherWeeklyForecastWidgetWorker = new WeatherWeeklyForecastWidgetWorker(context, workerParameters);
    weatherWeeklyForecastWidgetWorker.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // A GetWarningList is built inline for this presenter alone, from the remote repository, local
    // repository and location provider. iLocalRepositoryProvider is read twice: once for
    // GetWarningList and once as the presenter's sixth argument. lastLocationUseCase() fills both
    // the second and seventh slots; those slots share a type, so their order is kept only by
    // position and a swap would still compile. Nine arguments in all are passed: scheduler, last
    // location, local weather, warning list, weather data, local repository, last location, device
    // location, Gson.
    weatherWeeklyForecastWidgetWorker.widgetPresenter = new WeatherWeeklyForecastWidgetPresenter((Scheduler)this.provider.singletonCImpl.provideSchedulerProvider.get(), this.provider.singletonCImpl.lastLocationUseCase(), this.provider.singletonCImpl.localWeatherDataUseCase(), new GetWarningList(this.provider.singletonCImpl.iRemoteRepositoryProvider.get(), this.provider.singletonCImpl.iLocalRepositoryProvider.get(), this.provider.singletonCImpl.locationProviderProvider.get()), this.provider.singletonCImpl.weatherDataUseCase(), this.provider.singletonCImpl.iLocalRepositoryProvider.get(), this.provider.singletonCImpl.lastLocationUseCase(), this.provider.singletonCImpl.deviceLocationUseCase(), this.provider.singletonCImpl.gsonProvider.get());
    weatherWeeklyForecastWidgetWorker.viewHelper = new WeatherWeeklyForecastWidgetViewHelperImpl();
    return weatherWeeklyForecastWidgetWorker;
  }
}
