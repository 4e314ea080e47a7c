package au.com.alnelin.common.background;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link WorkerManager} instances.
 */
public final class WorkerManager_Factory implements Factory<WorkerManager> {
  @Override
  public final WorkerManager get() {
    throw null;
  }
}
