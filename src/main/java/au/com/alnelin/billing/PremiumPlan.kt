package au.com.alnelin.billing

/**
 * The subscription plan a purchase is made for.
 */
enum class PremiumPlan {
    MONTHLY,
    YEARLY
}
