/*
 * Dagger Factory entry for WarningListSync, holding no providers and only get().
 */
package au.com.alnelin.common.timers;

import dagger.internal.Factory;

public final class WarningListSync_Factory implements Factory<WarningListSync> {

  @Override // dagger.internal.Factory
  public final WarningListSync get() {
    throw null;
  }
}
