package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for WarningNotificationWorker; it declares no members of its own.
 */
public final class WarningNotificationWorker_MembersInjector implements MembersInjector<WarningNotificationWorker> {
}
