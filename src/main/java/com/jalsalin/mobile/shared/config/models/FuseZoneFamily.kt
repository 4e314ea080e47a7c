/*
 * Groups zones under a family name, held in a mutable java.util.ArrayList.
 */
package com.jalsalin.mobile.shared.config.models

import java.util.ArrayList

data class FuseZoneFamily(
    val name: String,
    val zones: ArrayList<FuseZone>
)
