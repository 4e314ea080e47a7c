/*
 * Builds a WeatherWidgetWorker5x3 with the initializedProvider value, a presenter from
 * weatherWidgetPresenter() and a new WeatherWidgetViewHelperImpl. It matches the plain weather
 * widget factory except for the worker class and the field name widgetViewHelper.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;
import au.com.alnelin.features.widget.weather._5x3.WeatherWidgetWorker5x3;
import au.com.alnelin.features.widget.weather._5x3.WeatherWidgetWorker5x3_AssistedFactory;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26
implements WeatherWidgetWorker5x3_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WeatherWidgetWorker5x3 create(final Context context, final WorkerParameters workerParameters) {
    WeatherWidgetWorker5x3 weatherWidgetWorker5x3 = new WeatherWidgetWorker5x3(context, workerParameters);
    weatherWidgetWorker5x3.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    // The presenter comes from singletonCImpl's weatherWidgetPresenter() method instead of being
    // assembled here, so changes to its dependencies are made there.
    weatherWidgetWorker5x3.widgetPresenter = this.provider.singletonCImpl.weatherWidgetPresenter();
    weatherWidgetWorker5x3.widgetViewHelper = new WeatherWidgetViewHelperImpl();
    return weatherWidgetWorker5x3;
  }
}
