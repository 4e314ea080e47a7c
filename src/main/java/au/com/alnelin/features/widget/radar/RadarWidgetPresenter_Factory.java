/*
 * Implements Dagger's Factory for RadarWidgetPresenter, where get is the provider method Dagger
 * calls.
 */
package au.com.alnelin.features.widget.radar;

import dagger.internal.Factory;

public final class RadarWidgetPresenter_Factory implements Factory<RadarWidgetPresenter> {
  @Override
  public final RadarWidgetPresenter get() {
    throw null;
  }
}
