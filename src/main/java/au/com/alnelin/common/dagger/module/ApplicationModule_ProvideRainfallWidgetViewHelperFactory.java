/*
 * Supplies a new RainfallWidgetViewHelperImpl on each get call, with its widget id set to -1
 * before it reaches the caller.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetViewHelper;
import au.com.alnelin.features.widget.rainfall.RainfallWidgetViewHelperImpl;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link RainfallWidgetViewHelper} instances.
 */
public final class ApplicationModule_ProvideRainfallWidgetViewHelperFactory implements Factory<RainfallWidgetViewHelper> {
  @Override
  public final RainfallWidgetViewHelper get() {
    // A fresh helper is built on every call and the factory keeps no reference to it, so each
    // caller owns its own helper.
    RainfallWidgetViewHelperImpl impl = new RainfallWidgetViewHelperImpl();
    WidgetDimension dimension = WidgetDimension.FIVE_BY_TWO;
    // This goes through the setter, whereas the swell, tides and uv factories write the widgetId
    // field directly.
    impl.setWidgetId(-1);
    return impl;
  }

  public static final class InstanceHolder {
  }
}
