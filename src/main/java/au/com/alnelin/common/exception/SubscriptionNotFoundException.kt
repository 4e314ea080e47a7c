/*
 * Exception subclass with no extra state; forwards its nullable message.
 */
package au.com.alnelin.common.exception

class SubscriptionNotFoundException(message: String?) : Exception(message)
