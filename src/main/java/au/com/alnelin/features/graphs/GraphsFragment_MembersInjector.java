/*
 * MembersInjector for GraphsFragment whose injectMembers has an empty body and leaves the instance
 * unchanged.
 */
package au.com.alnelin.features.graphs;

import dagger.MembersInjector;

public final class GraphsFragment_MembersInjector implements MembersInjector<GraphsFragment> {
  @Override
  public void injectMembers(GraphsFragment instance) {
  }
}
