/*
 * Dagger factory whose get always returns Boolean.TRUE; its nested InstanceHolder class has no
 * members.
 */
package au.com.alnelin.customweatheralert.ui;

import dagger.internal.Factory;

public final class CustomWeatherAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
