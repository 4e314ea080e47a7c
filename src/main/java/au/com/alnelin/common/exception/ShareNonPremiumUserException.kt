package au.com.alnelin.common.exception

/**
 * Indicates this user is not a premium user and is attempting to share a cam
 */
class ShareNonPremiumUserException(message: String?) : Exception(message)
