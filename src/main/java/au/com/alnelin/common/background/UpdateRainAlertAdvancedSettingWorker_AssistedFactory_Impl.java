/*
 * Concrete class for the UpdateRainAlertAdvancedSettingWorker assisted factory interface; its
 * create method takes a context and the worker parameters from WorkManager.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class UpdateRainAlertAdvancedSettingWorker_AssistedFactory_Impl implements UpdateRainAlertAdvancedSettingWorker_AssistedFactory {
  @Override
  public final UpdateRainAlertAdvancedSettingWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
