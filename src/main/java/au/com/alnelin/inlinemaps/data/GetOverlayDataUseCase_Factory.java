package au.com.alnelin.inlinemaps.data;

import dagger.internal.Factory;

/**
 * Dagger Factory binding through which the graph obtains GetOverlayDataUseCase instances.
 */
public final class GetOverlayDataUseCase_Factory implements Factory<GetOverlayDataUseCase> {
  @Override
  public GetOverlayDataUseCase get() {
    throw null;
  }
}
