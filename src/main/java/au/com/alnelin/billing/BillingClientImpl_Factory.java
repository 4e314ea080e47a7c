/*
 * Supplies BillingClientImpl instances to Dagger from a Context and a PreferenceService held as
 * providers. Each get() call reads both providers once and passes the values to newInstance, which
 * constructs a new BillingClientImpl every time, so nothing is cached here. create and newInstance
 * are static, so code holding either the providers or the plain values can use them without an
 * existing factory.
 */
package au.com.alnelin.billing;

import android.content.Context;

import au.com.alnelin.common.content.PreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientImpl_Factory implements Factory<BillingClientImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceService> preferencesProvider;

  public BillingClientImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferenceService> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BillingClientImpl get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static BillingClientImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceService> preferencesProvider) {
    return new BillingClientImpl_Factory(contextProvider, preferencesProvider);
  }

  public static BillingClientImpl newInstance(Context context, PreferenceService preferences) {
    return new BillingClientImpl(context, preferences);
  }
}
