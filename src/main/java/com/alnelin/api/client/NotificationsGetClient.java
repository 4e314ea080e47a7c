/*
 * Builds a request for a user's notifications with two optional filters. The setters store the
 * uid, a NotificationType and a NotificationTransporterType, and each returns this. executeService
 * passes all three to NotificationsService.notifications unchanged, leaving any filter that was
 * never set as null.
 */
package com.alnelin.api.client;

import com.alnelin.api.enums.NotificationTransporterType;
import com.alnelin.api.enums.NotificationType;
import com.alnelin.api.models.Notification;
import com.alnelin.api.service.NotificationsService;

import retrofit2.Call;

/**
 * Returns all notifications for an account, optionally filtering by notification type and
 * transporter type.
 */
public class NotificationsGetClient extends Client<Notification[]> {

  private String uid;
  /**
   * Both filters start null and are handed over as enum objects with no conversion to codes.
   */
  private NotificationType notificationType = null;
  private NotificationTransporterType notificationTransporterTypes = null;

  @Override
  public Call<Notification[]> executeService() {
    NotificationsService notificationsService = createService(NotificationsService.class);
    return notificationsService.notifications(getApiKey(), uid, notificationType,
        notificationTransporterTypes);
  }

  /**
   * @param uid Your user id
   */
  public NotificationsGetClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * @see NotificationType
   */
  public NotificationsGetClient withNotificationType(NotificationType notificationType) {
    this.notificationType = notificationType;
    return this;
  }

  /**
   * @see NotificationTransporterType
   */
  public NotificationsGetClient withNotificationTransporterType(NotificationTransporterType notificationTransporterTypes) {
    // Calling either filter setter with null clears that filter again.
    this.notificationTransporterTypes = notificationTransporterTypes;
    return this;
  }

}
