/*
 * Groups two integer lists, durations and camera types, into one data-class value with generated
 * equality.
 */
package au.com.alnelin.common.model

data class Live(
    val duration: List<Int>,
    val cameraType: List<Int>
)
