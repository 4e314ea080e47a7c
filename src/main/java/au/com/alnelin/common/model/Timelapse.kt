/*
 * Groups four integer lists, durations, frame intervals, fps and camera types, into one data-class
 * value.
 */
package au.com.alnelin.common.model

data class Timelapse(
    val duration: List<Int>,
    val frameInterval: List<Int>,
    val fps: List<Int>,
    val cameraType: List<Int>
)
