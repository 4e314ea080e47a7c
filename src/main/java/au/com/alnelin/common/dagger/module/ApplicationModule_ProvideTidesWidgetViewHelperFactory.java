/*
 * Supplies a new TidesWidgetViewHelperImpl on each get call, preset with the OTHERS widget
 * dimension and a widget id of -1.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.tides.TidesWidgetViewHelper;
import au.com.alnelin.features.widget.tides.TidesWidgetViewHelperImpl;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link TidesWidgetViewHelper} instances.
 */
public final class ApplicationModule_ProvideTidesWidgetViewHelperFactory implements Factory<TidesWidgetViewHelper> {
  @Override
  public final TidesWidgetViewHelper get() {
    TidesWidgetViewHelperImpl impl = new TidesWidgetViewHelperImpl();
    // Both fields are written directly, so they must stay visible to this package, and the helper
    // leaves this method with both already set.
    impl.widgetDimension = WidgetDimension.OTHERS;
    impl.widgetId = -1;
    return impl;
  }

  public static final class InstanceHolder {
  }
}
