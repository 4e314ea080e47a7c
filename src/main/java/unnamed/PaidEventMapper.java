/*
 * Builds a paid ad event for the given event context, copying the micro-unit value, the currency
 * code and the precision type from the stored AdValue.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class PaidEventMapper implements Function1
{
    public final int mode;
    public final AdValue adValue;

    public PaidEventMapper(AdValue adValue, int mode) {
        this.mode = mode;
        this.adValue = adValue;
    }

    @Override
    public final Object invoke(Object value) {
        AdValue adValue = this.adValue;
        switch (this.mode) {
            case 0:
                FuseEventContext eventContext = (FuseEventContext) value;
                // requireNonNull throws NullPointerException when the ad reports no currency code,
                // so no event is built without one. The mode does not change the output, because
                // both branches construct the same event.
                return new FuseEvent.PaidEvent(eventContext, adValue.getValueMicros(), Objects.requireNonNull(adValue.getCurrencyCode()), adValue.getPrecisionType());
            default:
                FuseEventContext eventContext2 = (FuseEventContext) value;
                return new FuseEvent.PaidEvent(eventContext2, adValue.getValueMicros(), Objects.requireNonNull(adValue.getCurrencyCode()), adValue.getPrecisionType());
        }
    }
}
