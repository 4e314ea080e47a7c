/*
 * Dagger Factory for FetchRiverStationsUseCase, reached through the single get() method of
 * Factory.
 */
package au.com.alnelin.features.rainfall.usecase;

import dagger.internal.Factory;

public final class FetchRiverStationsUseCase_Factory implements Factory<FetchRiverStationsUseCase> {
  @Override
  public final FetchRiverStationsUseCase get() {
    throw null;
  }
}
