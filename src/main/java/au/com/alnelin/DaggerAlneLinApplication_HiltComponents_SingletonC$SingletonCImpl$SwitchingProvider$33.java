package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;
import au.com.alnelin.features.widget.weather._5x2.WeatherWidgetWorker5x2;
import au.com.alnelin.features.widget.weather._5x2.WeatherWidgetWorker5x2_AssistedFactory;

/**
 * Builds WeatherWidgetWorker5x2. Its dependencies are wired exactly as for WeatherWidgetWorker5x3.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33
implements WeatherWidgetWorker5x2_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WeatherWidgetWorker5x2 create(final Context context, final WorkerParameters workerParameters) {
    WeatherWidgetWorker5x2 weatherWidgetWorker5x2 = new WeatherWidgetWorker5x2(context, workerParameters);
    weatherWidgetWorker5x2.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // weatherWidgetPresenter() is called once per worker, and the view helper is a new instance
    // each time.
    weatherWidgetWorker5x2.widgetPresenter = this.provider.singletonCImpl.weatherWidgetPresenter();
    weatherWidgetWorker5x2.widgetViewHelper = new WeatherWidgetViewHelperImpl();
    return weatherWidgetWorker5x2;
  }
}
