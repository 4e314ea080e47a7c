package au.com.alnelin.common.exception

/**
 * An exception to indicate this user has exceeded the limit on number of cams they are allowed to share
 */
open class ShareCamExceedLimitException(message: String?) : Exception(message)
