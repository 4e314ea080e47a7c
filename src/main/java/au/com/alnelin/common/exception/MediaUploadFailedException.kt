package au.com.alnelin.common.exception

/**
 * An exception to be thrown if the media that a user just uploaded wasn't able to be accepted
 */
class MediaUploadFailedException(message: String?) : Exception(message)
