package au.com.alnelin.billing

/**
 * The two premium plans; productId is the store product each one buys.
 */
enum class PremiumPlan(val productId: String) {
    MONTHLY("alnelin_subscription_1"),
    YEARLY("alnelin_subscription_2")
}
