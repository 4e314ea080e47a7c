package au.com.alnelin.customweatheralert.ui.list;

import dagger.internal.Factory;

/**
 * Dagger calls get() whenever CustomWeatherAlertListViewModel must be created.
 */
public final class CustomWeatherAlertListViewModel_Factory implements Factory<CustomWeatherAlertListViewModel> {
  @Override
  public CustomWeatherAlertListViewModel get() {
    throw null;
  }
}
