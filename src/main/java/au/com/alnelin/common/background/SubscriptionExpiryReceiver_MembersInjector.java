package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for SubscriptionExpiryReceiver; it declares no members of its own.
 */
public final class SubscriptionExpiryReceiver_MembersInjector implements MembersInjector<SubscriptionExpiryReceiver> {
}
