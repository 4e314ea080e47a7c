/*
 * MembersInjector for GraphsActivity whose injectMembers has an empty body and leaves the instance
 * unchanged.
 */
package au.com.alnelin.features.graphs;

import dagger.MembersInjector;

public final class GraphsActivity_MembersInjector implements MembersInjector<GraphsActivity> {
  @Override
  public void injectMembers(GraphsActivity instance) {
  }
}
