/*
 * Plain Exception subclass; unlike most here, its message must be non-null.
 */
package au.com.alnelin.common.exception

class ShadowAccountAssociatedWithNonShadowAccountException(message: String) : Exception(message)
