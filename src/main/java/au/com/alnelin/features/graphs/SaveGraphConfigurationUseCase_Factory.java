/*
 * Dagger Factory implementation whose parameterless get method is declared to return
 * SaveGraphConfigurationUseCase.
 */
package au.com.alnelin.features.graphs;

import dagger.internal.Factory;

public final class SaveGraphConfigurationUseCase_Factory implements Factory<SaveGraphConfigurationUseCase> {
  @Override
  public final SaveGraphConfigurationUseCase get() {
    throw null;
  }
}
