/*
 * One help entry; both texts default to null, and equality compares title and summary.
 */
package au.com.alnelin.customweatheralert.ui.step2.adapter

data class WeatherInfoData(
    val title: String? = null,
    val summary: String? = null
)
