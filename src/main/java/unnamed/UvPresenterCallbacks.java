/*
 * Function1 callbacks for UvPresenter, one per kind value. Each reads presenter.view fresh and
 * skips view calls when it is null, but still updates presenter fields. Kind 8 turns loading on
 * and sets loadingDisabled to true; kinds 2, 3 and 4, and any kind outside 0 to 8, set
 * loadingDisabled back to false, and 3 and 4 also turn loading off. Kinds 1, 6 and 7 pass a
 * throwable to showError.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.graphs.usecase.GraphResult;
import au.com.alnelin.features.uv.UvPresenter;
import au.com.alnelin.features.uv.UvView;

import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.models.Info;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UvPresenterCallbacks implements Function1 {
    public final int kind;
    public final UvPresenter presenter;

    public UvPresenterCallbacks(final UvPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object value) {
        final Unit unit = Unit.INSTANCE;
        final UvPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0: {
                // The UV entry of the weather-types map is passed to showError, and a missing
                // entry is replaced by an empty string.
                final Info info = (Info)value;
                // getClass throws NullPointerException on a null Info.
                info.getClass();
                final UvView view = (UvView)presenter.view;
                if (view != null) {
                    String stringValue;
                    final String s = stringValue = (String) info.getWeatherTypes().get(WeatherType.UV);
                    if (s == null) {
                        stringValue = "";
                    }
                    view.showError(stringValue);
                }
                return unit;
            }
            case 6: {
                final Throwable error = (Throwable)value;
                error.getClass();
                final BaseLoadingView view2 = (UvView)presenter.view;
                if (view2 != null) {
                    view2.showError(error);
                }
                return unit;
            }
            case 8: {
                final Disposable disposable = (Disposable)value;
                final UvView view3 = (UvView)presenter.view;
                if (view3 != null) {
                    // Pairs with kinds 2, 3 and 4 and the default, which reset loadingDisabled to
                    // false.
                    view3.setLoading(true);
                }
                presenter.loadingDisabled = true;
                return unit;
            }
            case 7: {
                final Throwable error = (Throwable)value;
                error.getClass();
                final BaseLoadingView view4 = (UvView)presenter.view;
                if (view4 != null) {
                    view4.showError(error);
                }
                return unit;
            }
            case 3: {
                final GraphResult result = (GraphResult)value;
                // The result is stored before the null check below, so a null result is saved and
                // then throws NullPointerException.
                presenter.graphResult = result;
                result.getClass();
                // The days value comes from the local repository's int stored under the key uv and
                // is set on the result before it is shown.
                result.setDays(presenter.getLocalRepository().getIntForKey("uv"));
                final UvView view5 = (UvView)presenter.view;
                if (view5 != null) {
                    view5.showGraphs(result);
                }
                // view is read again rather than reused, so each call gets its own null check.
                final UvView view6 = (UvView)presenter.view;
                if (view6 != null) {
                    view6.setLoading(false);
                }
                presenter.loadingDisabled = false;
                return unit;
            }
            case 4: {
                final Throwable error = (Throwable)value;
                final UvView view7 = (UvView)presenter.view;
                if (view7 != null) {
                    view7.setLoading(false);
                }
                // Only the message is logged; a null message logs the text null.
                Timber.e("Got error " + error.getMessage());
                presenter.loadingDisabled = false;
                return unit;
            }
            case 2: {
                final Throwable error = (Throwable)value;
                presenter.loadingDisabled = false;
                return unit;
            }
            case 1: {
                final Throwable error = (Throwable)value;
                error.getClass();
                final BaseLoadingView view8 = (UvView)presenter.view;
                if (view8 != null) {
                    view8.showError(error);
                }
                return unit;
            }
            case 5: {
                final Boolean trigger = (Boolean)value;
                final LocationProvider locationProvider = presenter.locationProvider;
                locationProvider.getClass();
                // The Boolean value is ignored. A null locationProvider throws
                // NullPointerException at getClass before refreshGraphs runs; refreshGraphs gets
                // presenter.weather and null as its other arguments.
                presenter.refreshGraphs(locationProvider, presenter.weather, null);
                return unit;
            }
            // Any kind not matched above lands here and only resets loadingDisabled, as kind 2
            // does.
            default: {
                final Throwable error = (Throwable)value;
                presenter.loadingDisabled = false;
                return unit;
            }
        }
    }
}
