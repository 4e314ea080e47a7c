/*
 * Adapts a RainfallPresenter to single-argument callbacks, with kind deciding how the received
 * value updates the presenter and its view. Kinds 0, 3 and 4 follow a graph load: subscribing sets
 * loading and paused, a result is stored and shown and ends loading, and an error ends loading and
 * is logged. Kinds 2 and 7 only clear paused. Kinds 1, 6 and the default show the error on the
 * view. Kind 5 refreshes the graphs, and kind 8 sets the rainfall type name. The view may be null;
 * every view call is then skipped, but presenter fields still change.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.graphs.usecase.GraphResult;
import au.com.alnelin.features.rainfall.RainfallPresenter;
import au.com.alnelin.features.rainfall.RainfallView;

import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.models.Info;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class RainfallPresenterCallback implements Function1 {
    public final int kind;
    public final RainfallPresenter presenter;

    public RainfallPresenterCallback(RainfallPresenter rainfallPresenter, int i) {
        this.kind = i;
        this.presenter = rainfallPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RainfallPresenter rainfallPresenter = this.presenter;
        switch (this.kind) {
            // The disposable itself is ignored. paused stays true until the result or an error
            // branch clears it.
            case 0:
                Disposable weatherDisposable = (Disposable) obj;
                RainfallView rainfallView = (RainfallView) rainfallPresenter.view;
                if (rainfallView != null) {
                    rainfallView.setLoading(true);
                }
                rainfallPresenter.paused = true;
                return unit;
            case 1:
                Throwable it = (Throwable) obj;
                it.getClass();
                BaseLoadingView rainfallView2 = (RainfallView) rainfallPresenter.view;
                if (rainfallView2 != null) {
                    rainfallView2.showError(it);
                }
                return unit;
            case 2:
                Throwable it2 = (Throwable) obj;
                rainfallPresenter.paused = false;
                return unit;
            case 3:
                GraphResult it3 = (GraphResult) obj;
                // Stored on the presenter before the null check below, then given the rainfall
                // preference observed from localRepository before the view sees it.
                rainfallPresenter.graphResult = it3;
                it3.getClass();
                it3.preference = rainfallPresenter.localRepository.observeByPair("rainfall");
                RainfallView rainfallView3 = (RainfallView) rainfallPresenter.view;
                if (rainfallView3 != null) {
                    rainfallView3.showGraphResult(it3);
                }
                RainfallView rainfallView4 = (RainfallView) rainfallPresenter.view;
                if (rainfallView4 != null) {
                    rainfallView4.setLoading(false);
                }
                // Loading and paused are cleared only after the view has received the result.
                rainfallPresenter.paused = false;
                return unit;
            case 4:
                Throwable it4 = (Throwable) obj;
                RainfallView rainfallView5 = (RainfallView) rainfallPresenter.view;
                if (rainfallView5 != null) {
                    rainfallView5.setLoading(false);
                }
                Timber.Forest forest = Timber.Forest;
                // The error is logged through Timber instead of being shown, unlike kinds 1, 6 and
                // the default.
                forest.c(ListUtils.concatTwoStrings("Got error ", it4.getMessage()));
                rainfallPresenter.paused = false;
                return unit;
            case 5:
                Boolean isPremiumUser = (Boolean) obj;
                // The Boolean's value is not read; any emission refreshes with the current
                // location provider and weather, and null as the third argument.
                LocationProvider locationProvider = rainfallPresenter.locationProvider;
                // A null locationProvider throws NullPointerException before the refresh.
                locationProvider.getClass();
                rainfallPresenter.refreshGraphs(locationProvider, rainfallPresenter.weather, null);
                return unit;
            case 6:
                Throwable it5 = (Throwable) obj;
                it5.getClass();
                // Shows the error only; paused is not touched, unlike kinds 2, 4 and 7.
                BaseLoadingView rainfallView6 = (RainfallView) rainfallPresenter.view;
                if (rainfallView6 != null) {
                    rainfallView6.showError(it5);
                }
                return unit;
            case 7:
                Throwable it6 = (Throwable) obj;
                rainfallPresenter.paused = false;
                return unit;
            case 8:
                Info info = (Info) obj;
                info.getClass();
                RainfallView rainfallView7 = (RainfallView) rainfallPresenter.view;
                if (rainfallView7 != null) {
                    String str = (String) info.getWeatherTypes().get(WeatherType.RAINFALL);
                    // A missing RAINFALL entry becomes the empty string, so the view never
                    // receives null.
                    rainfallView7.setWeatherTypeName(str == null ? "" : str);
                }
                return unit;
            default:
                Throwable it7 = (Throwable) obj;
                it7.getClass();
                BaseLoadingView rainfallView8 = (RainfallView) rainfallPresenter.view;
                if (rainfallView8 != null) {
                    rainfallView8.showError(it7);
                }
                return unit;
        }
    }
}
