package com.alnelin.api.client;

import com.alnelin.api.models.Device;
import com.alnelin.api.service.NotificationsService;

import retrofit2.Call;

/**
 * Sends a device token for a user's notifications.
 */
public class NotificationsPutClient extends Client<Device> {

  private String uid;
  private String deviceToken;
  /**
   * Boxed and false by default; passing null to withEnable sends null instead.
   */
  private Boolean enabled = false;

  @Override
  public Call<Device> executeService() {
    NotificationsService notificationsService = createService(NotificationsService.class);
    // The token and the enabled flag follow uid. This overload differs from the others sharing its
    // name only by argument types.
    return notificationsService.notifications(getApiKey(), uid, deviceToken, enabled);
  }

  /**
   * @param uid Your user ID
   */
  public NotificationsPutClient withUID(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * @param deviceToken The device token
   */
  public NotificationsPutClient withDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

  /**
   * @param enabled (Optional, default false) Whether notifications are enabled
   */
  public NotificationsPutClient withEnable(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }
}
