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

/**
 * Callback for TidesPresenter, chosen by type. Branches 1, 3 and 8 show the throwable on the view.
 * Branch 4 and the default only clear isDestroyed.
 */
public final class TidesPresenterHandler implements Function1 {
    public final int type;
    public final TidesPresenter presenter;

    public TidesPresenterHandler(TidesPresenter tidesPresenter, int i) {
        this.type = i;
        this.presenter = tidesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final TidesPresenter tidesPresenter = this.presenter;
        // The view is read from the presenter on every call and may be null. View calls are then
        // skipped, but presenter fields still change.
        switch (this.type) {
            case 0:
                Disposable disposable = (Disposable) obj;
                TidesView tidesView = (TidesView) tidesPresenter.view;
                if (tidesView != null) {
                    tidesView.setRefreshing(true);
                }
                // This is set true when the Disposable arrives. Only cases 4, 5, 6 and the default
                // set it back to false.
                tidesPresenter.isDestroyed = true;
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                // getClass() throws NullPointerException on a null throwable before the view is
                // touched.
                th.getClass();
                BaseLoadingView baseLoadingView = (TidesView) tidesPresenter.view;
                if (baseLoadingView != null) {
                    baseLoadingView.showError(th);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                LocationProvider locationProvider = tidesPresenter.locationProvider;
                locationProvider.getClass();
                // The Boolean is not read. Any emission refreshes with the current weather and
                // null for the last two arguments.
                tidesPresenter.refreshGraphs(locationProvider, tidesPresenter.weather, null, null);
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                BaseLoadingView baseLoadingView2 = (TidesView) tidesPresenter.view;
                if (baseLoadingView2 != null) {
                    baseLoadingView2.showError(th2);
                }
                return unit;
            case 4:
                Throwable th3 = (Throwable) obj;
                tidesPresenter.isDestroyed = false;
                return unit;
            case 5:
                GraphResult graphResult = (GraphResult) obj;
                // This is stored before the null check below. The result then gets the "tides"
                // graph preferences before it reaches the view.
                tidesPresenter.previousGraphResult = graphResult;
                graphResult.getClass();
                graphResult.setDays(tidesPresenter.getLocalRepository().getIntForKey("tides"));
                TidesView tidesView2 = (TidesView) tidesPresenter.view;
                if (tidesView2 != null) {
                    tidesView2.showGraphs(graphResult);
                }
                TidesView tidesView3 = (TidesView) tidesPresenter.view;
                if (tidesView3 != null) {
                    tidesView3.setRefreshing(false);
                }
                tidesPresenter.isDestroyed = false;
                return unit;
            case 6:
                Throwable th4 = (Throwable) obj;
                TidesView tidesView4 = (TidesView) tidesPresenter.view;
                if (tidesView4 != null) {
                    tidesView4.setRefreshing(false);
                }
                // This error is only logged, never shown, but refreshing is still switched off.
                Timber.Forest.e("Got error " + th4.getMessage());
                tidesPresenter.isDestroyed = false;
                return unit;
            case 7:
                Info info = (Info) obj;
                info.getClass();
                TidesView tidesView5 = (TidesView) tidesPresenter.view;
                if (tidesView5 != null) {
                    Object obj2 = info.getWeatherTypes().get(WeatherType.TIDES);
                    // A missing TIDES entry gives an empty message. A non-String value would fail
                    // the cast.
                    if (obj2 == null) {
                        obj2 = "";
                    }
                    tidesView5.showMessage((String) obj2);
                }
                return unit;
            case 8:
                Throwable th5 = (Throwable) obj;
                th5.getClass();
                BaseLoadingView baseLoadingView3 = (TidesView) tidesPresenter.view;
                if (baseLoadingView3 != null) {
                    baseLoadingView3.showError(th5);
                }
                return unit;
            default:
                Throwable th6 = (Throwable) obj;
                tidesPresenter.isDestroyed = false;
                return unit;
        }
    }
}
