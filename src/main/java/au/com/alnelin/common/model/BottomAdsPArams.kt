/*
 * Holds the single zone code used for the bottom ad parameters.
 */
package au.com.alnelin.common.model

data class BottomAdsPArams(val zoneCode: String)
