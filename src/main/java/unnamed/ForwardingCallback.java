/*
 * Lets one captured object be passed where RxJava expects a Consumer or a Function, or where
 * SwipeRefreshLayout expects a refresh listener, by forwarding each call to that object's invoke.
 * When called through accept, the target's result is discarded. When called through apply, the
 * result is returned: it is cast to ObservableSource for modes 19 and 26 and to Weather for every
 * other mode. A refresh reads the fragment's current location each time and starts a forced
 * warnings load only when a location is known.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.features.warning.WarningsFragment;
import au.com.alnelin.features.warning.compose.WarningFetchCallback;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.features.weather.WeatherActivity;

import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.Weather;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Adapts one target object to three interfaces. The mode decides what target is cast to, so a
 * mismatched mode and target pair throws ClassCastException. Modes 10, 19 and 26 have no accept
 * case and fall to the default, which casts to WeatherGraphNavigationCallback. apply handles only 19 and
 * 26 explicitly and treats every other mode as SwitchedFunction1. onRefresh ignores the mode and
 * requires target to be a WarningsFragment.
 */
public final class ForwardingCallback implements Consumer, SwipeRefreshLayout.OnRefreshListener, Function {
    public final int mode;
    public final Object target;

    public ForwardingCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // The targets group by mode as follows: ResultMapper 0, 1, 9 and 18; WarningDetailFunction
        // 2 and 3; WarningSyncCallback 4 to 7; SwitchedFunction1 8; WarningsResultHandler 11 to
        // 14; WarningsViewModelCallback 15 to 17, 21, 22, 24 and 25; WarningFetchCallback 20 and
        // 23; WeatherGraphNavigationCallback 27 and every remaining mode.
        switch (this.mode) {
            case 0: {
                int defaultValue = ViewHolderWeatherOtherDays.DEFAULT_VALUE;
                ((ResultMapper)this.target).invoke(value);
                return;
            }
            case 1: {
                int defaultValue = ViewHolderWeatherToday.DEFAULT_VALUE;
                ((ResultMapper)this.target).invoke(value);
                return;
            }
            case 2:
                ((WarningDetailFunction)this.target).invoke(value);
                return;
            case 3:
                ((WarningDetailFunction)this.target).invoke(value);
                return;
            case 4:
                ((WarningSyncCallback)this.target).invoke(value);
                return;
            case 5:
                ((WarningSyncCallback)this.target).invoke(value);
                return;
            case 6:
                ((WarningSyncCallback)this.target).invoke(value);
                return;
            case 7:
                ((WarningSyncCallback)this.target).invoke(value);
                return;
            case 8:
                ((SwitchedFunction1)this.target).invoke(value);
                return;
            case 9:
                ((ResultMapper)this.target).invoke(value);
                return;
            case 11:
                ((WarningsResultHandler)this.target).invoke(value);
                return;
            case 12:
                ((WarningsResultHandler)this.target).invoke(value);
                return;
            case 13:
                ((WarningsResultHandler)this.target).invoke(value);
                return;
            case 14:
                ((WarningsResultHandler)this.target).invoke(value);
                return;
            case 15:
                ((WarningsViewModelCallback)this.target).invoke(value);
                return;
            case 16:
                ((WarningsViewModelCallback)this.target).invoke(value);
                return;
            case 17:
                ((WarningsViewModelCallback)this.target).invoke(value);
                return;
            case 18:
                ((ResultMapper)this.target).invoke(value);
                return;
            case 20:
                ((WarningFetchCallback)this.target).invoke(value);
                return;
            case 21:
                ((WarningsViewModelCallback)this.target).invoke(value);
                return;
            case 22:
                ((WarningsViewModelCallback)this.target).invoke(value);
                return;
            case 23:
                ((WarningFetchCallback)this.target).invoke(value);
                return;
            case 24:
                ((WarningsViewModelCallback)this.target).invoke(value);
                return;
            case 25:
                ((WarningsViewModelCallback)this.target).invoke(value);
                return;
            case 27: {
                int defaultValue = WeatherActivity.DEFAULT_VALUE;
                ((WeatherGraphNavigationCallback)this.target).invoke(value);
                return;
            }
            default: {
                int defaultValue = WeatherActivity.DEFAULT_VALUE;
                ((WeatherGraphNavigationCallback)this.target).invoke(value);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.mode) {
            case 19:
                // getClass acts as a null check, so a null value throws NullPointerException
                // before the target is called.
                value.getClass();
                // The target must return an ObservableSource here, or the cast throws
                // ClassCastException.
                return (ObservableSource) ((MultiCaseFunction2)this.target).invoke(value);
            case 26:
                value.getClass();
                return (ObservableSource) ((WarningsViewModelCallback)this.target).invoke(value);
            default:
                value.getClass();
                // The target must return a Weather here, or the cast throws ClassCastException.
                return (Weather) ((SwitchedFunction1)this.target).invoke(value);
        }
    }

    // Warnings listener to trigger fetch
    @Override
    public void onRefresh() {
        // The location is read fresh on every refresh. If no location is known yet, a pull does
        // nothing: no spinner is shown and nothing is loaded.
        Location location = ((WarningsFragment)this.target).getLocationProvider().location;
        if (location != null) {
            ((WarningsFragment)this.target).showRefreshing();
            ((WarningsFragment)this.target).getWarningsPresenter().loadWarnings(location , true);
        }
    }
}
