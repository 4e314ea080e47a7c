package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for SubscriptionExpiryWorker; its injectMembers sets no fields.
 */
public final class SubscriptionExpiryWorker_MembersInjector implements MembersInjector<SubscriptionExpiryWorker> {
  @Override
  public void injectMembers(SubscriptionExpiryWorker instance) {
  }
}
