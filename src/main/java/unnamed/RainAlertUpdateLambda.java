/*
 * Callbacks for toggling the incoming rain alert, with the behaviour chosen by functionId. Ids 0
 * and 3 handle errors: they log the failure, flip the view model's switch back to !enabled and
 * post a Failed state. Id 1 turns an id into the create use case's stream. Id 2 handles the
 * created notifications returned by that stream. Any other id builds the update stream: if a
 * notification uid is already cached it updates notification access directly, and otherwise it
 * first loads the stored rain alert notifications to collect their uids.
 */
package unnamed;

import au.com.alnelin.common.mapper.ClosestRadarStationMapper;
import au.com.alnelin.common.model.RainAlertForecastDto;
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions;
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel;
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType;
import au.com.alnelin.common.model.notificationaccess.NotificationAccess;
import au.com.alnelin.common.model.notificationaccess.NotificationUid;
import au.com.alnelin.common.model.warningnotification.NotificationContacts;
import au.com.alnelin.common.model.warningnotification.NotificationTransporterType;
import au.com.alnelin.common.repository.LocalRepository;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.DateUtils;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewModel;
import au.com.alnelin.features.usecase.UpdateRainAlertNotificationUseCase;
import au.com.alnelin.uilibrary.ViewStates;

import io.reactivex.Observable;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class RainAlertUpdateLambda implements Function1 {
    public final int functionId;
    public final IncomingRainAlertViewModel viewModel;
    /**
     * The state the user asked for. The error cases restore its opposite, and the success path
     * persists it.
     */
    public final boolean enabled;

    public RainAlertUpdateLambda(IncomingRainAlertViewModel incomingRainAlertViewModel, boolean z, int i) {
        this.functionId = i;
        this.viewModel = incomingRainAlertViewModel;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String uid;
        String uid3;
        IncomingRainAlertViewModel viewModel = this.viewModel;
        boolean enabled = this.enabled;
        switch (this.functionId) {
            case 0: {
                Throwable error = (Throwable) obj;
                // "_" stands in when there is no notification response or it has no uid, so the
                // log always receives a non-null id.
                String str = "_";
                CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse = viewModel.notificationResponse;
                if (customWeatherAlertNotificationResponse != null && (uid = customWeatherAlertNotificationResponse.getUid()) != null) {
                    str = uid;
                }
                // The final argument is false here and true in case 3; apart from that flag, the
                // two error paths behave identically.
                viewModel.logRainAlertToggle(str, error.getLocalizedMessage(), enabled, false);
                // Flips the switch back because the requested change did not go through.
                viewModel.setRainAlertEnabled(!enabled);
                viewModel.mutableData.setValue(new ViewStates.Failed(error));
                return Unit.INSTANCE;
            }
            case 1: {
                String id = (String) obj;
                // Returns the create use case's result unchanged, so the caller can chain the
                // handler for case 2 onto it.
                return viewModel.createRainAlertNotificationUseCase.execute(new RainAlertForecastDto(id, enabled, null, 4, null));
            }
            case 2: {
                ForecastNotificationResponseModel[] forecastNotificationResponseModelArr = (ForecastNotificationResponseModel[]) obj;
                handleCreatedNotifications(viewModel, enabled, forecastNotificationResponseModelArr);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                String str3 = "_";
                CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse3 = viewModel.notificationResponse;
                if (customWeatherAlertNotificationResponse3 != null && (uid3 = customWeatherAlertNotificationResponse3.getUid()) != null) {
                    str3 = uid3;
                }
                viewModel.logRainAlertToggle(str3, error.getLocalizedMessage(), enabled, true);
                viewModel.setRainAlertEnabled(!enabled);
                viewModel.mutableData.setValue(new ViewStates.Failed(error));
                return Unit.INSTANCE;
            }
            default: {
                String id = (String) obj;
                UpdateRainAlertNotificationUseCase updateRainAlertNotificationUseCase = viewModel.updateRainAlertNotificationUseCase;
                CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse2 = viewModel.notificationResponse;
                // The uid from the cached notification response, or null when there is none,
                // decides which branch below builds the stream.
                RainAlertForecastDto rainAlertForecastDto = new RainAlertForecastDto(id, enabled, customWeatherAlertNotificationResponse2 != null ? customWeatherAlertNotificationResponse2.getUid() : null);
                ArrayList<NotificationUid> arrayList = new ArrayList<>();
                Observable observable;
                if (rainAlertForecastDto.getNotificationUid() != null) {
                    // The single known uid becomes the only entry in the list sent as notification
                    // access, together with the requested enabled state.
                    arrayList.add(new NotificationUid(Objects.requireNonNull(rainAlertForecastDto.getNotificationUid())));
                    observable = updateRainAlertNotificationUseCase.remoteRepository.updateNotificationAccess(rainAlertForecastDto.getUid(), new NotificationAccess(arrayList, null, rainAlertForecastDto.getEnabled())).k();
                } else {
                    // No notification uid yet: look the rain alert notifications up first and collect their uids
                    SingleCreate notifications = updateRainAlertNotificationUseCase.localRepository.getRainAlertNotifications(DataFacade.INSTANCE.defaults.getCountryCode(), updateRainAlertNotificationUseCase.lookupParam);
                    // The collector receives the same empty list and the DTO, so uids gathered
                    // from the lookup feed the later access update.
                    NotificationUidCollector collector = new NotificationUidCollector(arrayList, updateRainAlertNotificationUseCase, rainAlertForecastDto, 21);
                    ObservableMapperFunction mapper = new ObservableMapperFunction(collector, 19);
                    // Nothing is emitted until the lookup Single succeeds. A lookup error ends the
                    // stream with that error.
                    observable = new SingleFlatMapObservable<>(notifications, mapper);
                }
                return observable;
            }
        }
    }

    /**
     * Applies a successful create: it posts Success, stores each returned notification, and saves
     * the enabled state. When enabling, it also starts the upload workers. It then records the
     * access time, picks a radar station, and persists the rain alert state. The uid used for
     * access times and logging comes from ArraysKt.A applied to the array, so the array must
     * satisfy that call.
     */
    private static void handleCreatedNotifications(IncomingRainAlertViewModel incomingRainAlertViewModel, boolean z, ForecastNotificationResponseModel[] forecastNotificationResponseModelArr) {
        NotificationAlertConditionType notificationAlertConditionType;
        // Success is posted before anything is stored, so the UI updates even if a later step
        // throws.
        incomingRainAlertViewModel.mutableData.setValue(ViewStates.Success.success);
        int length = forecastNotificationResponseModelArr.length;
        int i = 0;
        while (i < length) {
            ForecastNotificationResponseModel forecastNotificationResponseModel = forecastNotificationResponseModelArr[i];
            i++;
            // Each notification is stored under the current country code with the view model's
            // gson.
            incomingRainAlertViewModel.databaseRepository.storeForecastAlert(forecastNotificationResponseModel, DataFacade.INSTANCE.defaults.getCountryCode(), incomingRainAlertViewModel.gson);
        }
        incomingRainAlertViewModel.setRainAlertEnabled(z);
        // The workers and location upload are started only when enabling; disabling does not stop
        // them here.
        if (z) {
            incomingRainAlertViewModel.workerManager.startLocationUploadWorker();
            incomingRainAlertViewModel.workerManager.startScheduleUploadWorker();
            Timber.Forest.d("Location upload and schedule upload workers are activated when creating rain alert notification", new Object[0]);
            incomingRainAlertViewModel.localRepository.setLocationUploadEnabled(Boolean.TRUE);
        }
        // A single timestamp is used for tracking and for every access-time write below, so all of
        // them agree.
        Date utcNowDate = DateUtils.getUtcNowDate();
        incomingRainAlertViewModel.trackRainAlertAccess(utcNowDate, z);
        // Notifications that carry an alert condition of type 11
        ArrayList arrayList = new ArrayList();
        int length2 = forecastNotificationResponseModelArr.length;
        int i2 = 0;
        while (i2 < length2) {
            ForecastNotificationResponseModel forecastNotificationResponseModel2 = forecastNotificationResponseModelArr[i2];
            i2++;
            ArrayList<NotificationAlertConditions> notificationAlertConditions = forecastNotificationResponseModel2.getNotificationAlertConditions();
            int i3 = 0;
            int size = notificationAlertConditions.size();
            // Scans the conditions until it finds one whose type id is 11. If none matches, the
            // type stays null and the notification is skipped. Example: type ids [3, 11] stop at
            // the second entry and keep the model, while [3] or an empty list yields null.
            while (true) {
                if (i3 >= size) {
                    notificationAlertConditionType = null;
                    break;
                }
                NotificationAlertConditions notificationAlertConditions2 = notificationAlertConditions.get(i3);
                i3++;
                notificationAlertConditionType = notificationAlertConditions2.getNotificationAlertConditionType();
                if (notificationAlertConditionType != null && notificationAlertConditionType.getId() == 11) {
                    break;
                }
            }
            if (notificationAlertConditionType != null) {
                arrayList.add(forecastNotificationResponseModel2);
            }
        }
        // First of those with an Android or iOS contact
        ForecastNotificationResponseModel forecastNotificationResponseModel3 = null;
        int size2 = arrayList.size();
        // The labelled break leaves both loops at the first match. List order decides between
        // notifications, and within a notification the first contact with an ANDROID or IOS
        // transporter wins.
        search:
        for (int i4 = 0; i4 < size2; i4++) {
            Object obj = arrayList.get(i4);
            ArrayList<NotificationContacts> notificationContacts = ((ForecastNotificationResponseModel) obj).getNotificationContacts();
            if (notificationContacts != null && !notificationContacts.isEmpty()) {
                Iterator<NotificationContacts> it2 = notificationContacts.iterator();
                while (it2.hasNext()) {
                    NotificationContacts next = it2.next();
                    NotificationTransporterType notificationTransporterType = next.getNotificationTransporterType();
                    if (notificationTransporterType != null) {
                        int id = notificationTransporterType.getId();
                        String androidId = com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString();
                        // The enum's toString must be a decimal number, or parseInt throws
                        // NumberFormatException.
                        if (id == Integer.parseInt(androidId)) {
                            forecastNotificationResponseModel3 = (ForecastNotificationResponseModel) obj;
                            break search;
                        }
                    }
                    NotificationTransporterType notificationTransporterType2 = next.getNotificationTransporterType();
                    if (notificationTransporterType2 != null) {
                        int id2 = notificationTransporterType2.getId();
                        String iosId = com.alnelin.api.enums.NotificationTransporterType.IOS.toString();
                        if (id2 == Integer.parseInt(iosId)) {
                            forecastNotificationResponseModel3 = (ForecastNotificationResponseModel) obj;
                            break search;
                        }
                    }
                }
            }
        }
        // If no notification matched, the radar station keeps its previous value.
        if (forecastNotificationResponseModel3 != null) {
            incomingRainAlertViewModel.radarStation.setValue(ClosestRadarStationMapper.mapToModel(forecastNotificationResponseModel3.getRadarStation()));
        }
        incomingRainAlertViewModel.localRepository.setRainAlertAccessTime(((ForecastNotificationResponseModel) ArraysKt.A(forecastNotificationResponseModelArr)).getUid(), utcNowDate.toString());
        // The same timestamp string is also kept in preferences under a fixed key.
        incomingRainAlertViewModel.localRepository.preferences.putString("rain_alert_access_time_log", utcNowDate.toString());
        incomingRainAlertViewModel.localRepository.setRainAlertEnabled(z);
        // The state is saved before it is refreshed, so the refresh reads the values just written.
        incomingRainAlertViewModel.localRepository.saveRainAlertState();
        incomingRainAlertViewModel.localRepository.refreshRainAlertState();
        LocalRepository localRepository = incomingRainAlertViewModel.localRepository;
        String uid = ((ForecastNotificationResponseModel) ArraysKt.A(forecastNotificationResponseModelArr)).getUid();
        localRepository.setRainAlertAccessTime(uid, utcNowDate.toString());
        String uid2 = ((ForecastNotificationResponseModel) ArraysKt.A(forecastNotificationResponseModelArr)).getUid();
        // Cached for later calls. The log falls back to "_" when the uid is null and passes true
        // as its final flag, as case 3 does.
        incomingRainAlertViewModel.cachedUid = uid2;
        incomingRainAlertViewModel.logRainAlertToggle(uid2 != null ? uid2 : "_", null, z, true);
    }
}
