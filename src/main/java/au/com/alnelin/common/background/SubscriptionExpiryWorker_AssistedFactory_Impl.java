/*
 * Concrete class for the SubscriptionExpiryWorker assisted factory interface; its create method
 * takes a context and the worker parameters.
 */
package au.com.alnelin.common.background;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SubscriptionExpiryWorker_AssistedFactory_Impl implements SubscriptionExpiryWorker_AssistedFactory {
  @Override
  public final SubscriptionExpiryWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
