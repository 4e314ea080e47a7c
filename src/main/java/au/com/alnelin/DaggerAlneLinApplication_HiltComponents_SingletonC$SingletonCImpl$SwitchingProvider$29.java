/*
 * Builds a WindWidgetWorker, marks it with the initializedProvider value, and gives it a
 * WindWidgetPresenter plus a new WindWidgetViewHelperImpl. The presenter's dependencies are read
 * into locals first, in one order, and then passed in the constructor's order: local repository,
 * device location, the two last-location use cases, local weather, weather data, Gson, scheduler.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.features.usecase.DeviceLocationUseCase;
import au.com.alnelin.features.usecase.LastLocationUseCase;
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase;
import au.com.alnelin.features.usecase.WeatherDataUseCase;
import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.wind.WindWidgetPresenter;
import au.com.alnelin.features.widget.wind.WindWidgetViewHelperImpl;
import au.com.alnelin.features.widget.wind.WindWidgetWorker;
import au.com.alnelin.features.widget.wind.WindWidgetWorker_AssistedFactory;

import com.google.gson.Gson;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29
implements WindWidgetWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WindWidgetWorker create(final Context context, final WorkerParameters workerParameters) {
    WindWidgetWorker windWidgetWorker = new WindWidgetWorker(context, workerParameters);
    windWidgetWorker.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // The cast narrows the scheduler provider's result to Scheduler. Any other type would throw
    // ClassCastException here, when the worker is created rather than when it runs.
    Scheduler scheduler = (Scheduler)this.provider.singletonCImpl.provideSchedulerProvider.get();
    LastLocationUseCase lastLocationUseCase = this.provider.singletonCImpl.lastLocationUseCase();
    LocalWeatherDataUseCase localWeatherDataUseCase = this.provider.singletonCImpl.localWeatherDataUseCase();
    WeatherDataUseCase weatherDataUseCase = this.provider.singletonCImpl.weatherDataUseCase();
    ILocalRepository localRepository = this.provider.singletonCImpl.iLocalRepositoryProvider.get();
    // lastLocationUseCase() is called a second time for the presenter's fourth slot, with the
    // first result taking the third. Both have the same type, so the compiler would accept them
    // swapped.
    LastLocationUseCase otherLastLocationUseCase = this.provider.singletonCImpl.lastLocationUseCase();
    DeviceLocationUseCase deviceLocationUseCase = this.provider.singletonCImpl.deviceLocationUseCase();
    Gson gson = this.provider.singletonCImpl.gsonProvider.get();
    windWidgetWorker.widgetPresenter = new WindWidgetPresenter(localRepository, deviceLocationUseCase, lastLocationUseCase, otherLastLocationUseCase, localWeatherDataUseCase, weatherDataUseCase, gson, scheduler);
    // The view helper is new for each worker, so the currentIndex set on it stays with this worker.
    final WindWidgetViewHelperImpl viewHelper = new WindWidgetViewHelperImpl();
    WidgetDimension dimension = WidgetDimension.FIVE_BY_TWO;
    // currentIndex is set to -1 on the helper before it is attached, so the worker starts with
    // that value.
    viewHelper.currentIndex=(-1);
    windWidgetWorker.viewHelper = viewHelper;
    return windWidgetWorker;
  }
}
