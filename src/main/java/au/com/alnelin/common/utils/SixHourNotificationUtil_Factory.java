/*
 * Dagger Factory entry for SixHourNotificationUtil; it holds no providers and defines only get().
 */
package au.com.alnelin.common.utils;

import dagger.internal.Factory;

public final class SixHourNotificationUtil_Factory implements Factory<SixHourNotificationUtil> {

  @Override // dagger.internal.Factory
  public final SixHourNotificationUtil get() {
    throw null;
  }
}
