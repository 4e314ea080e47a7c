/*
 * Writes values delivered through Function1 into a ViewHolderWeatherToday's Compose snapshot
 * state. Kind 0 stores an Integer as the selected index, any other kind stores a Boolean as the
 * expanded flag, and both return Unit.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import au.com.alnelin.features.weather.ViewHolderWeatherToday;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherTodayStateSetter implements Function1 {
    public final int kind;

    public final ViewHolderWeatherToday today;

    public WeatherTodayStateSetter(final ViewHolderWeatherToday today, int kind) {
        this.kind = kind;
        this.today = today;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0: {
                Integer index = (Integer) value;
                // Unboxing throws NullPointerException on a null value, so null never reaches the
                // selected-index state.
                index.intValue();
                ((SnapshotMutableStateImpl) this.today.selectedIndexState).setValue(index);
                return Unit.INSTANCE;
            }
            default: {
                Boolean expanded = (Boolean) value;
                // Likewise, a null Boolean throws here before expandedState is written.
                expanded.booleanValue();
                ((SnapshotMutableStateImpl) this.today.expandedState).setValue(expanded);
                return Unit.INSTANCE;
            }
        }
    }
}
