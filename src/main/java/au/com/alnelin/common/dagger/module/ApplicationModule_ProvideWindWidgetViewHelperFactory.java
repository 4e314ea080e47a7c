/*
 * Supplies the wind widget view helper: each get builds a new WindWidgetViewHelperImpl and presets
 * its currentIndex before returning it.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.features.widget.WidgetDimension;
import au.com.alnelin.features.widget.wind.WindWidgetViewHelper;
import au.com.alnelin.features.widget.wind.WindWidgetViewHelperImpl;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideWindWidgetViewHelperFactory implements Factory<WindWidgetViewHelper> {

    public static final class InstanceHolder {
    }

    @Override public WindWidgetViewHelper get() {
        WindWidgetViewHelperImpl impl = new WindWidgetViewHelperImpl();
        WidgetDimension dimension = WidgetDimension.FIVE_BY_TWO;
        // Set after construction, so -1 is the value callers first see, whatever the constructor
        // assigned.
        impl.currentIndex = -1;
        return impl;
    }
}
