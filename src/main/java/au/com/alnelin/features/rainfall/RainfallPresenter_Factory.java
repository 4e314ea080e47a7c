/*
 * Dagger Factory typed to RainfallPresenter, exposing get() for the graph.
 */
package au.com.alnelin.features.rainfall;

import dagger.internal.Factory;

public final class RainfallPresenter_Factory implements Factory<RainfallPresenter> {
  @Override
  public RainfallPresenter get() {
    throw null;
  }
}
