package au.com.alnelin.customweatheralert.ui;

import dagger.MembersInjector;

/**
 * This is the MembersInjector type Dagger uses for CustomWeatherAlertActivity.
 */
public final class CustomWeatherAlertActivity_MembersInjector implements MembersInjector<CustomWeatherAlertActivity> {
}
