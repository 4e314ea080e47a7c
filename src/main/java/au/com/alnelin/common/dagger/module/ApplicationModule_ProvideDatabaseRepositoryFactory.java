/*
 * Provides the IDatabaseRepository binding by returning the DatabaseHelper stored on its
 * companion, and creates and stores one on first use.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.db.DatabaseHelper;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideDatabaseRepositoryFactory implements Factory<IDatabaseRepository> {
  @Override
  public final IDatabaseRepository get() {
    DatabaseHelper.Companion companion = DatabaseHelper.Companion;
    DatabaseHelper current = companion.getInstance();
    if (current != null) {
      return current;
    }
    // Create the shared instance under the companion's lock
    DatabaseHelper helper;
    synchronized (companion) {
      // This second read is made under the lock because another thread may have stored a helper
      // after the unlocked check, so only one helper is ever stored.
      helper = companion.getInstance();
      if (helper == null) {
        companion.setInstance(helper = new DatabaseHelper());
      }
    }
    return helper;
  }

  public static final class InstanceHolder {
  }
}
