/*
 * Dagger Factory for FetchRiverStationGraphsUseCase, reached through the single get() method of
 * Factory.
 */
package au.com.alnelin.features.rainfall.usecase;

import dagger.internal.Factory;

public final class FetchRiverStationGraphsUseCase_Factory implements Factory<FetchRiverStationGraphsUseCase> {
  @Override
  public final FetchRiverStationGraphsUseCase get() {
    throw null;
  }
}
