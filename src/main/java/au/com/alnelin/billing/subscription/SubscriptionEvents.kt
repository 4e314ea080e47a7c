/*
 * Closed set of subscription actions: subscribing to a chosen plan, closing, and opening
 * subscription management.
 */
package au.com.alnelin.billing.subscription

import au.com.alnelin.billing.PremiumPlan

sealed class SubscriptionEvents {
    class Subscribe(val plan: PremiumPlan): SubscriptionEvents()

    object Close: SubscriptionEvents()

    object ManageSubscription: SubscriptionEvents()
}
