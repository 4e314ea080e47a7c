/*
 * Dagger factory that supplies Gson by passing each get call on to ApplicationModule.provideGson.
 */
package au.com.alnelin.common.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public final Gson get() {
    return ApplicationModule.provideGson();
  }

  public static final class InstanceHolder {
  }
}
