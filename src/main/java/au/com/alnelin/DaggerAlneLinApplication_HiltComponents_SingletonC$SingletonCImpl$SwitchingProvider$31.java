package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;
import au.com.alnelin.features.widget.weather._3x2.WeatherWidgetWorker3x2;
import au.com.alnelin.features.widget.weather._3x2.WeatherWidgetWorker3x2_AssistedFactory;

/**
 * Builds WeatherWidgetWorker3x2. Its dependencies are wired exactly as for WeatherWidgetWorker5x3.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31
implements WeatherWidgetWorker3x2_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WeatherWidgetWorker3x2 create(final Context context, final WorkerParameters workerParameters) {
    WeatherWidgetWorker3x2 weatherWidgetWorker3x2 = new WeatherWidgetWorker3x2(context, workerParameters);
    weatherWidgetWorker3x2.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // weatherWidgetPresenter() is called once per worker, and the view helper is a new instance
    // each time.
    weatherWidgetWorker3x2.widgetPresenter = this.provider.singletonCImpl.weatherWidgetPresenter();
    weatherWidgetWorker3x2.widgetViewHelper = new WeatherWidgetViewHelperImpl();
    return weatherWidgetWorker3x2;
  }
}
