package au.com.alnelin.features.camera

/**
 * Simple data class for tide information.
 */
data class TideInfo(
    val lowTideTime: Any?,
    val highTideTime: Any?,
    val previousToLowTideTime: Any?,
    val previousToHighTideTime: Any?
)
