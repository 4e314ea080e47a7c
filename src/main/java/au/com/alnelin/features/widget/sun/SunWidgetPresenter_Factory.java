/*
 * Implements Dagger's Factory for SunWidgetPresenter, where get is the provider method Dagger
 * calls.
 */
package au.com.alnelin.features.widget.sun;

import dagger.internal.Factory;

public final class SunWidgetPresenter_Factory implements Factory<SunWidgetPresenter> {
  @Override
  public final SunWidgetPresenter get() {
    throw null;
  }
}
