package au.com.alnelin.customweatheralert.ui.step3;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomWeatherAlertMutePeriodFragment; its injectMembers sets no fields.
 */
public final class CustomWeatherAlertMutePeriodFragment_MembersInjector implements MembersInjector<CustomWeatherAlertMutePeriodFragment> {
  @Override
  public void injectMembers(CustomWeatherAlertMutePeriodFragment instance) {
  }
}
