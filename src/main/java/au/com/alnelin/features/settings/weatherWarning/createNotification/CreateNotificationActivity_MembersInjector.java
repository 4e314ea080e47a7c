/*
 * Fills a CreateNotificationActivity's screen navigator and Gson fields, each from its own
 * Provider. The two static setters assign the fields directly, for callers that already hold the
 * values.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

import au.com.alnelin.features.ScreenNavigatorImpl;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNotificationActivity_MembersInjector implements MembersInjector<CreateNotificationActivity> {
  private final Provider<ScreenNavigatorImpl> screenNavigatorProvider;
  private final Provider<Gson> gsonProvider;

  public CreateNotificationActivity_MembersInjector(Provider<ScreenNavigatorImpl> screenNavigatorProvider, Provider<Gson> gsonProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(CreateNotificationActivity instance) {
    // The navigator is set before Gson. Each value is fetched from its Provider at injection time.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly and performs no null check, so a null argument is stored as given.
   */
  public static void injectScreenNavigator(CreateNotificationActivity instance, ScreenNavigatorImpl screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectGson(CreateNotificationActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
