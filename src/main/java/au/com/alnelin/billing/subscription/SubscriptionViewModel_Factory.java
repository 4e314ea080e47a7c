package au.com.alnelin.billing.subscription;

import dagger.internal.Factory;

/**
 * Dagger Factory for SubscriptionViewModel; the graph calls get() whenever one is needed.
 */
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  @Override
  public SubscriptionViewModel get() {
    throw null;
  }
}
