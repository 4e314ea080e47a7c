package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.utils.DarkModeHelper;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link DarkModeHelper} instances.
 */
public final class ApplicationModule_ProvideDarkModeHelperFactory implements Factory<DarkModeHelper> {
  @Override
  public final DarkModeHelper get() {
    throw null;
  }
}
