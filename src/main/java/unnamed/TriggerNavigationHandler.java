/*
 * A one-argument callback bound to a tablet weather fragment. Kind 0 expects a Trigger and calls
 * onMapSwiped on the fragment's presenter. Any other kind expects a LayersConfig and opens the
 * layers screen with it through the fragment's navigator. Both paths return Unit.
 */
package unnamed;

import android.content.Context;

import au.com.alnelin.common.model.LayersConfig;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.weather.tablet.WeatherFragmentTablet;
import au.com.alnelin.misc.Trigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TriggerNavigationHandler implements Function1 {
    public final int kind;
    public final WeatherFragmentTablet fragment;

    public TriggerNavigationHandler(WeatherFragmentTablet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        WeatherFragmentTablet fragment = this.fragment;
        switch (this.kind) {
           case 0:
               Trigger trigger = (Trigger) arg;
                // getClass throws on a null argument before the presenter is reached.
                trigger.getClass();
               fragment.getPresenter().onMapSwiped();
               return Unit.INSTANCE;
            default:
               LayersConfig config = (LayersConfig) arg;
               config.getClass();
               // The navigator is cast to ScreenNavigatorImpl before openLayers is called, so any
               // other implementation throws ClassCastException.
               ScreenNavigator navigator = fragment.getScreenNavigator();
               // requireContext throws IllegalStateException when the fragment has no context, so
               // this path must run while the fragment is attached.
               Context context = fragment.requireContext();
               context.getClass();
               ((ScreenNavigatorImpl) navigator).openLayers(context, config);
                return Unit.INSTANCE;
        }
    }
}
