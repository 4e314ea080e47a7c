package au.com.alnelin.features.weather

/**
 * Compass label of a camera's view, such as "NE", and the bearing it stands for in degrees.
 */
data class HeadingInfo(val label: String?, val bearing: Float)
