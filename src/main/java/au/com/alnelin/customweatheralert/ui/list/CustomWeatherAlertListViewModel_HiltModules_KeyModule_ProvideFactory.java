/*
 * Dagger factory whose get always returns Boolean.TRUE; the nested InstanceHolder class has no
 * members.
 */
package au.com.alnelin.customweatheralert.ui.list;

import dagger.internal.Factory;

public final class CustomWeatherAlertListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
