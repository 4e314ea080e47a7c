package au.com.alnelin.features.settings.incomingrainalerts

/** The radar station the rain alerts follow, as the rain alert screen shows it. */
data class MapRadarModel(val name: String)
