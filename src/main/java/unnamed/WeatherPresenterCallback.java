/*
 * Acts as a one-argument callback for one WeatherPresenter, with variant choosing the step. The
 * steps load the last six hours of notifications, show errors, weather types, warnings and graphs,
 * refetch weather, and track fetching. Every branch that touches the view first checks that the
 * presenter has one attached. The isFetching flag is shared across variants: 12, given a
 * Disposable, sets it and shows loading, while 8, 9, 10 and the default clear it.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.DateUtils;
import au.com.alnelin.features.graphs.usecase.GraphResult;
import au.com.alnelin.features.usecase.Last6HourNotificationsUseCase;
import au.com.alnelin.features.weather.WeatherPresenter;
import au.com.alnelin.features.weather.WeatherView;

import com.au.alnelin.braze.BrazeAnalytics;
import com.braze.BrazeUser;
import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.models.Info;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleZipArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class WeatherPresenterCallback implements Function1 {

    public final int variant;
    public final WeatherPresenter presenter;

    public WeatherPresenterCallback(WeatherPresenter weatherPresenter, int variant) {
        this.variant = variant;
        this.presenter = weatherPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Observable observable;
        switch (this.variant) {
            case 0:
                // The incoming flag is stored on the presenter, and the query below is built
                // whatever its value.
                this.presenter.initialized = (Boolean) result;
                Last6HourNotificationsUseCase last6HourNotificationsUseCase = this.presenter.last6HourNotificationsUseCase;
                IDatabaseRepository iDatabaseRepository = last6HourNotificationsUseCase.databaseRepository;
                // The window runs from six hours before now up to now; if either DateUtils call
                // returns null, the branch yields an empty Observable and no database query runs.
                Date sixHoursAgo = DateUtils.getDateHoursAgo(6);
                Date now = DateUtils.getCurrentDateTime();
                if (sixHoursAgo == null) {
                    observable = Observable.empty();
                } else if (now == null) {
                    observable = Observable.empty();
                } else {
                    // The three queries share the same window and country code and differ only in
                    // the notification type string.
                    SingleCreate radarNotifications = iDatabaseRepository.loadPushNotificationsByDateRange(DataFacade.instance.settings.getCountryCode(), "ForecastRadarNotification", sixHoursAgo, now);
                    SingleCreate warningNotifications = iDatabaseRepository.loadPushNotificationsByDateRange(DataFacade.instance.settings.getCountryCode(), "WeatherWarningNotification", sixHoursAgo, now);
                    SingleCreate alertNotifications = iDatabaseRepository.loadPushNotificationsByDateRange(DataFacade.instance.settings.getCountryCode(), "AlertNotification", sixHoursAgo, now);
                    String countryCode = DataFacade.instance.settings.getCountryCode();
                    Locale locale = Locale.ROOT;
                    // The code lookup lower-cases the country code with the root locale, so
                    // its key does not depend on the device's default locale.
                    String lowerCase = countryCode.toLowerCase(locale);
                    SingleCreate countryNotifications = iDatabaseRepository.loadPushNotifications(lowerCase);
                    // The current location is cloned, and a null clone is replaced by the fallback
                    // provider's default location before it reaches the combiner.
                    Location clone = Location.clone(last6HourNotificationsUseCase.locationProvider.currentLocation);
                    if (clone == null) {
                        clone = last6HourNotificationsUseCase.fallbackProvider.getDefaultLocation();
                    }
                    // Zips the three notification queries and the country lookup into one result
                    SingleSource[] sources = {radarNotifications, warningNotifications, alertNotifications, countryNotifications};
                    // The combiner gets the chosen location and the use case; the zip calls it
                    // only once all four sources succeed, and an error from any source fails the
                    // whole result.
                    ComposeListLambda composeListLambda = new ComposeListLambda(1, clone, last6HourNotificationsUseCase);
                    Function invokeFn = Functions.r(new MultiTaskListener(composeListLambda, 1));
                    observable = new SingleZipArray(sources, invokeFn).k();
                }
                return observable;
            case 1:
                // Variants 1, 4, 7 and 11 run the same code: the error goes to the view's
                // showError, or is dropped when no view is attached.
                Throwable error = (Throwable) result;
                BaseLoadingView baseLoadingView = this.presenter.view;
                if (baseLoadingView != null) {
                    baseLoadingView.showError(error);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable e = (Throwable) result;
                // The failure is logged through the presenter with 0 as the first argument and the
                // error's localized message, then passed to Timber.a.d.
                this.presenter.logMuteToggle(0, e.getLocalizedMessage());
                Timber.a.d(e);
                return Unit.INSTANCE;
            case 3:
                Info info = (Info) result;
                BaseLoadingView baseLoadingView2 = this.presenter.view;
                if (baseLoadingView2 != null) {
                    // A missing WEATHER entry is shown as an empty string instead of null.
                    String weatherType = (String) info.getWeatherTypes().get(WeatherType.WEATHER);
                    ((WeatherView) baseLoadingView2).showWeatherType(weatherType == null ? "" : weatherType);
                }
                return Unit.INSTANCE;
            case 4:
                Throwable error1 = (Throwable) result;
                BaseLoadingView baseLoadingView3 = this.presenter.view;
                if (baseLoadingView3 != null) {
                    baseLoadingView3.showError(error1);
                }
                return Unit.INSTANCE;
            case 5:
                List list = (List) result;
                BaseLoadingView baseLoadingView4 = this.presenter.view;
                // The view receives a new ArrayList that is passed with the incoming list to
                // CollectionsKt.i0 first, not the incoming list object itself.
                if (baseLoadingView4 != null) {
                    ArrayList warnings = new ArrayList();
                    CollectionsKt.i0(list, warnings);
                    ((WeatherView) baseLoadingView4).showWarnings(warnings);
                }
                WeatherPresenter weatherPresenter = this.presenter;
                // The attribute is only sent to Braze once
                if (!list.isEmpty() && weatherPresenter.brazeAnalytics != null && BrazeAnalytics.enabled
                        && !BrazeAnalytics.isAttributeSet("is_6hr_notifcation_list_visible")) {
                    BrazeAnalytics.saveAttribute("is_6hr_notifcation_list_visible", String.valueOf(true));
                    BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                    if (brazeUser != null) {
                        brazeUser.setCustomUserAttribute("is_6hr_notifcation_list_visible", true);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Boolean granted = (Boolean) result;
                LocationProvider locationProvider = this.presenter.locationProvider;
                // Weather is fetched again with the presenter's location provider, its current
                // weather and a null third argument.
                this.presenter.fetchWeatherForLocation(locationProvider, this.presenter.weather, null);
                return Unit.INSTANCE;
            case 7:
                Throwable error2 = (Throwable) result;
                BaseLoadingView baseLoadingView5 = this.presenter.view;
                if (baseLoadingView5 != null) {
                    baseLoadingView5.showError(error2);
                }
                return Unit.INSTANCE;
            case 8:
                Throwable error3 = (Throwable) result;
                this.presenter.isFetching = false;
                return Unit.INSTANCE;
            case 9:
                GraphResult it = (GraphResult) result;
                WeatherPresenter weatherPresenter2 = this.presenter;
                // The result is kept on the presenter and given the graph configuration observed
                // under the key "weather" before the view shows it, so the view gets both
                // together.
                weatherPresenter2.graphResult = it;
                it.graphConfiguration = weatherPresenter2.localRepository.observeByPair("weather");
                BaseLoadingView baseLoadingView6 = this.presenter.view;
                if (baseLoadingView6 != null) {
                    ((WeatherView) baseLoadingView6).showGraphs(it);
                }
                // The view is read again here, so loading stops only if a view is still attached;
                // isFetching is cleared in either case.
                BaseLoadingView baseLoadingView7 = this.presenter.view;
                if (baseLoadingView7 != null) {
                    ((WeatherView) baseLoadingView7).setLoading(false);
                }
                this.presenter.isFetching = false;
                return Unit.INSTANCE;
            case 10:
                Throwable error4 = (Throwable) result;
                BaseLoadingView baseLoadingView8 = this.presenter.view;
                if (baseLoadingView8 != null) {
                    ((WeatherView) baseLoadingView8).setLoading(false);
                }
                // On error the presenter's earlier graphResult stays as it was; loading stops and
                // the message is logged.
                Timber.a.c(BuilderHelpers.concatTwoStrings("Got error ", error4.getMessage()));
                this.presenter.isFetching = false;
                return Unit.INSTANCE;
            case 11:
                Throwable error5 = (Throwable) result;
                BaseLoadingView baseLoadingView9 = this.presenter.view;
                if (baseLoadingView9 != null) {
                    baseLoadingView9.showError(error5);
                }
                return Unit.INSTANCE;
            case 12:
                Disposable it2 = (Disposable) result;
                // Receiving the Disposable turns on the loading indicator and marks a fetch in
                // progress, the state that 8, 9, 10 and the default later clear.
                BaseLoadingView baseLoadingView10 = this.presenter.view;
                if (baseLoadingView10 != null) {
                    ((WeatherView) baseLoadingView10).setLoading(true);
                }
                this.presenter.isFetching = true;
                return Unit.INSTANCE;
            // Reached by 13 and any variant not listed above, and it behaves like variant 8.
            default:
                Throwable throwable = (Throwable) result;
                this.presenter.isFetching = false;
                return Unit.INSTANCE;
        }
    }
}
