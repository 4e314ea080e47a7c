/*
 * Plain Exception subclass whose optional message goes straight to Exception.
 */
package au.com.alnelin.common.exception

class UnsupportedCountryException(message: String?) : Exception(message)
