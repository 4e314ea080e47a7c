package au.com.alnelin.common.exception

/**
 * Exception to represent an account that already has a billing id
 */
class AccountAlreadyHasBillingIdException(message: String?) : Exception(message)
