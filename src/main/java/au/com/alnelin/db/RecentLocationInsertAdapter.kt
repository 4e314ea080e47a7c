/*
 * Writes a RecentLocation into `recent_locations`. createQuery gives an INSERT OR REPLACE
 * statement with ten placeholders. bind fills positions 1 to 10 in the same order as its column
 * list, binding NULL for any null field. The column names, which mix snake_case and camelCase,
 * must stay aligned with those bind positions.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class RecentLocationInsertAdapter : EntityInsertAdapter<RecentLocation>() {
    protected override fun createQuery(): String {
        // OR REPLACE deletes any row that conflicts on a unique or primary key before inserting,
        // so a conflicting location overwrites the stored one.
        return "INSERT OR REPLACE INTO `recent_locations` (`_id`,`location_id`,`name`,`region`,`state`,`latitude`,`longitude`,`timeZone`,`typeId`,`date_time`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: RecentLocation) {
        val recentLocation = entity

        val recordId = recentLocation._id
        if (recordId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, recordId.toLong())
        }

        // locationId is the value that getIdByLocationId and deleteByName later compare against
        // the location_id column.
        val locationId = recentLocation.locationId
        if (locationId == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, locationId.toLong())
        }

        val name = recentLocation.name
        if (name == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, name)
        }

        val region = recentLocation.region
        if (region == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, region)
        }

        val state = recentLocation.state
        if (state == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, state)
        }

        val latitude = recentLocation.latitude
        if (latitude == null) {
            statement.bindNull(6)
        } else {
            statement.bindDouble(6, latitude)
        }

        val longitude = recentLocation.longitude
        if (longitude == null) {
            statement.bindNull(7)
        } else {
            statement.bindDouble(7, longitude)
        }

        val timeZone = recentLocation.timeZone
        if (timeZone == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, timeZone)
        }

        val typeId = recentLocation.typeId
        if (typeId == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, typeId.toLong())
        }

        // dateTime is already a Long, so it is bound without conversion; getAll sorts on this
        // column.
        val dateTime = recentLocation.dateTime
        if (dateTime == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, dateTime)
        }
    }
}
