/*
 * A callback that reports a picked weather type's id and code; the selection dialog implements it.
 */
package au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog

interface WeatherTypeSelectionItemClickListener {
    fun onWeatherTypeSelected(id: Int, code: String )
}
