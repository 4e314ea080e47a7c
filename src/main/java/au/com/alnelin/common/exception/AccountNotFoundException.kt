/*
 * Plain Exception subclass; its nullable message passes straight to Exception.
 */
package au.com.alnelin.common.exception

class AccountNotFoundException(message: String?) : Exception(message)
