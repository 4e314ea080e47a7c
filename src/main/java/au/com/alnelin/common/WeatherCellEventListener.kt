/*
 * Receives tap and long-press events for a Day in a weather cell.
 */
package au.com.alnelin.common

import com.au.alnelin.enums.Day

interface WeatherCellEventListener {
    fun onDayTapped(day: Day)
    fun onDayLongPressed(day: Day)
}
