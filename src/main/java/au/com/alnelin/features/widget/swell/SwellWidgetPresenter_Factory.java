/*
 * Dagger Factory for SwellWidgetPresenter whose get() throws a NullPointerException and returns no
 * instance.
 */
package au.com.alnelin.features.widget.swell;

import dagger.internal.Factory;

public final class SwellWidgetPresenter_Factory implements Factory<SwellWidgetPresenter> {
  @Override
  public SwellWidgetPresenter get() {
    throw null;
  }
}
