/*
 * Holds a blob's size and its classification text as one immutable value.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class Blob(
    val blobSize: Int,
    val blobClassification: String
)
