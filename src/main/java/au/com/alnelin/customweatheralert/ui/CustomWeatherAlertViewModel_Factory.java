package au.com.alnelin.customweatheralert.ui;

import dagger.internal.Factory;

/**
 * Dagger calls get() whenever CustomWeatherAlertViewModel must be created.
 */
public final class CustomWeatherAlertViewModel_Factory implements Factory<CustomWeatherAlertViewModel> {
  @Override
  public CustomWeatherAlertViewModel get() {
    throw null;
  }
}
