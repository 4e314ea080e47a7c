/*
 * Describes the ad sizes a zone can ask for and renders each one as a size string.
 */
package com.jalsalin.mobile.shared.config.models

sealed class FuseSize {
    data class Fixed(
        val width: UInt,
        val height: UInt
    ) : FuseSize()
    
    data class GamAdaptiveInline(
        val maxHeightOverride: UInt? = null
    ) : FuseSize()
    
    data object GamAdaptiveAnchored : FuseSize()
    
    // A height of 0 leaves the height out of the size string
    data class GamFluid(
        val height: UInt = 0u
    ) : FuseSize()
    
    /**
     * Fixed(300u, 250u) gives "300x250" and GamFluid(50u) gives "FLUIDx50"; maxHeightOverride
     * plays no part in the string.
     */
    fun toSizeString(): String = when (this) {
        is Fixed -> "${width}x${height}"
        is GamAdaptiveInline -> "ADAPTIVE"
        GamAdaptiveAnchored -> "ADAPTIVE_ANCHORED"
        is GamFluid -> if (height > 0u) "FLUIDx${height}" else "FLUID"
    }
}
