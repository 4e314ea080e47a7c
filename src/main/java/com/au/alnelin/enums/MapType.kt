/*
 * Three map display styles, each with its lowercase string name.
 */
package com.au.alnelin.enums

enum class MapType(val type: String) {
    STANDARD("standard"),
    HYBRID("hybrid"),
    SATELLITE("satellite"),
}
