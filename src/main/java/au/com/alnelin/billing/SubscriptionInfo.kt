/*
 * Holds subscription details that Gson maps to and from JSON, with each property bound to a
 * same-named key through @SerializedName. The class has a no-argument constructor, so keys missing
 * from the JSON leave their defaults: null for most fields and false for the two non-null
 * booleans.
 */
package au.com.alnelin.billing

import com.google.gson.annotations.SerializedName

class SubscriptionInfo {
    @SerializedName("subscriptionId")
    var subscriptionId: String? = null

    @SerializedName("monthlyCost")
    var monthlyCost: String? = null

    @SerializedName("annualCost")
    var annualCost: String? = null

    @SerializedName("annualCostInMonth")
    var annualCostInMonth: String? = null

    /**
     * A nullable Boolean separates a missing key (null) from an explicit false.
     */
    @SerializedName("isAutoRenewing")
    var isAutoRenewing: Boolean? = null

    @SerializedName("purchaseDateTime")
    var purchaseDateTime: String? = null

    @SerializedName("expiryDateTime")
    var expiryDateTime: String? = null

    @SerializedName("periodType")
    var periodType: String? = null

    @SerializedName("billingID")
    var billingID: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("isPremiumAccount")
    var isPremiumAccount: Boolean? = null

    /**
     * Gson matches on the annotation value, so renaming the property is harmless, but changing
     * this string breaks existing JSON.
     */
    @SerializedName("isFreeTrailPeriodAvailable")
    var isFreeTrailPeriodAvailable: Boolean = false

    @SerializedName("currencySymbol")
    var currencySymbol: String? = null

    @SerializedName("orderID")
    var orderID: String? = null

    @SerializedName("isSameSubscriptionAsBillingLibrary")
    var isSameSubscriptionAsBillingLibrary: Boolean = false

    @SerializedName("data")
    var data: String? = null
}
