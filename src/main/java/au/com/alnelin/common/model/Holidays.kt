/*
 * Groups holiday entries under three region keys; each list may be null.
 */
package au.com.alnelin.common.model

import java.util.ArrayList

data class Holidays(
  val au: ArrayList<HolidaysModel>?,
  val uk: ArrayList<HolidaysModel>?,
  val us: ArrayList<HolidaysModel>?,
)
