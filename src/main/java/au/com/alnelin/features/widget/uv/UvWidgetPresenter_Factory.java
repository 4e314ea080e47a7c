/*
 * Dagger Factory for UvWidgetPresenter; get() throws a NullPointerException and returns nothing.
 */
package au.com.alnelin.features.widget.uv;

import dagger.internal.Factory;

public final class UvWidgetPresenter_Factory implements Factory<UvWidgetPresenter> {
  @Override
  public UvWidgetPresenter get() {
    throw null;
  }
}
