/*
 * Callback for the advanced rain-alert view model, with mode choosing the step. Mode 0 turns a
 * string key into the repository's custom weather alert result. Mode 1 publishes a loading state,
 * and mode 2 logs an error and publishes a failed state. The remaining mode handles a loaded alert
 * list: it publishes success, keeps the alerts that have a condition of type id 11, and stores on
 * the view model the uid of the first kept alert whose contacts include an Android or iOS
 * transporter.
 */
package unnamed;

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions;
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType;
import au.com.alnelin.common.model.warningnotification.NotificationContacts;
import au.com.alnelin.common.model.warningnotification.NotificationTransporterType;
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class RainAlertSettingsAction implements Function1 {
    public final int mode;
    public final RainAlertAdvancedSettingViewModel viewModel;

    public RainAlertSettingsAction(RainAlertAdvancedSettingViewModel rainAlertAdvancedSettingViewModel, int i) {
        this.mode = i;
        this.viewModel = rainAlertAdvancedSettingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        RainAlertAdvancedSettingViewModel rainAlertAdvancedSettingViewModel = this.viewModel;
        switch (i) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // Returns the repository result itself instead of Unit, so in this mode the
                // callback acts as a mapping step.
                return rainAlertAdvancedSettingViewModel.alertRepository.getCustomWeatherAlerts(str);
            case 1:
                rainAlertAdvancedSettingViewModel.viewState.l(ViewStates.Loading.loading);
                return unit;
            case 2:
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                // The localized message may be null. A failed state carrying the throwable is
                // published either way.
                Timber.Forest.a(throwable.getLocalizedMessage());
                rainAlertAdvancedSettingViewModel.viewState.l(new ViewStates.Failed(throwable));
                return unit;
            default:
                Object found = null;
                // Success is published before any filtering, so the view leaves the loading state
                // even when no alert matches. In that case the uid is left unchanged.
                rainAlertAdvancedSettingViewModel.viewState.l(ViewStates.Success.success);
                Iterable iterable = (List) obj;
                iterable.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                // First pass: a response is kept if at least one of its conditions has type id 11,
                // and conditions with a null type are passed over. found is reset for each
                // response so an earlier match cannot carry over.
                while (it.hasNext()) {
                    found = null;
                    Object next = it.next();
                    Iterator<NotificationAlertConditions> conditionIterator = ((CustomWeatherAlertNotificationResponse) next).getNotificationAlertConditions().iterator();
                    while (true) {
                        if (conditionIterator.hasNext()) {
                            Object condition = conditionIterator.next();
                            NotificationAlertConditionType notificationAlertConditionType = ((NotificationAlertConditions) condition).getNotificationAlertConditionType();
                            if (notificationAlertConditionType != null && notificationAlertConditionType.getId() == 11) {
                                found = condition;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (found != null) {
                        arrayList.add(next);
                    }
                }
                // Second pass: the first kept response, in list order, with a contact on either
                // transporter wins, and responses with null or empty contacts are skipped. For
                // example, kept alerts A (iOS contact) then B (Android contact) give A's uid.
                Iterator responseIterator = arrayList.iterator();
                while (true) {
                    Object matchedContact = null;
                    // Running out of responses leaves found null, so the uid update below is
                    // skipped.
                    if (!responseIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object response = responseIterator.next();
                    List<NotificationContacts> notificationContacts = ((CustomWeatherAlertNotificationResponse) response).getNotificationContacts();
                    if (notificationContacts != null && !notificationContacts.isEmpty()) {
                        Iterator<NotificationContacts> contactIterator = notificationContacts.iterator();
                        while (true) {
                            if (contactIterator.hasNext()) {
                                NotificationContacts contact = contactIterator.next();
                                NotificationTransporterType notificationTransporterType = contact.getNotificationTransporterType();
                                // Transporter ids are compared with the enum constants' string
                                // forms parsed as integers. Integer.parseInt throws
                                // NumberFormatException if toString() is not numeric.
                                if (notificationTransporterType == null || notificationTransporterType.getId() != Integer.parseInt(com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString())) {
                                    NotificationTransporterType otherTransporterType = contact.getNotificationTransporterType();
                                    if (otherTransporterType != null && otherTransporterType.getId() == Integer.parseInt(com.alnelin.api.enums.NotificationTransporterType.IOS.toString())) {
                                        matchedContact = contact;
                                        break;
                                    }
                                } else {
                                    matchedContact = contact;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (matchedContact != null) {
                            found = response;
                            break;
                        }
                    }
                }
                CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse = (CustomWeatherAlertNotificationResponse) found;
                if (customWeatherAlertNotificationResponse != null) {
                    rainAlertAdvancedSettingViewModel.setAlertUid(customWeatherAlertNotificationResponse.getUid());
                }
                return unit;
        }
    }
}
