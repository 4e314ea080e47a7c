/*
 * Supplies a SunWidgetViewHelper by building a new SunWidgetViewHelperImpl on every get call; this
 * factory sets no widget id or dimension on it.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.sun.SunWidgetViewHelper;
import au.com.alnelin.features.widget.sun.SunWidgetViewHelperImpl;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link SunWidgetViewHelper} instances.
 */
public final class ApplicationModule_ProvideSunWidgetViewHelperFactory implements Factory<SunWidgetViewHelper> {
  @Override
  public final SunWidgetViewHelper get() {
    return new SunWidgetViewHelperImpl();
  }

  public static final class InstanceHolder {
  }
}
