package au.com.alnelin.common.exception

/**
 * Error for when the API answers with an unexpected exception
 */
class UnexpectedApiErrorException(message: String?) : Exception(message)
