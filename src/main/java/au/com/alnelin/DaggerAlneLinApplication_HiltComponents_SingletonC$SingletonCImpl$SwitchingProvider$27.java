/*
 * Builds a WeatherWidgetWorker with the initializedProvider value, a presenter from
 * weatherWidgetPresenter() and a fresh WeatherWidgetViewHelperImpl, the same three steps as the
 * 5x3 factory.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.widget.weather.WeatherWidgetViewHelperImpl;
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker;
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker_AssistedFactory;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27
implements WeatherWidgetWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WeatherWidgetWorker create(final Context context, final WorkerParameters workerParameters) {
    WeatherWidgetWorker weatherWidgetWorker = new WeatherWidgetWorker(context, workerParameters);
    weatherWidgetWorker.setInitialized(this.provider.singletonCImpl.initializedProvider.get());
    weatherWidgetWorker.widgetPresenter = this.provider.singletonCImpl.weatherWidgetPresenter();
    // The helper is created with new on each call, so two workers never share one. It is stored in
    // the field named viewHelper, where the 5x3 worker uses widgetViewHelper.
    weatherWidgetWorker.viewHelper = new WeatherWidgetViewHelperImpl();
    return weatherWidgetWorker;
  }
}
