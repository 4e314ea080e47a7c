/*
 * Dagger Factory for WeatherWidgetPresenter whose get() throws a NullPointerException and returns
 * no instance.
 */
package au.com.alnelin.features.widget.weather;

import dagger.internal.Factory;

public final class WeatherWidgetPresenter_Factory implements Factory<WeatherWidgetPresenter> {
  @Override
  public WeatherWidgetPresenter get() {
    throw null;
  }
}
