package au.com.alnelin.features.settings.incomingrainalerts

/** The radar station the rain alerts follow, as the rain alert screen shows it, with its position. */
data class MapRadarModel(val name: String, val lat: String? = null, val lng: String? = null)
