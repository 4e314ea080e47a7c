/*
 * Implements Dagger's Factory for GetOverlayDataUseCase, where get is the provider method Dagger
 * calls.
 */
package au.com.alnelin.features.widget.radar;

import dagger.internal.Factory;

public final class GetOverlayDataUseCase_Factory implements Factory<GetOverlayDataUseCase> {
  @Override
  public final GetOverlayDataUseCase get() {
    throw null;
  }
}
