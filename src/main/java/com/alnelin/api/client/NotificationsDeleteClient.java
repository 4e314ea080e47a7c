package com.alnelin.api.client;

import com.alnelin.api.service.NotificationsService;

import retrofit2.Call;

/**
 * Deletes a notification.
 */
public class NotificationsDeleteClient extends Client<Object> {

  private String uid;
  private String notificationId;

  @Override
  public Call<Object> executeService() {
    NotificationsService notificationsService = createService(NotificationsService.class);
    // This service method shares its name with the get, post and put calls and is picked by
    // argument types. Changing a field's type could silently select another overload.
    return notificationsService.notifications(getApiKey(), uid, notificationId);
  }

  /**
   * @param uid Your user ID
   */
  public NotificationsDeleteClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * @param notificationId The ID of the notification to delete
   */
  public NotificationsDeleteClient withNotificationID(String notificationId) {
    this.notificationId = notificationId;
    return this;
  }
}
