package au.com.alnelin.customweatheralert.data.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory binding for GetWeatherStationInformationUseCase; declared final, so it cannot be
 * subclassed.
 */
public final class GetWeatherStationInformationUseCase_Factory implements Factory<GetWeatherStationInformationUseCase> {

  @Override // dagger.internal.Factory
  public final GetWeatherStationInformationUseCase get() {
    throw null;
  }
}
