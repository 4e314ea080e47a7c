/*
 * Dagger Factory typed to ClosestLocationPresenter, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.no_tides_or_swell;

import dagger.internal.Factory;

public final class ClosestLocationPresenter_Factory implements Factory<ClosestLocationPresenter> {
  @Override
  public ClosestLocationPresenter get() {
    throw null;
  }
}
