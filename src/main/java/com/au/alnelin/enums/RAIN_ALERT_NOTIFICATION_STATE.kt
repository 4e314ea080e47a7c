/*
 * Rain alert notification on and off states as camel-case option strings.
 */
package com.au.alnelin.enums

enum class RAIN_ALERT_NOTIFICATION_STATE(val option: String) {
    RAIN_ALERT_NOTIFICATION_ON("rainAlertNotificationOn"),
    RAIN_ALERT_NOTIFICATION_OFF("rainAlertNotificationOff")
}
