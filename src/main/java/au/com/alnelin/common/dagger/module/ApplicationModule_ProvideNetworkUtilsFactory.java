package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.repository.INetworkCheck;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link INetworkCheck} instances.
 */
public final class ApplicationModule_ProvideNetworkUtilsFactory implements Factory<INetworkCheck> {
  @Override
  public final INetworkCheck get() {
    throw null;
  }
}
