package au.com.alnelin.common.exception

/**
 * An exception to represent no network coverage
 */
class NoNetworkException : Exception()
