/*
 * Builds a DailyForecastWorker for the DailyForecastWorker_AssistedFactory interface. The caller
 * supplies the Context and WorkerParameters, and every other dependency is read from the
 * singletonCImpl reached through the stored provider.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker_AssistedFactory;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2
implements DailyForecastWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final DailyForecastWorker create(final Context context, final WorkerParameters workerParameters) {
    // The worker is constructed first and its three fields are set afterwards. Its own constructor
    // therefore runs while those fields are still unset and must not read them.
    DailyForecastWorker dailyForecastWorker = new DailyForecastWorker(context, workerParameters);
    dailyForecastWorker.dailyForecastDataUseCase = this.provider.singletonCImpl.dailyForecastDataUseCase();
    dailyForecastWorker.preferenceService = this.provider.singletonCImpl.preferenceServiceProvider.get();
    dailyForecastWorker.dailyForecastNotificationAlarmManager = this.provider.singletonCImpl.dailyForecastNotificationAlarmManagerProvider.get();
    return dailyForecastWorker;
  }
}
