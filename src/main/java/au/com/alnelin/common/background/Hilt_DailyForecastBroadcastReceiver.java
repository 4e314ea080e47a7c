package au.com.alnelin.common.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DailyForecastBroadcastReceiver: the first onReceive injects its fields through the application's component.
 */
public abstract class Hilt_DailyForecastBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DailyForecastBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDailyForecastBroadcastReceiver(UnsafeCasts.<DailyForecastBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
