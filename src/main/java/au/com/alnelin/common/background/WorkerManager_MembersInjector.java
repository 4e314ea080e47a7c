package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for WorkerManager; it declares no members of its own.
 */
public final class WorkerManager_MembersInjector implements MembersInjector<WorkerManager> {
}
