package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.model.Defaults;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideDefaults$app_playstoreReleaseFactory implements Factory<Defaults> {
  @Override
  public final Defaults get() {
    throw null;
  }
}
