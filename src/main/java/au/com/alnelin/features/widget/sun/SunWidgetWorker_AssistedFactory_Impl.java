/*
 * Implements the sun worker's assisted factory, where create receives the Context and
 * WorkerParameters that WorkManager supplies for each SunWidgetWorker.
 */
package au.com.alnelin.features.widget.sun;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SunWidgetWorker_AssistedFactory_Impl implements SunWidgetWorker_AssistedFactory {
  @Override
  public final SunWidgetWorker create(Context context, WorkerParameters params) {
    throw null;
  }
}
