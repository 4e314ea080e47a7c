/*
 * Dagger Factory typed to MoonPresenter, exposing get() for the graph.
 */
package au.com.alnelin.features.moon;

import dagger.internal.Factory;

public final class MoonPresenter_Factory implements Factory<MoonPresenter> {
  @Override
  public MoonPresenter get() {
    throw null;
  }
}
