/*
 * Plain Exception subclass; the nullable message is handed to Exception.
 */
package au.com.alnelin.common.exception

class LocationNotFoundException(message: String?) : Exception(message)
