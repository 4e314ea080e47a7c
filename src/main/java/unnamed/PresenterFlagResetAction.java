/*
 * Works as an RxJava action that clears the weather presenter's fetching flag.
 */
package unnamed;

import au.com.alnelin.features.weather.WeatherPresenter;

import io.reactivex.functions.Action;

public final class PresenterFlagResetAction implements Action {
    public final int kind;
    public final WeatherPresenter presenter;

    /**
     * kind is stored, but every branch, including values above 2, has the same effect.
     */
    public PresenterFlagResetAction(WeatherPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Each branch only sets isFetching to false. Nothing else is reset and nothing is
        // notified.
        switch (this.kind) {
            case 0:
                this.presenter.isFetching = false;
                break;
            case 1:
                this.presenter.isFetching = false;
                break;
            case 2:
                this.presenter.isFetching = false;
                break;
            default:
                this.presenter.isFetching = false;
                break;
        }
    }
}
