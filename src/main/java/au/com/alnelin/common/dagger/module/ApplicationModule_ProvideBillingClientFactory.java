/*
 * Dagger factory class bound to the app's BillingClient type, with a single no-argument get
 * method.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.billing.BillingClient;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideBillingClientFactory implements Factory<BillingClient> {
  @Override
  public final BillingClient get() {
    throw null;
  }
}
