/*
 * Dagger Factory for TidesWidgetPresenter whose get() throws a NullPointerException and returns no
 * instance.
 */
package au.com.alnelin.features.widget.tides;

import dagger.internal.Factory;

public final class TidesWidgetPresenter_Factory implements Factory<TidesWidgetPresenter> {
  @Override
  public TidesWidgetPresenter get() {
    throw null;
  }
}
