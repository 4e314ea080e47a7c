/*
 * Declares the Dagger Factory type through which WindPresenter instances are requested.
 */
package au.com.alnelin.features.wind;

import dagger.internal.Factory;

public final class WindPresenter_Factory implements Factory<WindPresenter> {
  @Override
  public WindPresenter get() {
    throw null;
  }
}
