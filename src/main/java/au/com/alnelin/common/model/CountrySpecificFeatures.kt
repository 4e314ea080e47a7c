/*
 * Lists feature names for each country code, read from the JSON keys au, uk and us. The
 * constructor gives no defaults, so all three lists must be passed.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class CountrySpecificFeatures(
    @SerializedName("au")
    var au: List<String>,
    @SerializedName("uk")
    var uk: List<String>,
    @SerializedName("us")
    var us: List<String>
)
