/*
 * Exception subclass with no fields; only its optional message is kept.
 */
package au.com.alnelin.common.exception

class ServiceTimeoutException(message: String?) : Exception(message)
