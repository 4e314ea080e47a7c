/*
 * Builds an UpdateRainAlertAdvancedSettingWorker and fills its database repository, Gson and
 * rain-alert use-case fields from singletonCImpl. The Context and WorkerParameters come from the
 * caller.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker;
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker_AssistedFactory;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22
implements UpdateRainAlertAdvancedSettingWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final UpdateRainAlertAdvancedSettingWorker create(final Context context, final WorkerParameters workerParameters) {
    // Fields are set only after the constructor returns, so they are unset while the constructor
    // runs.
    UpdateRainAlertAdvancedSettingWorker updateRainAlertAdvancedSettingWorker = new UpdateRainAlertAdvancedSettingWorker(context, workerParameters);
    updateRainAlertAdvancedSettingWorker.databaseRepository = this.provider.singletonCImpl.iDatabaseRepositoryProvider.get();
    updateRainAlertAdvancedSettingWorker.gson = this.provider.singletonCImpl.gsonProvider.get();
    // The field named updateRainAlertUseCase is filled by updateCustomAlertUseCase(), so the
    // worker's rain-alert updates go through that custom-alert use case.
    updateRainAlertAdvancedSettingWorker.updateRainAlertUseCase = this.provider.singletonCImpl.updateCustomAlertUseCase();
    return updateRainAlertAdvancedSettingWorker;
  }
}
