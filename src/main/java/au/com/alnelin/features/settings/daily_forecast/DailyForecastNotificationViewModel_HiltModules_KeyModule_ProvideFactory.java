/*
 * Supplies a Boolean binding whose get() returns Boolean.TRUE on each call; InstanceHolder
 * declares nothing.
 */
package au.com.alnelin.features.settings.daily_forecast;

import dagger.internal.Factory;

public final class DailyForecastNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
