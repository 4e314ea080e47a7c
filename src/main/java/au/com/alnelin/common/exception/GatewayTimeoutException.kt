package au.com.alnelin.common.exception

/**
 * An exception that occurs when a service timed out
 */
class GatewayTimeoutException(message: String?) : Exception(message)
