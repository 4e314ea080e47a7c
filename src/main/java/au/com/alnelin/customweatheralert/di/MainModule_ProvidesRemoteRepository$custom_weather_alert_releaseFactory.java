/*
 * Declares a Dagger Factory for RemoteRepository, with get as its sole method and no stored state.
 */
package au.com.alnelin.customweatheralert.di;

import au.com.alnelin.customweatheralert.data.RemoteRepository;

import dagger.internal.Factory;

public final class MainModule_ProvidesRemoteRepository$custom_weather_alert_releaseFactory implements Factory<RemoteRepository> {
  @Override
  public RemoteRepository get() {
    throw null;
  }
}
