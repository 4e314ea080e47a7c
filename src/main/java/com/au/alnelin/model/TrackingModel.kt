package com.au.alnelin.model

/**
 * One analytics event as Tracking.logModel sends it: eventType names the event, contentType
 * (tapped, scroll, selection...) and the optional origin and params go along as its parameters.
 */
data class TrackingModel(
    val eventType: String,
    val origin: String? = null,
    val contentType: String,
    val params: Map<String, String>? = null
)
