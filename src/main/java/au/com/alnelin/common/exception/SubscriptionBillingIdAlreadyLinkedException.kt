/*
 * Exception subclass that just passes its nullable message to Exception.
 */
package au.com.alnelin.common.exception

class SubscriptionBillingIdAlreadyLinkedException(message: String?) : Exception(message)
