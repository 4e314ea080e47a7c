/*
 * Event type with no state, so only its class identifies it.
 */
package au.com.alnelin.billing

class BillingSubscriptionSetExpiryTimerEvent
