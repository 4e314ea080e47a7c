/*
 * Fills the billingClient field of SubscriptionActivity with a BillingClient taken from the held
 * provider. injectMembers asks the provider once per injection and delegates to the static
 * injectBillingClient. That method can also be called directly with a BillingClient already at
 * hand, and it simply assigns the field.
 */
package au.com.alnelin.billing.subscription;

import au.com.alnelin.billing.BillingClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<BillingClient> billingClientProvider;

  public SubscriptionActivity_MembersInjector(Provider<BillingClient> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<BillingClient> billingClientProvider) {
    return new SubscriptionActivity_MembersInjector(billingClientProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    injectBillingClient(instance, billingClientProvider.get());
  }

  public static void injectBillingClient(SubscriptionActivity instance,
      BillingClient billingClient) {
    instance.billingClient = billingClient;
  }
}
