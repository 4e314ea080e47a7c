/*
 * Marker interface with no members, visible only within this module.
 */
package com.jalsalin.mobile.shared.ui

internal interface FuseZoneFamilySupplier
