package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;
import au.com.alnelin.features.widget.weather._2x1.WeatherWidgetWorker2x1;
import au.com.alnelin.features.widget.weather._2x1.WeatherWidgetWorker2x1_AssistedFactory;

/**
 * Builds WeatherWidgetWorker2x1. Its dependencies are wired exactly as for WeatherWidgetWorker5x3.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30
implements WeatherWidgetWorker2x1_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WeatherWidgetWorker2x1 create(final Context context, final WorkerParameters workerParameters) {
    WeatherWidgetWorker2x1 weatherWidgetWorker2x1 = new WeatherWidgetWorker2x1(context, workerParameters);
    weatherWidgetWorker2x1.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // weatherWidgetPresenter() is called once per worker, and the view helper is a new instance
    // each time.
    weatherWidgetWorker2x1.widgetPresenter = this.provider.singletonCImpl.weatherWidgetPresenter();
    weatherWidgetWorker2x1.widgetViewHelper = new WeatherWidgetViewHelperImpl();
    return weatherWidgetWorker2x1;
  }
}
