/*
 * Wraps a location id; id is a var, so it can change after construction.
 */
package au.com.alnelin.common.model.warningnotification

data class LocationId(
    var id: Int
)
