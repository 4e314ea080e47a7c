package au.com.alnelin.customweatheralert.ui.step2;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomWeatherAlertConditionFragment; its injectMembers sets no fields.
 */
public final class CustomWeatherAlertConditionFragment_MembersInjector implements MembersInjector<CustomWeatherAlertConditionFragment> {
  @Override
  public void injectMembers(CustomWeatherAlertConditionFragment instance) {
  }
}
