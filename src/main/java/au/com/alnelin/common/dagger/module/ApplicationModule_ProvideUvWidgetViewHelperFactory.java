/*
 * Supplies a new UvWidgetViewHelperImpl on each get call, with its widgetId field set to -1 before
 * the helper is returned.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.uv.UvWidgetViewHelper;
import au.com.alnelin.features.widget.uv.UvWidgetViewHelperImpl;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link UvWidgetViewHelper} instances.
 */
public final class ApplicationModule_ProvideUvWidgetViewHelperFactory implements Factory<UvWidgetViewHelper> {
  @Override
  public final UvWidgetViewHelper get() {
    UvWidgetViewHelperImpl impl = new UvWidgetViewHelperImpl();
    // The field is set directly, and the factory keeps no reference to the helper, so each caller
    // owns the helper it receives.
    impl.widgetId = -1;
    return impl;
  }

  public static final class InstanceHolder {
  }
}
