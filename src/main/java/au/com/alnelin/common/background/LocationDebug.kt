/*
 * Holds the JSON-stored list of sync entries, appended in place.
 */
package au.com.alnelin.common.background

class LocationDebug {
   var locationSyncInfo : MutableList<LocationInfo> = mutableListOf()
       private set
}
