/*
 * Pairs an integer id with lat and lng Doubles, and equality compares all three.
 */
package au.com.alnelin.common.model.forecastrainalert

data class MapProvider(val id:Int, val lat:Double, val lng:Double)
