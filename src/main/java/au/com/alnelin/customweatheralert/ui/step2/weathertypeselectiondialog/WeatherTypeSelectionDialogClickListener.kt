/*
 * An empty listener interface with no members to implement.
 */
package au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog

interface WeatherTypeSelectionDialogClickListener {
}
