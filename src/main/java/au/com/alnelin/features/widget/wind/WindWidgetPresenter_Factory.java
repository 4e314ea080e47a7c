/*
 * Declares the Dagger Factory type through which WindWidgetPresenter instances are requested.
 */
package au.com.alnelin.features.widget.wind;

import dagger.internal.Factory;

public final class WindWidgetPresenter_Factory implements Factory<WindWidgetPresenter> {
  @Override
  public WindWidgetPresenter get() {
    throw null;
  }
}
