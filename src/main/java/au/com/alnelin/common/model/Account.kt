/*
 * Holds a user's account details as mutable nullable properties that all start as null. The class
 * is open so that AccountWrapper can add flags and Date timestamps.
 */
package au.com.alnelin.common.model

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location

/**
 * Holds the details of a user account.
 */
open class Account {
    var uid: String? = null
    var credentials: List<String>? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var units: Units? = null
    var createdDateTime: String? = null
    var loggedInDateTime: String? = null
    /**
     * These are the API client's Location objects, while mapLocations holds MapLocation.
     */
    var locations: Array<Location>? = null
    var mapLocations: List<MapLocation>? = null
    var warningFilters: List<String>? = null
    var subscription: Subscription? = null
    var accountFeatures: List<AccountFeature>? = null
}
