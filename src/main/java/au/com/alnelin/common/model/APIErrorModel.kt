package au.com.alnelin.common.model

/**
 * This class is used to handle the data for error in calling apis for any call.
 */
data class APIErrorModel(val code: String, val description: String)
