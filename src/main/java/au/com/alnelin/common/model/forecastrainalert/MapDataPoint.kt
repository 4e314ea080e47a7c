/*
 * Wraps a single integer id, and data-class equality compares only that id.
 */
package au.com.alnelin.common.model.forecastrainalert

data class MapDataPoint(val id: Int)
