/*
 * Implements the moon worker's assisted factory, where create receives the Context and
 * WorkerParameters that WorkManager supplies for each MoonWidgetWorker.
 */
package au.com.alnelin.features.widget.moon;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class MoonWidgetWorker_AssistedFactory_Impl implements MoonWidgetWorker_AssistedFactory {
  @Override
  public final MoonWidgetWorker create(Context context, WorkerParameters params) {
    throw null;
  }
}
