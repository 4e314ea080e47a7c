/*
 * Implements Dagger's Factory for MoonWidgetPresenter, where get is the provider method Dagger
 * calls.
 */
package au.com.alnelin.features.widget.moon;

import dagger.internal.Factory;

public final class MoonWidgetPresenter_Factory implements Factory<MoonWidgetPresenter> {
  @Override
  public final MoonWidgetPresenter get() {
    throw null;
  }
}
