/*
 * Supplies a RadarWidgetViewHelper by building a new RadarWidgetViewHelperImpl on each get call.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.radar.RadarWidgetViewHelper;
import au.com.alnelin.features.widget.radar.RadarWidgetViewHelperImpl;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating {@link RadarWidgetViewHelper} instances.
 */
public final class ApplicationModule_ProvideRadarWidgetViewHelperFactory implements Factory<RadarWidgetViewHelper> {
  @Override
  public final RadarWidgetViewHelper get() {
    // This factory sets no widget id on the helper, unlike the moon, rainfall, swell, tides and uv
    // factories.
    return new RadarWidgetViewHelperImpl();
  }

  public static final class InstanceHolder {
  }
}
