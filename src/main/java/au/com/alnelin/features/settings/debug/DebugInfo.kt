package au.com.alnelin.features.settings.debug

/** One entry of the debug screen: a title and the details shown when it is expanded. */
data class DebugInfo(val title: String, val details: String)
