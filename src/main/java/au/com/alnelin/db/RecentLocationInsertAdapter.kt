package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Binds a RecentLocation to the ten placeholders of its INSERT statement; every field is nullable,
 * so each position has a null branch.
 */
class RecentLocationInsertAdapter : EntityInsertAdapter<RecentLocation>() {
    public override fun b(): String {
        // Column order here fixes the positions used in a(): _id is 1 and date_time is 10;
        // reordering columns requires renumbering every position below.
        return "INSERT OR REPLACE INTO `recent_locations` (`_id`,`location_id`,`name`,`region`,`state`,`latitude`,`longitude`,`timeZone`,`typeId`,`date_time`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    public override fun a(statement: SQLiteStatement, entity: RecentLocation) {
        val recentLocation = entity

        val recordId = recentLocation._id
        if (recordId == null) {
            statement.k(1)
        } else {
            // Int values are widened with toLong(), which never overflows; for example, an _id of
            // 42 is passed as 42L.
            statement.g(1, recordId.toLong())
        }

        val locationId = recentLocation.locationId
        if (locationId == null) {
            statement.k(2)
        } else {
            statement.g(2, locationId.toLong())
        }

        val name = recentLocation.name
        if (name == null) {
            statement.k(3)
        } else {
            statement.E(3, name)
        }

        val region = recentLocation.region
        if (region == null) {
            statement.k(4)
        } else {
            statement.E(4, region)
        }

        val state = recentLocation.state
        if (state == null) {
            statement.k(5)
        } else {
            statement.E(5, state)
        }

        val latitude = recentLocation.latitude
        if (latitude == null) {
            statement.k(6)
        } else {
            // For Double values the position is the second argument, unlike the Int and String
            // calls.
            statement.i(latitude, 6)
        }

        val longitude = recentLocation.longitude
        if (longitude == null) {
            statement.k(7)
        } else {
            statement.i(longitude, 7)
        }

        val timeZone = recentLocation.timeZone
        if (timeZone == null) {
            statement.k(8)
        } else {
            statement.E(8, timeZone)
        }

        val typeId = recentLocation.typeId
        if (typeId == null) {
            statement.k(9)
        } else {
            statement.g(9, typeId.toLong())
        }

        val dateTime = recentLocation.dateTime
        if (dateTime == null) {
            statement.k(10)
        } else {
            // dateTime is already a Long, so it is passed without conversion.
            statement.g(10, dateTime)
        }
    }
}
