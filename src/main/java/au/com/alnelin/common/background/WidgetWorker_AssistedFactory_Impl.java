/*
 * Concrete class for the WidgetWorker assisted factory interface; its create method takes a
 * context and the worker parameters.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WidgetWorker_AssistedFactory_Impl implements WidgetWorker_AssistedFactory {
  @Override
  public final WidgetWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
