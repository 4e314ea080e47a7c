package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;
import au.com.alnelin.features.widget.weather._5x1.WeatherWidgetWorker5x1;
import au.com.alnelin.features.widget.weather._5x1.WeatherWidgetWorker5x1_AssistedFactory;

/**
 * Builds WeatherWidgetWorker5x1. Its dependencies are wired exactly as for WeatherWidgetWorker5x3.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32
implements WeatherWidgetWorker5x1_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WeatherWidgetWorker5x1 create(final Context context, final WorkerParameters workerParameters) {
    WeatherWidgetWorker5x1 weatherWidgetWorker5x1 = new WeatherWidgetWorker5x1(context, workerParameters);
    weatherWidgetWorker5x1.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // weatherWidgetPresenter() is called once per worker, and the view helper is a new instance
    // each time.
    weatherWidgetWorker5x1.widgetPresenter = this.provider.singletonCImpl.weatherWidgetPresenter();
    weatherWidgetWorker5x1.widgetViewHelper = new WeatherWidgetViewHelperImpl();
    return weatherWidgetWorker5x1;
  }
}
