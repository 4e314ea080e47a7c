/*
 * Synchronises weather warning notifications from the server into local storage, with the kind
 * choosing one of three steps. Kind 0 takes a string and does nothing when it is empty. Otherwise
 * it builds a stream that fetches notifications, runs them through kind 1 to clear the stored
 * warning notifications, and then through kind 2 to save each one and record that the sync
 * happened. The resulting subscription is added to the use case's disposeBag.
 */
package unnamed;

import au.com.alnelin.common.model.warningnotification.Notification;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.features.settings.weatherWarning.warningList.GetWarningNotificationsUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WarningNotificationSync implements Function1 {
    public final int kind;
    public final GetWarningNotificationsUseCase useCase;

    public WarningNotificationSync(GetWarningNotificationsUseCase getWarningNotificationsUseCase, int i) {
        this.kind = i;
        this.useCase = getWarningNotificationsUseCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                GetWarningNotificationsUseCase getWarningNotificationsUseCase = this.useCase;
                // An empty string returns at once without any network call.
                if (str.length() <= 0) {
                    return Unit.INSTANCE;
                }
                // The order of the two flatMaps matters. Deleting all stored warning notifications
                // before saving the new ones leaves only the latest server set, while the reverse
                // order would erase what had just been saved.
                Observable observableSubscribeOn = getWarningNotificationsUseCase.warningService.getNotifications(str).toObservable().flatMap(new CallbackAdapter(new WarningNotificationSync(getWarningNotificationsUseCase, 1), 3)).flatMap(new CallbackAdapter(new WarningNotificationSync(getWarningNotificationsUseCase, 2), 4)).subscribeOn(Schedulers.c);
                if (observableSubscribeOn == null) {
                    return Unit.INSTANCE;
                }
                Observable observableObserveOn = observableSubscribeOn.observeOn(getWarningNotificationsUseCase.observeScheduler);
                if (observableObserveOn == null) {
                    return Unit.INSTANCE;
                }
                Disposable disposableSubscribe = observableObserveOn.subscribe(new MultiCallbackHandler(new MultiFunction(19)), new CallbackAdapter(new MultiFunction(17), 0));
                if (disposableSubscribe == null) {
                    return Unit.INSTANCE;
                }
                getWarningNotificationsUseCase.disposeBag.disposables.b(disposableSubscribe);
                return Unit.INSTANCE;
            case 1:
                Notification[] notificationArr = (Notification[]) obj;
                GetWarningNotificationsUseCase getWarningNotificationsUseCase2 = this.useCase;
                notificationArr.getClass();
                // Deletion runs even when the array is empty, so an empty server response clears
                // every stored warning notification.
                getWarningNotificationsUseCase2.notificationRepository.deleteAll("WeatherWarningNotification");
                return Observable.just(notificationArr);
            default:
                Notification[] notificationArr2 = (Notification[]) obj;
                GetWarningNotificationsUseCase getWarningNotificationsUseCase3 = this.useCase;
                notificationArr2.getClass();
                for (Notification notification : notificationArr2) {
                    // Each notification is stored with the current country code and the use case's
                    // userId, and the sync flag is set only after the loop has saved them all.
                    getWarningNotificationsUseCase3.notificationRepository.saveNotification(notification, DataFacade.instance.defaults.getCountryCode(), getWarningNotificationsUseCase3.userId);
                }
                getWarningNotificationsUseCase3.preferences.putBoolean("is_warning_sync_with_server", true);
                return Observable.just(notificationArr2);
        }
    }
}
