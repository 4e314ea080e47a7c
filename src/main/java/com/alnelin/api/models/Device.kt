package com.alnelin.api.models

import com.alnelin.api.enums.DeviceType

/**
 * A device registered to an account for push notifications: its token and position, and the
 * app details sent with it.
 */
data class Device(
    var uid: String? = null,
    var token: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var deviceType: DeviceType = DeviceType.ANDROID,
    var locale: String? = null,
    var appVersion: String? = null,
    var notificationsEnabled: Boolean = false,
    var account: String? = null,
    var locationCount: Int = 0,
    var locationId: Int? = null,
)
