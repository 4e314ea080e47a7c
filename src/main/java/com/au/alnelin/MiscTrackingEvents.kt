/*
 * Each function builds a TrackingModel and passes it to Tracking.logModel. The event type is a
 * fixed prefix followed by pageName, so pageName "home" gives "tap_warning_home". The content type
 * is always "tapped", and the warning values go into the params map.
 */
package com.au.alnelin

import com.au.alnelin.model.TrackingModel

public fun tapWarning(warningTypes: kotlin.String, pageName: kotlin.String): Unit = Tracking.logModel(TrackingModel(eventType = "tap_warning_$pageName", contentType = "tapped", params = mapOf("warningTypes" to warningTypes)))

public fun tapWarningDetail(warningType: kotlin.String, pageName: kotlin.String): Unit = Tracking.logModel(TrackingModel(eventType = "tap_warning_detail_$pageName", contentType = "tapped", params = mapOf("warningType" to warningType)))

/**
 * The Boolean is converted with toString, so it is sent as "true" or "false" and every value in
 * the map is a String.
 */
public fun createWarningNotification(warningType: kotlin.String, pageName: kotlin.String, automaticallyCreated: kotlin.Boolean): Unit = Tracking.logModel(TrackingModel(eventType = "create_warning_notification_$pageName", contentType = "tapped", params = mapOf("warningType" to warningType, "automaticallyCreated" to automaticallyCreated.toString())))
