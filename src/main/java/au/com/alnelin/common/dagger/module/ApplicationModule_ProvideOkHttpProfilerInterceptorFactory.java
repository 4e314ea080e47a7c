/*
 * Supplies an OkHttpProfilerInterceptor to Dagger and constructs a new interceptor on every get
 * call, so the factory never hands out a shared instance.
 */
package au.com.alnelin.common.dagger.module;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideOkHttpProfilerInterceptorFactory implements Factory<OkHttpProfilerInterceptor> {
  @Override
  public final OkHttpProfilerInterceptor get() {
    return new OkHttpProfilerInterceptor();
  }

  public static final class InstanceHolder {
  }
}
