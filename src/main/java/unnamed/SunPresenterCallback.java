/*
 * Routes results for a SunPresenter into its view. Kind 1 takes an Info and passes its
 * sunrise-sunset weather-type text to the view's showErrorMessage, while kind 0 and every other
 * kind show the given error on the view the same way.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.features.sun.SunPresenter;
import au.com.alnelin.features.sun.SunView;

import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.models.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SunPresenterCallback implements Function1 {
    public final int kind;
    public final SunPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) value;
                // getClass acts as a null check, so a null argument throws NullPointerException
                // before the view is touched.
                error.getClass();
                BaseLoadingView loadingView = (SunView) presenter.view;
                // When the presenter holds no view the result is dropped and Unit is still
                // returned.
                if (loadingView != null) {
                    loadingView.showError(error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Info info = (Info) value;
                info.getClass();
                SunView sunView = (SunView) presenter.view;
                if (sunView != null) {
                    // The text is looked up in the weather-types map under
                    // WeatherType.SUNRISESUNSET; with a standard Map, a missing entry passes null
                    // to the view.
                    sunView.showErrorMessage((String) info.getWeatherTypes().get(WeatherType.SUNRISESUNSET));
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) value;
                error.getClass();
                // Same handling as kind 0.
                BaseLoadingView loadingView = (SunView) presenter.view;
                if (loadingView != null) {
                    loadingView.showError(error);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SunPresenterCallback(SunPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
