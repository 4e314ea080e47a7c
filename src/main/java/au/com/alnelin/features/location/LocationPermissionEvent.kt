/*
 * Memberless marker class that carries meaning only through its type.
 */
package au.com.alnelin.features.location

class LocationPermissionEvent
