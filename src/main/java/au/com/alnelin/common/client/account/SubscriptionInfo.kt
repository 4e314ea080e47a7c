/*
 * Holds the billing and subscription IDs that the registration and subscription-update clients
 * copy into their request bodies.
 */
package au.com.alnelin.common.client.account

data class SubscriptionInfo(
    val billingId: String,
    val subscriptionId: String
) {
    /**
     * Prints both IDs, for example SubscriptionInfo(billingId=b1, subscriptionId=s1).
     */
    override fun toString(): String =
        "SubscriptionInfo(" +
                "billingId=$billingId, " +
                "subscriptionId=$subscriptionId)"
}
