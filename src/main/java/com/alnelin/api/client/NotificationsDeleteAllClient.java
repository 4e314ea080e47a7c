package com.alnelin.api.client;

import com.alnelin.api.service.NotificationsService;
import com.alnelin.api.util.StringUtils;

import retrofit2.Call;

/**
 * Deletes all notifications for the specified account.
 */
public class NotificationsDeleteAllClient extends Client<Object> {

  private String uid;
  /**
   * Starts as an empty array, so join does not get null by default. Calling withNotificationIds
   * with no arguments also gives an empty array.
   */
  private String[] notificationIds = new String[0];

  @Override
  public Call<Object> executeService() {
    NotificationsService notificationsService = createService(NotificationsService.class);
    // Uses notificationsDeleteAll rather than one of the notifications overloads.
    return notificationsService.notificationsDeleteAll(getApiKey(), uid, StringUtils.join(notificationIds));
  }

  /**
   * @param uid Your user ID
   */
  public NotificationsDeleteAllClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * @param notificationIds Notification IDs, sent joined as a CSV list; empty by default
   */
  public NotificationsDeleteAllClient withNotificationIds(String... notificationIds) {
    this.notificationIds = notificationIds;
    return this;
  }
}
