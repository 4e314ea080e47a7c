/*
 * Turns a stored int and a Function1 into a no-argument callback. Invoking it passes the int,
 * boxed as an Integer, to the function and returns Unit, so the function's own result is dropped.
 * Every kind does the same, except that kind 3 first reads a static list.
 */
package unnamed;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * The argument order is value, then kind, then callback, which differs from the field order.
     */
    public IndexedCallback(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 3:
                // Reading the list makes sure its file class is initialised
                List items = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
