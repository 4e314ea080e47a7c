package au.com.alnelin.common.repository;

import dagger.internal.Factory;

/**
 * Dagger factory binding for LocalRepository; declared final, so it cannot be subclassed.
 */
public final class LocalRepository_Factory implements Factory<LocalRepository> {

  @Override // dagger.internal.Factory
  public final LocalRepository get() {
    throw null;
  }
}
