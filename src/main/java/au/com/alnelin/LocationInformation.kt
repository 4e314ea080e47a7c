/*
 * Contract for any type that exposes a read-only Location.
 */
package au.com.alnelin

import com.alnelin.api.models.Location

interface LocationInformation {
    val location: Location
}
