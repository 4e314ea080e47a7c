/*
 * Kotlin callback bound to the incoming rain alert view model, with index choosing the reaction. 0
 * posts an error message, 3 records a failure, 4 handles a fetched alert list, and every other
 * index sets the loading state. For a list, it marks success and keeps alerts with a condition of
 * type 11. It then takes the first of those with an Android or iOS contact and copies its radar
 * station, enabled flag and uid into the view model and local repository before logging the fetch.
 */
package unnamed;

import au.com.alnelin.common.mapper.ClosestRadarStationMapper;
import au.com.alnelin.common.model.ClosestRadarStationModel;
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions;
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType;
import au.com.alnelin.common.model.warningnotification.NotificationContacts;
import au.com.alnelin.common.model.warningnotification.NotificationTransporterType;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class RainAlertResultHandler implements Function1 {
    public final int index;
    public final IncomingRainAlertViewModel viewModel;

    public RainAlertResultHandler(IncomingRainAlertViewModel incomingRainAlertViewModel, int index) {
        this.index = index;
        this.viewModel = incomingRainAlertViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // obj must be a String; this returns whatever post returns rather than Unit.
                return this.viewModel.mutableError.post((String) obj);
            case 1:
                this.viewModel.mutableData.setValue(ViewStates.Loading.loading);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.mutableData.setValue(ViewStates.Loading.loading);
                return Unit.INSTANCE;
            case 3: {
                Throwable throwable = (Throwable) obj;
                // The failure is logged with no uid, flag or station, only the error's localized
                // message, which can be null.
                this.viewModel.logNotificationFetch(null, null, null, throwable.getLocalizedMessage());
                Timber.Forest.d(throwable.getLocalizedMessage());
                this.viewModel.mutableData.setValue(new ViewStates.Failed(throwable));
                return Unit.INSTANCE;
            }
            case 4: {
                List<CustomWeatherAlertNotificationResponse> responses = (List<CustomWeatherAlertNotificationResponse>) obj;
                MutableStateFlow mutableStateFlow = this.viewModel.mutableData;
                MutableStateFlow mutableStateFlow2 = this.viewModel.radarStationFlow;
                // Success is set before filtering, so it stays set even when no alert is selected
                // below.
                mutableStateFlow.setValue(ViewStates.Success.success);
                // Keep only the alerts that carry a condition of type 11
                ArrayList<CustomWeatherAlertNotificationResponse> rainAlerts = new ArrayList<>();
                for (CustomWeatherAlertNotificationResponse candidate : responses) {
                    // Each response's condition list is iterated directly, so it must not be null.
                    for (NotificationAlertConditions condition : candidate.getNotificationAlertConditions()) {
                        NotificationAlertConditionType notificationAlertConditionType = condition.getNotificationAlertConditionType();
                        if (notificationAlertConditionType != null && notificationAlertConditionType.getId() == 11) {
                            // The break means an alert with several type-11 conditions is added
                            // once.
                            rainAlerts.add(candidate);
                            break;
                        }
                    }
                }
                // Pick the first of those with an Android or iOS contact
                CustomWeatherAlertNotificationResponse selected = null;
                int size = rainAlerts.size();
                // The labelled break leaves both loops at the first matching contact, so the
                // earliest alert in list order wins.
                search:
                for (int i = 0; i < size; i++) {
                    CustomWeatherAlertNotificationResponse candidate = rainAlerts.get(i);
                    List<NotificationContacts> notificationContacts = candidate.getNotificationContacts();
                    // Alerts with a null or empty contact list are skipped.
                    if (notificationContacts == null || notificationContacts.isEmpty()) {
                        continue;
                    }
                    for (NotificationContacts contact : notificationContacts) {
                        NotificationTransporterType notificationTransporterType = contact.getNotificationTransporterType();
                        // The enum's text is parsed as an int on each check and compared with the
                        // transporter id; text that is not a number would throw
                        // NumberFormatException.
                        if (notificationTransporterType != null && notificationTransporterType.getId() == Integer.parseInt(com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString())) {
                            selected = candidate;
                            break search;
                        }
                        // Android and iOS count equally, so the first contact matching either one
                        // selects the alert.
                        NotificationTransporterType notificationTransporterType2 = contact.getNotificationTransporterType();
                        if (notificationTransporterType2 != null && notificationTransporterType2.getId() == Integer.parseInt(com.alnelin.api.enums.NotificationTransporterType.IOS.toString())) {
                            selected = candidate;
                            break search;
                        }
                    }
                }
                CustomWeatherAlertNotificationResponse response = selected;
                // With no selected alert, the view model, station flow and repository keep their
                // earlier values, and nothing is logged.
                if (response != null) {
                    this.viewModel.notificationResponse = response;
                    // The station flow is set first, so the value read back below for the log is
                    // the newly mapped station.
                    mutableStateFlow2.setValue(ClosestRadarStationMapper.mapToModel(response.getRadarStation()));
                    this.viewModel.setRainAlertEnabled(response.getEnabled());
                    // The enabled flag is both applied to the view model and saved in the local
                    // repository.
                    this.viewModel.localRepository.saveRainAlertEnabled(response.getEnabled());
                    this.viewModel.cachedUid = response.getUid();
                    String uid = response.getUid();
                    Boolean enabled = response.getEnabled();
                    ClosestRadarStationModel station = (ClosestRadarStationModel) mutableStateFlow2.getValue();
                    // The station name is null when the flow holds no station.
                    this.viewModel.logNotificationFetch(uid, enabled, station != null ? station.getName() : null, null);
                }
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.mutableData.setValue(ViewStates.Loading.loading);
                return Unit.INSTANCE;
        }
    }
}
