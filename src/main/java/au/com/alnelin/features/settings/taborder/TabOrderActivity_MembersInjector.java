/*
 * Sets the injected ReviewRatingProvider field on a TabOrderActivity. The static setter exists so
 * callers can assign the field without going through a Provider.
 */
package au.com.alnelin.features.settings.taborder;

import au.com.alnelin.common.ReviewRatingProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabOrderActivity_MembersInjector implements MembersInjector<TabOrderActivity> {
  private final Provider<ReviewRatingProvider> reviewRatingProvider;

  public TabOrderActivity_MembersInjector(Provider<ReviewRatingProvider> reviewRatingProvider) {
    this.reviewRatingProvider = reviewRatingProvider;
  }

  @Override
  public void injectMembers(TabOrderActivity instance) {
    // A fresh value is taken from the Provider on each call, so the activity gets whatever that
    // Provider hands out at that moment.
    injectReviewRatingProvider(instance, reviewRatingProvider.get());
  }

  public static void injectReviewRatingProvider(TabOrderActivity instance,
      ReviewRatingProvider reviewRatingProvider) {
    instance.reviewRatingProvider = reviewRatingProvider;
  }
}
