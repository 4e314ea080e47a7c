package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for SubscriptionExpiryReceiver; its injectMembers sets no fields.
 */
public final class SubscriptionExpiryReceiver_MembersInjector implements MembersInjector<SubscriptionExpiryReceiver> {
  @Override
  public void injectMembers(SubscriptionExpiryReceiver instance) {
  }
}
