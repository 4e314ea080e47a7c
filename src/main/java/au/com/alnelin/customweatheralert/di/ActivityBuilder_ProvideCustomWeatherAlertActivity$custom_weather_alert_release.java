/*
 * Declares the subcomponent that injects a CustomWeatherAlertActivity: its Factory, an
 * AndroidInjector.Factory for that activity, creates the subcomponent whose injector then fills
 * the activity's members.
 */
package au.com.alnelin.customweatheralert.di;

import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public abstract class ActivityBuilder_ProvideCustomWeatherAlertActivity$custom_weather_alert_release {
  @Subcomponent
  public interface CustomWeatherAlertActivitySubcomponent extends AndroidInjector<CustomWeatherAlertActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomWeatherAlertActivity> {
    }
  }
}
