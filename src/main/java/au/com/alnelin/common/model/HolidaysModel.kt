/*
 * One holiday, holding its date text, its label and the states it covers.
 */
package au.com.alnelin.common.model

import java.util.ArrayList

data class HolidaysModel(
  val date: String,
  val states: ArrayList<String>,
  val label: String,
)
