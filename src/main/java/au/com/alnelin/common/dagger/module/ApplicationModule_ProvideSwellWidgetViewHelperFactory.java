/*
 * Supplies a new SwellWidgetViewHelperImpl on each get call, with its widgetId field set to -1
 * before the helper is returned.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.swell.SwellWidgetViewHelper;
import au.com.alnelin.features.widget.swell.SwellWidgetViewHelperImpl;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link SwellWidgetViewHelper} instances.
 */
public final class ApplicationModule_ProvideSwellWidgetViewHelperFactory implements Factory<SwellWidgetViewHelper> {
  @Override
  public final SwellWidgetViewHelper get() {
    SwellWidgetViewHelperImpl impl = new SwellWidgetViewHelperImpl();
    WidgetDimension dimension = WidgetDimension.FIVE_BY_TWO;
    // The field is assigned directly rather than through a setter, so it must stay visible to this
    // package for this line to compile.
    impl.widgetId = -1;
    return impl;
  }

  public static final class InstanceHolder {
  }
}
