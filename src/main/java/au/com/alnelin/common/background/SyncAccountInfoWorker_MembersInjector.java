package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for SyncAccountInfoWorker; it declares no members of its own.
 */
public final class SyncAccountInfoWorker_MembersInjector implements MembersInjector<SyncAccountInfoWorker> {
}
