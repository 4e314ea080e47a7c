package au.com.alnelin.billing;

import dagger.internal.Factory;

/**
 * Dagger Factory for BillingClientImpl; the graph calls get() whenever one is needed.
 */
public final class BillingClientImpl_Factory implements Factory<BillingClientImpl> {
  @Override
  public BillingClientImpl get() {
    throw null;
  }
}
