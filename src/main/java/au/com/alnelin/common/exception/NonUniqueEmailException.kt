package au.com.alnelin.common.exception

/**
 * Exception to inform user that the email they provided is already in use by a different account
 */
class NonUniqueEmailException(message: String?) : Exception(message)
