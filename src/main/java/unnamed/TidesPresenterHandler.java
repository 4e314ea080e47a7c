/*
 * Handles callbacks from the tides presenter's streams, chosen by type. These cover the start of a
 * load, graph results, a Boolean signal that triggers a graph refresh, info messages, and several
 * error cases. Handlers update the attached TidesView when there is one and toggle the presenter's
 * isDestroyed flag: case 0 sets it true, and cases 4, 5, 6 and the default set it false. Each case
 * casts its value to the type its stream emits, so an instance must be wired to the matching
 * stream.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.graphs.usecase.GraphResult;
import au.com.alnelin.features.tides.TidesPresenter;
import au.com.alnelin.features.tides.TidesView;

import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.models.Info;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class TidesPresenterHandler implements Function1 {
    public final int type;
    public final TidesPresenter presenter;

    public TidesPresenterHandler(TidesPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                Disposable disposable = (Disposable) value;
                TidesView tidesView = (TidesView) this.presenter.view;
                // The view may be detached, so each access to it is null-checked and skipped
                // rather than failing.
                if (tidesView != null) {
                    tidesView.setRefreshing(true);
                }
                // isDestroyed is set true here, before any result arrives, and cleared by the
                // success and error handlers that end a load.
                this.presenter.isDestroyed = true;
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) value;
                // getClass throws NullPointerException for a null error before the view is
                // touched.
                error.getClass();
                BaseLoadingView baseLoadingView = (TidesView) this.presenter.view;
                if (baseLoadingView != null) {
                    baseLoadingView.showError(error);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) value;
                LocationProvider locationProvider = this.presenter.locationProvider;
                // locationProvider must be non-null, or getClass throws before refreshGraphs runs.
                locationProvider.getClass();
                // Any emission, true or false, refreshes the graphs using the presenter's current
                // weather, with null for the last two arguments.
                this.presenter.refreshGraphs(locationProvider, this.presenter.weather, null, null);
                return Unit.INSTANCE;
            case 3:
                Throwable error2 = (Throwable) value;
                error2.getClass();
                BaseLoadingView baseLoadingView2 = (TidesView) this.presenter.view;
                if (baseLoadingView2 != null) {
                    baseLoadingView2.showError(error2);
                }
                return Unit.INSTANCE;
            case 4:
                Throwable error3 = (Throwable) value;
                // This error only clears the flag; nothing is shown, and the refresh indicator is
                // left as it is.
                this.presenter.isDestroyed = false;
                return Unit.INSTANCE;
            case 5:
                GraphResult graphResult = (GraphResult) value;
                // The result is stored on the presenter before the null check, so a null result is
                // assigned first and then getClass throws.
                this.presenter.previousGraphResult = graphResult;
                graphResult.getClass();
                // The day count comes from the local repository's "tides" int entry and replaces
                // whatever day value the result carried.
                graphResult.setDays(this.presenter.getLocalRepository().getIntForKey("tides"));
                TidesView tidesView2 = (TidesView) this.presenter.view;
                if (tidesView2 != null) {
                    tidesView2.showGraphs(graphResult);
                }
                TidesView tidesView3 = (TidesView) this.presenter.view;
                if (tidesView3 != null) {
                    // Refreshing stops only after the graphs are shown, and the flag is cleared
                    // after both view calls.
                    tidesView3.setRefreshing(false);
                }
                this.presenter.isDestroyed = false;
                return Unit.INSTANCE;
            case 6:
                Throwable error4 = (Throwable) value;
                TidesView tidesView4 = (TidesView) this.presenter.view;
                if (tidesView4 != null) {
                    tidesView4.setRefreshing(false);
                }
                // Logs through Timber with the error message, so a null message prints as "null".
                Timber.Forest.e("Got error " + error4.getMessage());
                this.presenter.isDestroyed = false;
                return Unit.INSTANCE;
            case 7:
                Info info = (Info) value;
                info.getClass();
                TidesView tidesView5 = (TidesView) this.presenter.view;
                if (tidesView5 != null) {
                    // Looks up the tides entry in the info's weather-type map. A missing entry
                    // becomes an empty string, so showMessage never receives null, but the cast
                    // throws if the map value is of another type.
                    Object message = info.getWeatherTypes().get(WeatherType.TIDES);
                    if (message == null) {
                        message = "";
                    }
                    tidesView5.showMessage((String) message);
                }
                return Unit.INSTANCE;
            case 8:
                Throwable error5 = (Throwable) value;
                error5.getClass();
                BaseLoadingView baseLoadingView3 = (TidesView) this.presenter.view;
                if (baseLoadingView3 != null) {
                    baseLoadingView3.showError(error5);
                }
                return Unit.INSTANCE;
            default:
                // The default covers type 9 and any other value not listed.
                Throwable error6 = (Throwable) value;
                this.presenter.isDestroyed = false;
                return Unit.INSTANCE;
        }
    }
}
