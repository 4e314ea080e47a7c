/*
 * Dagger Factory entry for RemoteRepository; it holds no providers and defines only get().
 */
package au.com.alnelin.common.repository;

import dagger.internal.Factory;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {

  @Override // dagger.internal.Factory
  public final RemoteRepository get() {
    throw null;
  }
}
