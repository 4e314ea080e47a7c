/*
 * Closed set of two permission outcomes, Denied or Granted, both singletons.
 */
package au.com.alnelin.features.favourites

sealed class LocationPermissionEventResult{
    object Denied : LocationPermissionEventResult()
    object Granted : LocationPermissionEventResult()
}
