/*
 * Two-state sealed type that SubscriptionSection switches on to choose a card.
 */
package au.com.alnelin.features.settings.settings

sealed class SubscriptionState {
    object Subscribed: SubscriptionState()
    object NotSubscribed: SubscriptionState()
}
