/*
 * Dagger factory class bound to WarningListSync, with a single no-argument get method.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.timers.WarningListSync;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideWarningListSyncFactory implements Factory<WarningListSync> {
  @Override
  public final WarningListSync get() {
    throw null;
  }
}
