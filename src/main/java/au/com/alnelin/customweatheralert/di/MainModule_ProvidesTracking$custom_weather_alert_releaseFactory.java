/*
 * Supplies a Tracking by asking MainModule for it each time get is called, and rejects a null
 * result with a NullPointerException. The component wraps this factory in DoubleCheck, so within
 * one component the module method runs at most once.
 */
package au.com.alnelin.customweatheralert.di;

import com.au.alnelin.Tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesTracking$custom_weather_alert_releaseFactory implements Factory<Tracking> {
  private final MainModule module;

  public MainModule_ProvidesTracking$custom_weather_alert_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Tracking get() {
    // Delegates to the static method, so get and direct static calls go through the same null
    // check.
    return providesTracking$custom_weather_alert_release(module);
  }

  public static MainModule_ProvidesTracking$custom_weather_alert_releaseFactory create(
      MainModule module) {
    return new MainModule_ProvidesTracking$custom_weather_alert_releaseFactory(module);
  }

  // Calls the module's provider method on the given instance with no caching; caching, if any,
  // belongs to whoever wraps this factory.
  public static Tracking providesTracking$custom_weather_alert_release(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTracking$alnelin());
  }
}
