package au.com.alnelin.common.exception

/**
 * Error for when a specified push notification/device token is not unique to the user's account
 */
class NonUniqueDeviceTokenException(message: String?) : Exception(message)
