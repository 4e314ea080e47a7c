/*
 * Implements Dagger's Factory for GetOrFetchLocationUseCase, where get is what Dagger calls
 * whenever this use case is requested.
 */
package au.com.alnelin.features.widget.location;

import dagger.internal.Factory;

public final class GetOrFetchLocationUseCase_Factory implements Factory<GetOrFetchLocationUseCase> {
  @Override
  public final GetOrFetchLocationUseCase get() {
    throw null;
  }
}
