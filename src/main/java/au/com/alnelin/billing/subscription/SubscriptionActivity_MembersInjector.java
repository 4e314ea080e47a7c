package au.com.alnelin.billing.subscription;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector that sets the injected fields of a SubscriptionActivity.
 */
public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  @Override
  public void injectMembers(SubscriptionActivity instance) {
    throw null;
  }
}
