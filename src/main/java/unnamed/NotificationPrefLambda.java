/*
 * Kotlin Function1 for a WeatherFragment notification check, with both outcomes chosen by variant:
 * 0 is the failure path and any other value is the success path, which receives a Long count. Both
 * paths store a boolean under the same preference key and then pass that value to the handler.
 */
package unnamed;

import au.com.alnelin.features.weather.WeatherFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationPrefLambda implements Function1 {
    public final int variant;
    public final WeatherFragment fragment;
    public final WeatherFragmentResultHandler callback;

    public NotificationPrefLambda(WeatherFragment fragment, WeatherFragmentResultHandler callback, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        WeatherFragmentResultHandler callback = this.callback;
        WeatherFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // On error the preference is reset to false
                fragment.getPreferenceService().putBoolean("notification_check_preference", false);
                // The handler always gets FALSE on this path, whatever obj holds.
                callback.invoke(Boolean.FALSE);
                return unit;
            default:
                // obj must be a Long. A null fails with NullPointerException when unboxed, and any
                // other type fails with ClassCastException.
                Long count = (Long) obj;
                // Any count above zero stores true, for example 3L gives true while 0L or -1L
                // gives false.
                boolean success = count > 0L;
                fragment.getPreferenceService().putBoolean("notification_check_preference", success);
                Boolean result = success ? Boolean.TRUE : Boolean.FALSE;
                callback.invoke(result);
                return unit;
        }
    }
}
