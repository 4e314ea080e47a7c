/*
 * Holds one availability flag for each of three regions: au, us and uk.
 */
package au.com.alnelin.common.model

data class ForecastRadarAvailability(val au: Boolean, val us: Boolean, val uk: Boolean)
