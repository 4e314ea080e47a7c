package com.alnelin.api.client;

import com.alnelin.api.models.Notification;
import com.alnelin.api.service.NotificationsService;

import retrofit2.Call;

/**
 * Creates a notification.
 */
public class NotificationsPostClient extends Client<Notification[]> {

  private String uid;
  /**
   * name, notificationType and notificationTransporterTypes start as null, followMe and enabled
   * start as false, and the remaining fields are null until set.
   */
  private String name = null;
  private Integer warningType;
  private String warningClassifcation;
  private Integer notificationType = null;
  private Integer notificationTransporterTypes = null;
  private Integer location;
  /**
   * These are boxed Booleans, so passing null to withFollowMe or withEnable replaces the false
   * default with null.
   */
  private Boolean followMe = false;
  private Boolean enabled = false;

  @Override
  public Call<Notification[]> executeService() {
    NotificationsService notificationsService = createService(NotificationsService.class);
    // Ten arguments in a fixed order with several Integers side by side; swapping warningType,
    // notificationType, notificationTransporterTypes or location would still compile.
    return notificationsService.notifications(getApiKey(), uid, name, warningType, warningClassifcation,
        notificationType, notificationTransporterTypes, location, followMe, enabled);
  }

  /**
   * @param uid Your user ID
   */
  public NotificationsPostClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * @param name (Optional) The name of the notification being created
   */
  public NotificationsPostClient withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @param warningClassifcation The warning classification the notification is linked to
   */
  public NotificationsPostClient withWarningClassifcation(String warningClassifcation) {
    this.warningClassifcation = warningClassifcation;
    return this;
  }

  /**
   * @param warningType The warning type ID the notification is linked to
   */
  public NotificationsPostClient withWarningType(Integer warningType) {
    this.warningType = warningType;
    return this;
  }

  /**
   * @param notificationType (Optional)
   * @see NotificationType
   */
  public NotificationsPostClient withNotificationType(Integer notificationType) {
    // Stored as a raw Integer, unlike the NotificationType enum taken by NotificationsGetClient.
    this.notificationType = notificationType;
    return this;
  }

  /**
   * @param notificationTransporterTypes (Optional)
   * @see NotificationTransporterType
   */
  public NotificationsPostClient withNotificationTransporterType(
      Integer notificationTransporterTypes) {
    this.notificationTransporterTypes = notificationTransporterTypes;
    return this;
  }

  /**
   * @param location (Optional) The location the notification is bound to
   */
  public NotificationsPostClient withLocation(Integer location) {
    this.location = location;
    return this;
  }

  /**
   * @param followMe (Optional, default false)
   */
  public NotificationsPostClient withFollowMe(Boolean followMe) {
    this.followMe = followMe;
    return this;
  }

  /**
   * @param enabled (Optional, default false) Whether the notification is enabled
   */
  public NotificationsPostClient withEnable(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }
}
