package au.com.alnelin.common.base

import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units

/** Locations closest to a point, with the units their distances are given in. */
data class ClosestLocationResult(val locations: List<Location>, val units: Units)
