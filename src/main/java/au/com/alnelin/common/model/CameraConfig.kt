/*
 * Holds one camera's settings, read by Gson from JSON keys that match each property name.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only duration, frameInterval and fps are var and default to empty lists, so they can be replaced
 * after creation; the other properties are read-only.
 */
data class CameraConfig(
    @SerializedName("cameraId")
    val cameraId: Int,
    @SerializedName("isEnable")
    val isEnable: Boolean,
    @SerializedName("duration")
    var duration: List<Int> = emptyList(),
    @SerializedName("frameInterval")
    var frameInterval: List<Int> = emptyList(),
    @SerializedName("fps")
    var fps: List<Int> = emptyList(),
    @SerializedName("videoType")
    val videoType: String,
    @SerializedName("rewind")
    val rewind: Int,
    @SerializedName("pastDays")
    val pastDays: Int
)
