/*
 * Holds one in-app message with state, region and location id lists, text, icon, date strings and
 * deeplink; only orderPriority can be reassigned.
 */
package au.com.alnelin.common.model

data class CustomInAppMessage(
    val id: String,
    val states: List<String>,
    val regions: List<String>,
    val locationIds: List<Int>,
    val message: String,
    val iconName: String,
    val startDate: String,
    val endDate: String,
    val deeplink: String,
    var orderPriority: Int
)
