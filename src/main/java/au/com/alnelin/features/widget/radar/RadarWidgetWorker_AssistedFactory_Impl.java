/*
 * Implements the radar worker's assisted factory, where create receives the Context and
 * WorkerParameters that WorkManager supplies for each RadarWidgetWorker.
 */
package au.com.alnelin.features.widget.radar;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RadarWidgetWorker_AssistedFactory_Impl implements RadarWidgetWorker_AssistedFactory {
  @Override
  public final RadarWidgetWorker create(Context context, WorkerParameters params) {
    throw null;
  }
}
