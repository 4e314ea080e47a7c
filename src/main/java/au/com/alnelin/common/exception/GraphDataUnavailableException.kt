/*
 * Plain Exception subclass that only forwards an optional message upward.
 */
package au.com.alnelin.common.exception

class GraphDataUnavailableException(message: String?) : Exception(message)
