/*
 * Supplies the Tracking singleton to Dagger, so every get call returns the same shared INSTANCE
 * object.
 */
package au.com.alnelin.common.dagger.module;

import com.au.alnelin.Tracking;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideTrackingFactory implements Factory<Tracking> {
  @Override
  public final Tracking get() {
    return Tracking.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
