package au.com.alnelin.customweatheralert.ui;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomWeatherAlertActivity; its injectMembers sets no fields.
 */
public final class CustomWeatherAlertActivity_MembersInjector implements MembersInjector<CustomWeatherAlertActivity> {
  @Override
  public void injectMembers(CustomWeatherAlertActivity instance) {
  }
}
