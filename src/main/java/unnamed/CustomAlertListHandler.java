/*
 * One Function1 that holds a GetCustomAlertListUseCase and plays five roles in its alert sync,
 * chosen by variant. It can fall back to a fresh alert-list observable when a list is empty. It
 * can log the result or the error of syncAlertsWithServer and clear the use case's disposeBag. It
 * can also clear the stored alert table, or save each notification and set the sync flag. The list
 * variants return Observables, while the two logging variants return Unit.
 */
package unnamed;

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.customweatheralert.ui.list.GetCustomAlertListUseCase;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class CustomAlertListHandler implements Function1 {

    public final int variant;
    public final GetCustomAlertListUseCase useCase;

    public CustomAlertListHandler(GetCustomAlertListUseCase getCustomAlertListUseCase, int variant) {
        this.variant = variant;
        this.useCase = getCustomAlertListUseCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        GetCustomAlertListUseCase getCustomAlertListUseCase = this.useCase;
        switch (variant) {
            case 0:
                List notificationList = (List) obj;
                // When the list is empty, the result comes from buildAlertListObservable()
                // instead. Otherwise the same list is emitted again as a one-item Observable.
                if (notificationList.isEmpty()) {
                    return getCustomAlertListUseCase.buildAlertListObservable();
                }
                Observable just = Observable.just(notificationList);
                return just;
            case 1:
                List notificationList2 = (List) obj;
                Timber.Forest forest = Timber.Forest;
                forest.tag("GetCustomAlertListUseCase");
                forest.i(MiscHelpers.concatIntString(notificationList2.size(), "syncAlertsWithServer() notification size "));
                // The disposeBag is cleared once the size has been logged, and the error branch
                // below clears it the same way, so both outcomes release whatever it holds.
                getCustomAlertListUseCase.disposeBag.clear();
                return unit;
            case 2:
                Throwable it = (Throwable) obj;
                Timber.Forest forest2 = Timber.Forest;
                forest2.tag("GetCustomAlertListUseCase");
                forest2.e("syncAlertsWithServer() " + it);
                getCustomAlertListUseCase.disposeBag.clear();
                return unit;
            case 3:
                List notifications = (List) obj;
                // The whole AlertNotification table is cleared before the incoming list is passed
                // on, even when that list is empty.
                getCustomAlertListUseCase.databaseRepository.clearTable("AlertNotification");
                return Observable.just(CollectionsKt.l0(notifications));
            default:
                List notifications2 = (List) obj;
                // Each response is saved with the country code read from
                // DataFacade.instance.defaults at that moment and with the use case's gson; an
                // empty list saves nothing but still sets the flag below.
                for (CustomWeatherAlertNotificationResponse response : (List<CustomWeatherAlertNotificationResponse>) notifications2) {
                    getCustomAlertListUseCase.databaseRepository.saveAlertNotification(response, DataFacade.instance.defaults.getCountryCode(), getCustomAlertListUseCase.gson);
                }
                // The flag is written only after the loop, so it becomes true only if every save
                // call returned without throwing.
                getCustomAlertListUseCase.preferenceService.putBoolean("is_alert_sync_with_server", true);
                return Observable.just(CollectionsKt.l0(notifications2));
        }
    }
}
