package au.com.alnelin.customweatheralert.ui.step3;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomWeatherAlertMutePeriodFragment.
 */
public final class CustomWeatherAlertMutePeriodFragment_MembersInjector implements MembersInjector<CustomWeatherAlertMutePeriodFragment> {
}
