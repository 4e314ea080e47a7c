/*
 * Builds a TidesWidgetWorker and marks it with the value from initializedProvider. It gives the
 * worker a TidesWidgetPresenter assembled from the scheduler, several use cases, the local
 * repository and Gson. It also attaches a new view helper whose widget settings are preset before
 * the worker is returned.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.tides.TidesWidgetPresenter;
import au.com.alnelin.features.widget.tides.TidesWidgetViewHelperImpl;
import au.com.alnelin.features.widget.tides.TidesWidgetWorker;
import au.com.alnelin.features.widget.tides.TidesWidgetWorker_AssistedFactory;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21
implements TidesWidgetWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final TidesWidgetWorker create(final Context context, final WorkerParameters workerParameters) {
    TidesWidgetWorker tidesWidgetWorker = new TidesWidgetWorker(context, workerParameters);
    tidesWidgetWorker.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // lastLocationUseCase() is called twice and passed in the third and seventh positions. Both
    // arguments have one type, so the compiler would not catch the two being swapped; their order
    // must follow the presenter constructor.
    tidesWidgetWorker.widgetPresenter = new TidesWidgetPresenter((Scheduler)this.provider.singletonCImpl.provideSchedulerProvider.get(), this.provider.singletonCImpl.weatherDataUseCase(), this.provider.singletonCImpl.lastLocationUseCase(), this.provider.singletonCImpl.localWeatherDataUseCase(), this.provider.singletonCImpl.closestLocationUseCase(), this.provider.singletonCImpl.iLocalRepositoryProvider.get(), this.provider.singletonCImpl.lastLocationUseCase(), this.provider.singletonCImpl.deviceLocationUseCase(), this.provider.singletonCImpl.gsonProvider.get());
    final TidesWidgetViewHelperImpl viewHelper = new TidesWidgetViewHelperImpl();
    // The helper is set to WidgetDimension.OTHERS and widgetId -1 here, so the worker receives it
    // with these values already in place.
    viewHelper.widgetDimension=(WidgetDimension.OTHERS);
    viewHelper.widgetId=(-1);
    tidesWidgetWorker.widgetViewHelper = viewHelper;
    return tidesWidgetWorker;
  }
}
