/*
 * Declares the subcomponent that injects a ConditionsView: its Factory, an
 * AndroidInjector.Factory, creates a ConditionsViewSubcomponent whose injector then fills that
 * view's members.
 */
package au.com.alnelin.customweatheralert.di;

import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public abstract class ActivityBuilder_ProvideConditionsView$custom_weather_alert_release {
  @Subcomponent
  public interface ConditionsViewSubcomponent extends AndroidInjector<ConditionsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionsView> {
    }
  }
}
