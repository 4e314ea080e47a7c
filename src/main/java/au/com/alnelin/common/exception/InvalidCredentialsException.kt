/*
 * Plain Exception subclass whose nullable message goes directly to Exception.
 */
package au.com.alnelin.common.exception

class InvalidCredentialsException(message: String?) : Exception(message)
