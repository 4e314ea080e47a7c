/*
 * Two search triggers, location tap and plus-button tap, as camel-case strings.
 */
package com.au.alnelin.enums

enum class SearchType(val type: String) {
    LOCATION_TAP("locationTapped"),
    PLUS_TAP("plusButtonTapped"),
}
