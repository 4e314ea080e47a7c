/*
 * Supplies the BrazeAnalytics singleton to Dagger, so every get call returns the same shared
 * INSTANCE object rather than building a new one.
 */
package au.com.alnelin.common.dagger.module;

import com.au.alnelin.braze.BrazeAnalytics;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideBrazeAnalyticsFactory implements Factory<BrazeAnalytics> {
  @Override
  public final BrazeAnalytics get() {
    return BrazeAnalytics.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
