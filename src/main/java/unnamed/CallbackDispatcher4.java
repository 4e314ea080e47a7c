/*
 * One object serves as an RxJava BiFunction, Consumer and Function and as an activity-result
 * callback, so a single class can stand in for many small lambdas. In each interface method, the
 * int code given at construction picks which cast is applied to target and which invoke is called.
 * The caller must pair each code with a target of the matching type, or the cast throws
 * ClassCastException. Results of apply are cast to the source or value type the stream operator
 * expects.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity;
import au.com.alnelin.features.weather.WeatherPresenter;
import au.com.alnelin.features.weather.WeatherView;

import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;

// One callback object whose behaviour is chosen by switchingField.
public final class CallbackDispatcher4 implements BiFunction, Consumer, Function, ActivityResultCallback {
    /**
     * The code is fixed at construction and read by accept and both apply overloads;
     * onActivityResult ignores it. Codes not named in a switch fall to that switch's default, so 9
     * in accept goes to ObservableMapper.
     */
    public final int switchingField;
    public final Object target;

    public CallbackDispatcher4(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result argument and switchingField are both ignored, so any delivered result
        // triggers a view-model refresh on the activity held in target.
        WeatherWarningListActivity activity = (WeatherWarningListActivity) target;
        int flags = WeatherWarningListActivity.$stable;
        activity.getViewModel().refresh();
    }

    @Override
    public void accept(Object t) {
        switch (switchingField) {
            case 1: ((ValueHandler) target).invoke(t); return;
            case 2: ((ItemHandler) target).invoke(t); return;
            case 3: ((UpdateHandler) target).invoke(t); return;
            case 4: ((PairMapper) target).invoke(t); return;
            case 5: ((ItemHandler) target).invoke(t); return;
            case 7: ((EventHandler) target).invoke(t); return;
            case 10: ((StateHandler) target).invoke(t); return;
            case 12: ((ObservableMapper) target).invoke(t); return;
            // Both preferences are written before the view update and the reload. The view is
            // null-checked so the reload still runs when the presenter has no view.
            case 13: {
                // Re-enables the six hour notification and reloads.
                WeatherPresenter presenter = (WeatherPresenter) target;
                PreferenceService preferenceService = presenter.settingsRepository.preferenceService;
                preferenceService.putString("six_hour_notification_disable_date", "");
                preferenceService.putInt(0, "six_hour_notification_disable_period");
                WeatherView view = (WeatherView) presenter.view;
                if (view != null) {
                    view.updateNotificationState(true);
                }
                presenter.reload(0, null);
                return;
            }
            case 14: ((ObservableMapper) target).invoke(t); return;
            case 15: ((DataHandler) target).invoke(t); return;
            case 16: ((ObservableMapper) target).invoke(t); return;
            case 17: ((ObservableMapper) target).invoke(t); return;
            case 18: ((ObservableMapper) target).invoke(t); return;
            case 19: ((ObservableMapper) target).invoke(t); return;
            case 20: ((ObservableMapper) target).invoke(t); return;
            case 21: ((ObservableMapper) target).invoke(t); return;
            case 22: ((ObservableMapper) target).invoke(t); return;
            case 23: ((ObservableMapper) target).invoke(t); return;
            case 24: ((ObservableMapper) target).invoke(t); return;
            case 25: ((ObservableMapper) target).invoke(t); return;
            default: ((ObservableMapper) target).invoke(t);
        }
    }

    @Override
    public Object apply(Object t) {
        switch (switchingField) {
            case 6: return (SingleSource) ((SingleMapper) target).invoke(t);
            case 8: return (Pair) ((PairMapper) target).invoke(t);
            case 11: return (ObservableSource) ((ObservableMapper) target).invoke(t);
            case 27: return (MaybeSource) ((MaybeMapper) target).invoke(t);
            // Every code other than 6, 8 and 11 lands here, so 27 behaves the same as, say, 3.
            default: return (MaybeSource) ((MaybeMapper) target).invoke(t);
        }
    }

    @Override
    public Object apply(Object t, Object u) {
        switch (switchingField) {
            case 0: return (WeatherResult) ((WeatherResultCombiner) target).invoke(t, u);
            // Only code 0 builds a WeatherResult; every other code combines the two values through
            // PairCombiner.
            default: return (Pair) ((PairCombiner) target).invoke(t, u);
        }
    }
}
