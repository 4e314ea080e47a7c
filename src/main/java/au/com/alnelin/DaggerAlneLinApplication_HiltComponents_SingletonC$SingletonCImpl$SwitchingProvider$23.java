/*
 * Builds a UvWidgetWorker, marks it with the initializedProvider value, and gives it a
 * UvWidgetPresenter and a fresh UvWidgetViewHelperImpl. The presenter's eight dependencies are
 * first read into locals and then passed in the constructor's own order, which differs from the
 * order they were read.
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
import au.com.alnelin.features.widget.uv.UvWidgetPresenter;
import au.com.alnelin.features.widget.uv.UvWidgetViewHelperImpl;
import au.com.alnelin.features.widget.uv.UvWidgetWorker;
import au.com.alnelin.features.widget.uv.UvWidgetWorker_AssistedFactory;

import com.google.gson.Gson;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23
implements UvWidgetWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final UvWidgetWorker create(final Context context, final WorkerParameters workerParameters) {
    UvWidgetWorker uvWidgetWorker = new UvWidgetWorker(context, workerParameters);
    uvWidgetWorker.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    Scheduler scheduler = (Scheduler)this.provider.singletonCImpl.provideSchedulerProvider.get();
    LastLocationUseCase lastLocationUseCase = this.provider.singletonCImpl.lastLocationUseCase();
    LocalWeatherDataUseCase localWeatherDataUseCase = this.provider.singletonCImpl.localWeatherDataUseCase();
    ILocalRepository localRepository = this.provider.singletonCImpl.iLocalRepositoryProvider.get();
    WeatherDataUseCase weatherDataUseCase = this.provider.singletonCImpl.weatherDataUseCase();
    // This is a second lastLocationUseCase() call. It goes in the fourth constructor slot while
    // the first result goes in the third, and since both have the same type, a swap would still
    // compile.
    LastLocationUseCase otherLastLocationUseCase = this.provider.singletonCImpl.lastLocationUseCase();
    DeviceLocationUseCase deviceLocationUseCase = this.provider.singletonCImpl.deviceLocationUseCase();
    Gson gson = this.provider.singletonCImpl.gsonProvider.get();
    // The argument order is local repository, device location, the two last-location use cases,
    // local weather, weather data, Gson, then scheduler.
    uvWidgetWorker.widgetPresenter = new UvWidgetPresenter(localRepository, deviceLocationUseCase, lastLocationUseCase, otherLastLocationUseCase, localWeatherDataUseCase, weatherDataUseCase, gson, scheduler);
    final UvWidgetViewHelperImpl viewHelper = new UvWidgetViewHelperImpl();
    // The helper gets widgetId -1 before the worker is returned, so the worker sees -1 rather than
    // whatever the helper's constructor left.
    viewHelper.widgetId=(-1);
    uvWidgetWorker.viewHelper = viewHelper;
    return uvWidgetWorker;
  }
}
