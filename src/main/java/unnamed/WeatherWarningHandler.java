/*
 * Function1 bound to a weather warning list view model that handles either a loaded notification
 * list or a failure, depending on kind. Kind 0 keeps each notification with at least one contact
 * whose transporter id equals the integer form of a default transporter type. It then publishes
 * the kept list to mutableNotifications and sets the data state to Success. Any other kind wraps
 * the Throwable in ViewStates.Failed. Both paths return Unit.
 */
package unnamed;

import au.com.alnelin.Constants;
import au.com.alnelin.common.model.warningnotification.Notification;
import au.com.alnelin.common.model.warningnotification.NotificationContacts;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import com.alnelin.api.enums.NotificationTransporterType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherWarningHandler implements Function1<Object, Object> {
    public final int kind;
    public final WeatherWarningListViewModel viewModel;

    public WeatherWarningHandler(WeatherWarningListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                List<Notification> notifications = (List) arg;
                // Filtered notifications keep the order they had in the incoming list.
                ArrayList<Notification> filtered = new ArrayList<>();

                // Keep notifications with a contact that uses one of the default transporters
                notifications:
                for (Notification notification : notifications) {
                    List<NotificationContacts> contacts = notification.getNotificationContacts();
                    // A notification with a null or empty contact list is dropped.
                    if (contacts == null || contacts.isEmpty()) {
                        continue;
                    }

                    for (NotificationContacts contact : contacts) {
                        // The default transporter list is fetched again for every contact.
                        Iterator iterator = Constants.DefaultNotificationTransporter.Companion.getTransporterTypes().iterator();
                        Object match = null;

                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            NotificationTransporterType type = (NotificationTransporterType) candidate;
                            au.com.alnelin.common.model.warningnotification.NotificationTransporterType contactType =
                                    contact.getNotificationTransporterType();
                            // A contact with a null transporter type skips every candidate, so it
                            // never matches.
                            if (contactType == null) {
                                continue;
                            }
                            // Each default type's toString must be a decimal integer, or
                            // Integer.parseInt throws NumberFormatException and the whole filter
                            // stops. For example, a type whose toString is "3" matches a contact
                            // whose type id is 3.
                            String typeId = type.toString();
                            if (Integer.parseInt(typeId) == contactType.getId()) {
                                match = candidate;
                                break;
                            }
                        }

                        // On the first matching contact, the notification is added once and the
                        // labelled continue moves to the next notification, so several matching
                        // contacts never add it twice.
                        if (match != null) {
                            filtered.add(notification);
                            continue notifications;
                        }
                    }
                }

                // The list is stored before the data state changes, so the Success value follows
                // the new list.
                this.viewModel.mutableNotifications.setValue(filtered);
                this.viewModel.getMutableData().setValue(ViewStates.Success.INSTANCE);
                break;
            default:
                Throwable error = (Throwable) arg;

                // requireNonNull throws NullPointerException for a null error instead of building
                // Failed with null.
                this.viewModel.getMutableData().setValue(new ViewStates.Failed(Objects.requireNonNull(error)));
        }

        return Unit.INSTANCE;
    }
}
