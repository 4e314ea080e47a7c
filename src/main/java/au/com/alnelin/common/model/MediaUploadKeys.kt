/*
 * Gson-mapped upload credentials, path and region, each field nullable and null when its JSON key
 * is missing.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class MediaUploadKeys(
    @SerializedName("access_id")
    var accessId: String? = null,
    @SerializedName("secret_key")
    var secretKey: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("region")
    var region: String? = null
)
