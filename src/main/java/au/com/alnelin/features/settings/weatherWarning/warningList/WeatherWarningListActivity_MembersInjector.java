/*
 * Fills a WeatherWarningListActivity's review-rating provider and screen navigator fields, each
 * from its own Provider. injectMembers calls the two static setters in that order, and each setter
 * can also be used alone to assign a single field directly.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

import au.com.alnelin.common.ReviewRatingProvider;
import au.com.alnelin.features.ScreenNavigatorImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherWarningListActivity_MembersInjector implements MembersInjector<WeatherWarningListActivity> {
  private final Provider<ReviewRatingProvider> reviewRatingProviderProvider;
  private final Provider<ScreenNavigatorImpl> screenNavigatorProvider;

  public WeatherWarningListActivity_MembersInjector(Provider<ReviewRatingProvider> reviewRatingProviderProvider, Provider<ScreenNavigatorImpl> screenNavigatorProvider) {
    this.reviewRatingProviderProvider = reviewRatingProviderProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public void injectMembers(WeatherWarningListActivity instance) {
    // Each Provider is asked for a value once per injectMembers call. The rating provider is set
    // before the navigator.
    injectReviewRatingProvider(instance, reviewRatingProviderProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectReviewRatingProvider(WeatherWarningListActivity instance, ReviewRatingProvider reviewRatingProvider) {
    instance.reviewRatingProvider = reviewRatingProvider;
  }

  /**
   * Assigns the field directly, with no check, so whatever value is passed replaces the activity's
   * current navigator.
   */
  public static void injectScreenNavigator(WeatherWarningListActivity instance, ScreenNavigatorImpl screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
