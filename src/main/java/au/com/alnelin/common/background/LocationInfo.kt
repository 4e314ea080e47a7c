package au.com.alnelin.common.background

/**
 * One device location sent to the server, as the location debug log keeps it.
 */
class LocationInfo {
    var locationName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var time: String? = null
}
