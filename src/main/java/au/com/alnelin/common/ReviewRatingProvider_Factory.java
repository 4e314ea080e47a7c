/*
 * Implements Dagger's Factory for ReviewRatingProvider, and requests are answered through get().
 */
package au.com.alnelin.common;

import dagger.internal.Factory;

public final class ReviewRatingProvider_Factory implements Factory<ReviewRatingProvider> {
  @Override
  public ReviewRatingProvider get() {
    throw null;
  }
}
