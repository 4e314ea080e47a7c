/*
 * Dagger Factory implementation whose get method is declared to return GraphsPresenter.
 */
package au.com.alnelin.features.graphs;

import dagger.internal.Factory;

public final class GraphsPresenter_Factory implements Factory<GraphsPresenter> {
  @Override
  public final GraphsPresenter get() {
    throw null;
  }
}
