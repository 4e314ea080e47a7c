/*
 * Declares an empty navigator type for the custom weather alert screen.
 */
package au.com.alnelin.customweatheralert

interface CustomWeatherAlertScreenNavigator
