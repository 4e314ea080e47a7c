/*
 * Exception subclass with no extra state beyond its nullable message.
 */
package au.com.alnelin.common.exception

class InvalidAccountException(message: String?) : Exception(message)
