package unnamed;

import androidx.compose.material3.DisplayMode;

import au.com.alnelin.features.settings.voice.AlertType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls callback with a fixed argument chosen by kind. The callback must accept that type: Boolean
 * for 0, 2, 6, 9 and 10, null for 1 and 3, DisplayMode for 4 and 5, Integer for 7 and 8, and
 * AlertType from 11 upward.
 */
public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;

    public CallbackInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(false);
                break;
            case 1:
                callback.invoke(null);
                break;
            case 2:
                callback.invoke(false);
                break;
            case 3:
                callback.invoke(null);
                break;
            case 4:
                callback.invoke(new DisplayMode(1));
                break;
            case 5:
                callback.invoke(new DisplayMode(0));
                break;
            case 6:
                callback.invoke(true);
                break;
            case 7:
                callback.invoke(0);
                break;
            case 8:
                callback.invoke(1);
                break;
            case 9:
                callback.invoke(true);
                break;
            case 10:
                callback.invoke(false);
                break;
            case 11:
                callback.invoke(AlertType.RAIN);
                break;
            case 12:
                callback.invoke(AlertType.WEATHER_WARNING);
                break;
            case 13:
                callback.invoke(AlertType.CUSTOM);
                break;
            // Any kind above 13, or a negative one, lands here with DAILY_FORECAST.
            default:
                callback.invoke(AlertType.DAILY_FORECAST);
                break;
        }
        return Unit.INSTANCE;
    }
}
