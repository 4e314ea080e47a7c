package au.com.alnelin.features;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeChangedReceiver: the first onReceive injects its fields through the application's component.
 */
public abstract class Hilt_TimeChangedReceiver extends BroadcastReceiver {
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
          ((TimeChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTimeChangedReceiver(UnsafeCasts.<TimeChangedReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
