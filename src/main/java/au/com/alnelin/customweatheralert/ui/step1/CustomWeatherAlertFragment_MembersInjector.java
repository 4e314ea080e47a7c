package au.com.alnelin.customweatheralert.ui.step1;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomWeatherAlertFragment; its injectMembers sets no fields.
 */
public final class CustomWeatherAlertFragment_MembersInjector implements MembersInjector<CustomWeatherAlertFragment> {
  @Override
  public void injectMembers(CustomWeatherAlertFragment instance) {
  }
}
