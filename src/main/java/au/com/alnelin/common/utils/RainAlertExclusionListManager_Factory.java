/*
 * Dagger Factory entry for RainAlertExclusionListManager; it holds no providers and defines only
 * get().
 */
package au.com.alnelin.common.utils;

import dagger.internal.Factory;

public final class RainAlertExclusionListManager_Factory implements Factory<RainAlertExclusionListManager> {

  @Override // dagger.internal.Factory
  public final RainAlertExclusionListManager get() {
    throw null;
  }
}
