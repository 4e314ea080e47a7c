/*
 * Builds its message from the zone name passed at construction.
 */
package com.jalsalin.mobile.shared.ui.error

internal class FuseAdViewNotFullScreenException(
    zone: String,
) : Exception("The zone [$zone] is not a fullscreen zone.")
