/*
 * Dagger Factory typed to NewUserWelcomeFlowViewModel, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.newuser;

import dagger.internal.Factory;

public final class NewUserWelcomeFlowViewModel_Factory implements Factory<NewUserWelcomeFlowViewModel> {
  @Override
  public NewUserWelcomeFlowViewModel get() {
    throw null;
  }
}
