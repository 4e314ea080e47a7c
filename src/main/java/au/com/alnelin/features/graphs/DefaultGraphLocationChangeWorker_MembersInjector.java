/*
 * MembersInjector for DefaultGraphLocationChangeWorker whose injectMembers has an empty body and
 * leaves the worker instance unchanged.
 */
package au.com.alnelin.features.graphs;

import dagger.MembersInjector;

public final class DefaultGraphLocationChangeWorker_MembersInjector implements MembersInjector<DefaultGraphLocationChangeWorker> {
  @Override
  public void injectMembers(DefaultGraphLocationChangeWorker instance) {
  }
}
