/*
 * Implements Dagger's Factory for RainfallWidgetPresenter, where get is the provider method Dagger
 * calls on request.
 */
package au.com.alnelin.features.widget.rainfall;

import dagger.internal.Factory;

public final class RainfallWidgetPresenter_Factory implements Factory<RainfallWidgetPresenter> {
  @Override
  public final RainfallWidgetPresenter get() {
    throw null;
  }
}
