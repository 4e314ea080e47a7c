/*
 * A Function1 bound to a WeatherFragmentMobile. Variant 0 opens layers through the fragment's
 * screen navigator with the LayersConfig it receives. Any other variant ignores its argument and
 * calls the presenter's onMapSwiped. Both return Unit.
 */
package unnamed;

import android.content.Context;

import au.com.alnelin.common.model.LayersConfig;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.weather.WeatherFragmentMobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MobileFragmentCallback implements Function1 {

    public final int variant;
    public final WeatherFragmentMobile fragment;

    public MobileFragmentCallback(WeatherFragmentMobile fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                LayersConfig layersConfig = (LayersConfig) arg;
                ScreenNavigator screenNavigator = this.fragment.getScreenNavigator();
                // requireContext throws IllegalStateException if the fragment is not attached, and
                // the navigator cast below fails for any ScreenNavigator that is not a
                // ScreenNavigatorImpl.
                Context context = this.fragment.requireContext();
                ((ScreenNavigatorImpl) screenNavigator).openLayers(context, layersConfig);
                return unit;
            default:
                this.fragment.getPresenter().onMapSwiped();
                return unit;
        }
    }
}
