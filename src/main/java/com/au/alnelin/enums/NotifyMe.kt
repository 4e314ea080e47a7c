/*
 * Notification timing choices, advance or live, with their string values.
 */
package com.au.alnelin.enums

enum class NotifyMe(val time: String) {
    ADVANCE("advance"),
    LIVE("live")
}
