/*
 * Builds a WidgetWorker whose only injected field is widgetManager, obtained from singletonCImpl's
 * widgetManager() method. The Context and WorkerParameters come from the caller.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.WidgetWorker;
import au.com.alnelin.common.background.WidgetWorker_AssistedFactory;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28
implements WidgetWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WidgetWorker create(final Context context, final WorkerParameters workerParameters) {
    WidgetWorker widgetWorker = new WidgetWorker(context, workerParameters);
    // The field is set after the constructor returns, so the worker cannot use widgetManager from
    // inside its constructor.
    widgetWorker.widgetManager = this.provider.singletonCImpl.widgetManager();
    return widgetWorker;
  }
}
