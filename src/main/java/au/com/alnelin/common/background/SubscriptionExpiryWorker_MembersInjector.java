package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for SubscriptionExpiryWorker; it declares no members of its own.
 */
public final class SubscriptionExpiryWorker_MembersInjector implements MembersInjector<SubscriptionExpiryWorker> {
}
