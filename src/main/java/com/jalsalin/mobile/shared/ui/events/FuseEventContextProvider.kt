/*
 * Single method that returns a FuseEventContext for building events.
 */
package com.jalsalin.mobile.shared.ui.events

interface FuseEventContextProvider {
    fun getEventContext(): FuseEventContext
}
