/*
 * Holds three Boolean flags, each false by default, which Gson maps to the JSON keys au, uk and
 * us.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class LayersEnabled(
    @SerializedName("au")
    var au: Boolean = false,
    @SerializedName("uk")
    var uk: Boolean = false,
    @SerializedName("us")
    var us: Boolean = false,
)
