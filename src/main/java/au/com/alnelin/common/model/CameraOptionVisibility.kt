/*
 * Flags, for each country code, whether a camera option is shown: au is on by default, and uk and
 * us are off.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class CameraOptionVisibility(
    @SerializedName("au")
    var au: Boolean = true,
    @SerializedName("uk")
    var uk: Boolean = false,
    @SerializedName("us")
    var us: Boolean = false
)
