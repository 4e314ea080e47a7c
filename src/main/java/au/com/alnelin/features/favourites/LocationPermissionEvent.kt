/*
 * Empty marker class with no fields or members; only its type carries meaning.
 */
package au.com.alnelin.features.favourites

class LocationPermissionEvent
