package au.com.alnelin.common.model.weather_warning

/**
 * Create subscription info.
 *
 * @param billingId         Billing id of purchaser assigned by google
 * @param platform          Purchasing platform. (android, ios)
 * @param packageName       Package name of this app.
 * @param subscriptionId    Subscription id you created on google play or appstore
 */
class SubscriptionBodyModel(

    /**
     * Billing id of purchaser assigned by google.
     */
    var billingId: String? = null,

    /**
     * Purchasing platform. (android, ios)
     */
    var platform: String? = null,

    /**
     * Package name of this app.
     */
    var packageName: String? = null,

    /**
     * Subscription id you created on google play or appstore
     */
    var subscriptionId: String? = null
)
