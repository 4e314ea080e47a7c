/*
 * Routes the Rx callbacks of the custom weather alert screen through a single Function1, with the
 * int kind choosing the branch (cases 0 to 19 plus a default). The branches fall into four groups:
 * subscribe hooks that post Loading, success handlers that copy fetched data into the view model,
 * error handlers that post Failed, and mapping steps that return a new Observable. Every branch
 * reads and writes the one view model given at construction, so stateLiveData, saveResultLiveData
 * and the range lists are shared by whichever stream step fires. Branches 8, 13 and 19 return an
 * Observable and fit flatMap; all others return Unit and fit subscribe hooks.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import au.com.alnelin.common.api.AlneLinClientApi;
import au.com.alnelin.common.client.notifications.CustomAlertConfigurationGetClient;
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations;
import au.com.alnelin.common.model.forecastrainalert.NotificationDateRanges;
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.services.AlneLinService;
import au.com.alnelin.customweatheralert.ViewStates;
import au.com.alnelin.customweatheralert.data.model.ActiveDateRange;
import au.com.alnelin.customweatheralert.data.model.ActiveTimeRanges;
import au.com.alnelin.customweatheralert.data.usecase.ConditionsConfigurationsResult;
import au.com.alnelin.customweatheralert.data.usecase.GetConditionsConfigurationsUseCase;
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel;

import com.au.alnelin.braze.BrazeAnalytics;
import com.braze.BrazeUser;
import com.alnelin.api.client.Units;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * kind is fixed at construction, so each instance always runs the same branch of invoke, and the
 * view model is the only state it touches.
 */
public final class CustomWeatherAlertCallbacks implements Function1 {
    public final int kind;
    public final CustomWeatherAlertViewModel viewModel;

    public CustomWeatherAlertCallbacks(CustomWeatherAlertViewModel customWeatherAlertViewModel, int i) {
        this.kind = i;
        this.viewModel = customWeatherAlertViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CustomWeatherAlertViewModel customWeatherAlertViewModel = this.viewModel;
        // Any kind outside 0 to 19 reaches the default branch, which treats the argument as a
        // Disposable and posts Loading.
        switch (i) {
            // Success of the conditions configuration fetch. Case 19 reads conditionsLiveData's
            // current value to decide whether it must request the configurations again.
            case 0:
                ConditionsConfigurationsResult conditionsConfigurationsResult = (ConditionsConfigurationsResult) obj;
                LinkedHashMap linkedHashMap = CustomWeatherAlertViewModel.lookupTable;
                Timber.Forest forest = Timber.Forest;
                forest.tag("ConditionsViewPresenter");
                forest.d("configurations fetched successfully");
                customWeatherAlertViewModel.conditionsLiveData.k(conditionsConfigurationsResult);
                // postValue hands the state to the main thread, so the branch works from a
                // background scheduler, but observers see it only after that thread runs it.
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Success.INSTANCE);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                LinkedHashMap linkedHashMap2 = CustomWeatherAlertViewModel.lookupTable;
                // requireNonNull throws NullPointerException for a null throwable before Failed is
                // built, and the state is posted before the error is logged.
                customWeatherAlertViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(th)));
                Timber.Forest forest2 = Timber.Forest;
                forest2.tag("ConditionsViewPresenter");
                forest2.e("configurations fetched failed " + th);
                return unit;
            case 2:
                Disposable disposable = (Disposable) obj;
                LinkedHashMap linkedHashMap3 = CustomWeatherAlertViewModel.lookupTable;
                // The Disposable is only cast; the hook posts Loading as the request subscribes.
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Loading.INSTANCE);
                return unit;
            case 3:
                // The emitted list is assigned as is (a cast, not a copy), then Success is posted.
                customWeatherAlertViewModel.weatherInfoList = (List) obj;
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Success.INSTANCE);
                return unit;
            case 4:
                Throwable th2 = (Throwable) obj;
                LinkedHashMap linkedHashMap4 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(th2)));
                Timber.Forest forest3 = Timber.Forest;
                forest3.tag("CustomWeatherAlertViewModel");
                forest3.e(ListUtils.concatTwoStrings("Contact UID not found with ", th2.getLocalizedMessage()));
                return unit;
            case 5:
                Disposable disposable2 = (Disposable) obj;
                LinkedHashMap linkedHashMap5 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Loading.INSTANCE);
                return unit;
            // Loads a saved alert into the editing fields. Scalars go first, then time ranges,
            // date ranges, days, months and mute period, then contactsLiveData; Success is posted
            // last, after every field is written.
            case 6:
                CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse = (CustomWeatherAlertNotificationResponse) obj;
                LinkedHashMap linkedHashMap6 = CustomWeatherAlertViewModel.lookupTable;
                // getClass throws NullPointerException for a null response before any field is
                // written.
                customWeatherAlertNotificationResponse.getClass();
                customWeatherAlertViewModel.alertTitle = customWeatherAlertNotificationResponse.getName();
                customWeatherAlertViewModel.isCustomAlertUpdate = customWeatherAlertNotificationResponse.getEnabled();
                customWeatherAlertViewModel.onLocationSelected(customWeatherAlertNotificationResponse.getLocation());
                customWeatherAlertViewModel.threshold = customWeatherAlertNotificationResponse.getNotifyMeOffset();
                // The flag follows the offset: an offset of 0 gives false, and any other value,
                // such as 30, gives true.
                customWeatherAlertViewModel.isSaveInProgress = customWeatherAlertNotificationResponse.getNotifyMeOffset() != 0;
                Iterable<NotificationTimeRanges> notificationTimeRanges = customWeatherAlertNotificationResponse.getNotificationTimeRanges();
                LiveData liveData = customWeatherAlertViewModel.timeRangesLiveData;
                // The list already held by timeRangesLiveData is cleared and refilled in place; no
                // new value is set on the LiveData here. If it holds null, both the clear and
                // every add are skipped, so the ranges are dropped.
                List list = (List) liveData.getValue();
                if (list != null) {
                    list.clear();
                }
                // Each NotificationTimeRanges becomes an ActiveTimeRanges with the same start and
                // end, in response order. A for-each over a null iterable throws
                // NullPointerException.
                for (NotificationTimeRanges notificationTimeRanges2 : notificationTimeRanges) {
                    List list2 = (List) liveData.getValue();
                    if (list2 != null) {
                        list2.add(new ActiveTimeRanges(notificationTimeRanges2.getStartTime(), notificationTimeRanges2.getEndTime()));
                    }
                }
                Iterable<NotificationDateRanges> notificationDateRanges = customWeatherAlertNotificationResponse.getNotificationDateRanges();
                // Unlike the time ranges, a null date range list is checked, and the existing date
                // list is then left as it was, not cleared.
                if (notificationDateRanges != null) {
                    LiveData liveData2 = customWeatherAlertViewModel.dateRangesLiveData;
                    List list3 = (List) liveData2.getValue();
                    if (list3 != null) {
                        list3.clear();
                    }
                    for (NotificationDateRanges notificationDateRanges2 : notificationDateRanges) {
                        // A range is kept only when both dates parse to a non-null Triple, so a
                        // range whose start or end fails is skipped and the list can come out
                        // shorter than the response. The Triple parts are read as Date, String,
                        // String.
                        Triple triple = customWeatherAlertViewModel.parseDateString(notificationDateRanges2.getStartDate());
                        Triple triple2 = customWeatherAlertViewModel.parseDateString(notificationDateRanges2.getEndDate());
                        if (triple != null && triple2 != null) {
                            ActiveDateRange activeDateRange = new ActiveDateRange((Date) triple.getFirst(), (String) triple.getSecond(), (String) triple.getThird(), (Date) triple2.getFirst(), (String) triple2.getSecond(), (String) triple2.getThird());
                            List list4 = (List) liveData2.getValue();
                            if (list4 != null) {
                                list4.add(activeDateRange);
                            }
                        }
                    }
                }
                // Days, months and mute period are copied without checks; the mute period goes
                // into selectedStartMinutes.
                customWeatherAlertViewModel.notificationDays = customWeatherAlertNotificationResponse.getNotificationDays();
                customWeatherAlertViewModel.notificationMonths = customWeatherAlertNotificationResponse.getNotificationMonths();
                customWeatherAlertViewModel.selectedStartMinutes = customWeatherAlertNotificationResponse.getMutePeriod();
                customWeatherAlertViewModel.contactsLiveData.k(customWeatherAlertNotificationResponse);
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Success.INSTANCE);
                return unit;
            case 7:
                Throwable th3 = (Throwable) obj;
                LinkedHashMap linkedHashMap7 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(th3)));
                return unit;
            // flatMap step after a single alert save. It stores the response under the current
            // country code with the view model's gson, then emits it as a one-element list, the
            // same List shape that case 13 emits.
            case 8:
                CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse2 = (CustomWeatherAlertNotificationResponse) obj;
                LinkedHashMap linkedHashMap8 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertNotificationResponse2.getClass();
                // The country code is read from DataFacade defaults on each call rather than held.
                String countryCode = DataFacade.instance.defaults.getCountryCode();
                customWeatherAlertViewModel.databaseRepository.storeCustomWeatherAlert(customWeatherAlertNotificationResponse2, countryCode, customWeatherAlertViewModel.gson);
                return Observable.just(CollectionsKt.listOf(customWeatherAlertNotificationResponse2));
            case 9:
                Disposable disposable3 = (Disposable) obj;
                LinkedHashMap linkedHashMap9 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Loading.INSTANCE);
                // saveResultLiveData is set to FALSE while the save runs; cases 11, 12, 15 and 16
                // post TRUE when the stream ends.
                customWeatherAlertViewModel.saveResultLiveData.postValue(Boolean.FALSE);
                return unit;
            case 10:
                Disposable disposable4 = (Disposable) obj;
                LinkedHashMap linkedHashMap10 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Loading.INSTANCE);
                return unit;
            // Success of an alert update. Success is posted before saveResultLiveData becomes
            // TRUE.
            case 11:
                List list5 = (List) obj;
                LinkedHashMap linkedHashMap11 = CustomWeatherAlertViewModel.lookupTable;
                Timber.Forest forest4 = Timber.Forest;
                forest4.tag("CustomWeatherAlertViewModel");
                forest4.d("update Custom alert success !!!");
                customWeatherAlertViewModel.alertsLiveData.k(list5);
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Success.INSTANCE);
                customWeatherAlertViewModel.saveResultLiveData.postValue(Boolean.TRUE);
                return unit;
            // Failure of an alert update. Like the success path, it posts TRUE to
            // saveResultLiveData, here after Failed.
            case 12:
                Throwable th4 = (Throwable) obj;
                LinkedHashMap linkedHashMap12 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(th4)));
                customWeatherAlertViewModel.saveResultLiveData.postValue(Boolean.TRUE);
                Timber.Forest forest5 = Timber.Forest;
                forest5.tag("CustomWeatherAlertViewModel");
                forest5.e(ListUtils.concatTwoStrings("createCustomAlert failed with ", th4.getLocalizedMessage()));
                return unit;
            // flatMap step for a list of responses. Each response is stored under a country code
            // read afresh for it, and the same list is re-emitted; an empty list stores nothing
            // and emits an empty list.
            case 13:
                List list6 = (List) obj;
                LinkedHashMap linkedHashMap13 = CustomWeatherAlertViewModel.lookupTable;
                list6.getClass();
                Iterator it = list6.iterator();
                while (it.hasNext()) {
                    CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse3 = (CustomWeatherAlertNotificationResponse) it.next();
                    String countryCode2 = DataFacade.instance.defaults.getCountryCode();
                    customWeatherAlertViewModel.databaseRepository.storeCustomWeatherAlert(customWeatherAlertNotificationResponse3, countryCode2, customWeatherAlertViewModel.gson);
                }
                return Observable.just(list6);
            case 14:
                Disposable disposable5 = (Disposable) obj;
                LinkedHashMap linkedHashMap14 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Loading.INSTANCE);
                customWeatherAlertViewModel.saveResultLiveData.postValue(Boolean.FALSE);
                return unit;
            // Success of alert creation. It does what case 11 does and also sets isTimeRangeValid
            // to true and records the analytics attribute.
            case 15:
                List list7 = (List) obj;
                LinkedHashMap linkedHashMap15 = CustomWeatherAlertViewModel.lookupTable;
                Timber.Forest forest6 = Timber.Forest;
                forest6.tag("CustomWeatherAlertViewModel");
                forest6.d("createCustomAlert success !!!");
                customWeatherAlertViewModel.alertsLiveData.k(list7);
                customWeatherAlertViewModel.isTimeRangeValid = true;
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Success.INSTANCE);
                customWeatherAlertViewModel.saveResultLiveData.postValue(Boolean.TRUE);
                // the attribute is only recorded once per user
                if (BrazeAnalytics.loggingEnabled && !BrazeAnalytics.isAttributeSet("has_created_a_custom_weather_alert")) {
                    BrazeAnalytics.saveAttribute("has_created_a_custom_weather_alert", String.valueOf(true));
                    BrazeUser brazeUser = BrazeAnalytics.brazeUser;
                    if (brazeUser != null) {
                        brazeUser.setCustomUserAttribute("has_created_a_custom_weather_alert", true);
                    }
                }
                return unit;
            // Failure of alert creation. It posts Failed, then TRUE to saveResultLiveData, then
            // logs.
            case 16:
                Throwable th5 = (Throwable) obj;
                LinkedHashMap linkedHashMap16 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(th5)));
                customWeatherAlertViewModel.saveResultLiveData.postValue(Boolean.TRUE);
                Timber.Forest forest7 = Timber.Forest;
                forest7.tag("CustomWeatherAlertViewModel");
                forest7.e(ListUtils.concatTwoStrings("createCustomAlert failed with ", th5.getLocalizedMessage()));
                return unit;
            // Unlike the other error branches, the throwable is checked with getClass and passed
            // to Failed directly, and it is logged before the state is posted.
            case 17:
                Throwable th6 = (Throwable) obj;
                LinkedHashMap linkedHashMap17 = CustomWeatherAlertViewModel.lookupTable;
                th6.getClass();
                Timber.Forest forest8 = Timber.Forest;
                forest8.tag("CustomWeatherAlertViewModel");
                forest8.e("fetchStationsAndLocationInfo failed with " + th6);
                customWeatherAlertViewModel.stateLiveData.postValue(new ViewStates.Failed(th6));
                return unit;
            // The Pair goes to errorLiveData unchecked, and the screen state still becomes
            // Success.
            case 18:
                Pair pair = (Pair) obj;
                customWeatherAlertViewModel.errorLiveData.postValue(pair);
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Success.INSTANCE);
                return unit;
            // flatMap step when units arrive. It stores the units and then sources the
            // configurations, from conditionsLiveData if they are held there or from the service
            // if not.
            case 19:
                Units units = (Units) obj;
                LinkedHashMap linkedHashMap18 = CustomWeatherAlertViewModel.lookupTable;
                units.getClass();
                customWeatherAlertViewModel.units = units;
                // The Pair holds isTypeInSecondGroup first and isTypeInFirstGroup second;
                // ConditionsLambda receives it in that order.
                Pair pair2 = new Pair(Boolean.valueOf(customWeatherAlertViewModel.isTypeInSecondGroup), Boolean.valueOf(customWeatherAlertViewModel.isTypeInFirstGroup));
                GetConditionsConfigurationsUseCase getConditionsConfigurationsUseCase = customWeatherAlertViewModel.getConditionsConfigurationsUseCase;
                ConditionsConfigurationsResult conditionsConfigurationsResult2 = (ConditionsConfigurationsResult) customWeatherAlertViewModel.conditionsLiveData.getValue();
                // Falls through to the remote call when either the held result or its
                // configuration is null. For example, once case 0 has posted a result with a
                // configuration, that configuration is re-emitted with no network call.
                ConditionsConfigurations conditionsConfigurations = conditionsConfigurationsResult2 != null ? conditionsConfigurationsResult2.configuration : null;
                Observable observableK;
                if (conditionsConfigurations != null) {
                    observableK = Observable.just(conditionsConfigurations);
                } else {
                    // no cached configurations, request them from the service
                    AlneLinService service = getConditionsConfigurationsUseCase.remoteRepository.service;
                    AlneLinClientApi api = service.getApi();
                    // The client is created and registered on the api only on first use; later
                    // calls reuse that instance.
                    if (api.customAlertConfigurationGetClient == null) {
                        api.addClient(api.customAlertConfigurationGetClient = new CustomAlertConfigurationGetClient());
                    }
                    CustomAlertConfigurationGetClient client = api.customAlertConfigurationGetClient;
                    // toObservable gives the remote branch the same Observable type as the held
                    // branch, so one flatMap serves both.
                    observableK = service.execute(client).toObservable();
                }
                // Both sources pass through the same flatMap, which carries the flags pair into
                // ConditionsLambda (kind 1) wrapped by MultiCallbackAdapter3 (kind 22).
                MultiCallbackAdapter3 multiCallbackAdapter3 = new MultiCallbackAdapter3(new ConditionsLambda(pair2, 1), 22);
                Observable observableFlatMap = observableK.flatMap(multiCallbackAdapter3);
                return observableFlatMap;
            default:
                Disposable disposable6 = (Disposable) obj;
                LinkedHashMap linkedHashMap19 = CustomWeatherAlertViewModel.lookupTable;
                customWeatherAlertViewModel.stateLiveData.postValue(ViewStates.Loading.INSTANCE);
                return unit;
        }
    }
}
