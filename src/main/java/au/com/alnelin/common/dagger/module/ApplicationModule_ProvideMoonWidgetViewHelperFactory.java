/*
 * Supplies a new MoonWidgetViewHelperImpl on each get call, with its widget id set to -1 through
 * the setter before the helper is returned.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.moon.MoonWidgetViewHelper;
import au.com.alnelin.features.widget.moon.MoonWidgetViewHelperImpl;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link MoonWidgetViewHelper} instances.
 */
public final class ApplicationModule_ProvideMoonWidgetViewHelperFactory implements Factory<MoonWidgetViewHelper> {
  @Override
  public final MoonWidgetViewHelper get() {
    // A fresh helper is built on every call and nothing is cached, so two callers never share one
    // instance.
    MoonWidgetViewHelperImpl impl = new MoonWidgetViewHelperImpl();
    impl.setWidgetId(-1);
    return impl;
  }

  public static final class InstanceHolder {
  }
}
