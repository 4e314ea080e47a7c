/*
 * Holds a subscription record as six nullable strings that Gson reads and writes under identical
 * JSON keys.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so an empty instance is valid.
 */
data class Subscription(
    @Expose
    @SerializedName("platform")
    var platform: String? = null,
    @Expose
    @SerializedName("billingId")
    var billingId: String? = null,
    @Expose
    @SerializedName("data")
    var data: String? = null,
    @Expose
    @SerializedName("subscriptionExpiryDateTime")
    var subscriptionExpiryDateTime: String? = null,
    @Expose
    @SerializedName("packageName")
    var packageName: String? = null,
    @Expose
    @SerializedName("subscriptionId")
    var subscriptionId: String? = null

)
