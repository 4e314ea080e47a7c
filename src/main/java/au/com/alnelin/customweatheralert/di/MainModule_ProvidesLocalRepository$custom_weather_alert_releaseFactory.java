/*
 * Declares a Dagger Factory for LocalRepository, with get as its sole method and no stored state.
 */
package au.com.alnelin.customweatheralert.di;

import au.com.alnelin.customweatheralert.data.LocalRepository;

import dagger.internal.Factory;

public final class MainModule_ProvidesLocalRepository$custom_weather_alert_releaseFactory implements Factory<LocalRepository> {
  @Override
  public LocalRepository get() {
    throw null;
  }
}
