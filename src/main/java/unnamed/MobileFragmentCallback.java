package unnamed;

import android.content.Context;

import au.com.alnelin.common.model.LayersConfig;
import au.com.alnelin.features.ScreenNavigator;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.weather.WeatherFragmentMobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 class serves two callbacks on the same fragment, and variant picks which. It
 * always returns Unit.
 */
public final class MobileFragmentCallback implements Function1 {

    public final int variant;
    public final WeatherFragmentMobile fragment;

    public MobileFragmentCallback(WeatherFragmentMobile weatherFragmentMobile, int variant) {
        this.variant = variant;
        this.fragment = weatherFragmentMobile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        WeatherFragmentMobile weatherFragmentMobile = this.fragment;
        switch (variant) {
            case 0:
                // Variant 0 expects a LayersConfig argument. Any other type fails the cast with
                // ClassCastException.
                LayersConfig it = (LayersConfig) obj;
                ScreenNavigator screenNavigator = weatherFragmentMobile.getScreenNavigator();
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this callback must only fire while the fragment is attached.
                Context requireContext = weatherFragmentMobile.requireContext();
                ((ScreenNavigatorImpl) screenNavigator).openLayers(requireContext, it);
                return unit;
            // Every variant other than 0 ignores the argument and notifies the presenter.
            default:
                weatherFragmentMobile.getPresenter().onMapSwiped();
                return unit;
        }
    }
}
