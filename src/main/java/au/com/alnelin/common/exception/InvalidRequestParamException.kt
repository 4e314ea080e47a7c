/*
 * Exception subclass adding nothing except forwarding its optional message.
 */
package au.com.alnelin.common.exception

class InvalidRequestParamException(message: String?) : Exception(message)
