package au.com.alnelin.common.exception

/**
 * Exception to represent a response where it informs us a subscription already exists
 */
class AccountActiveSubscriptionExists(message: String?) : Exception(message)
