/*
 * Plain Exception subclass carrying only an optional message, nothing else.
 */
package au.com.alnelin.common.exception

class SubscriptionCouponInvalidExcpetion(message: String?) : Exception(message)
