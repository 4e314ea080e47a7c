/*
 * Turns a FavouriteLocation into the parameters of an UPDATE that rewrites all 18 columns of the
 * row whose _id matches; FavouriteLocationsDao_Impl.update passes each entity through handle. The
 * key is bound twice, once as a SET value and once in the WHERE clause, giving 19 parameters in
 * all.
 */
package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

public class FavouriteLocationUpdateAdapter : EntityDeleteOrUpdateAdapter<FavouriteLocation>() {
  /**
   * Because of OR ABORT, a constraint failure undoes this statement's changes and throws. An _id
   * that matches no row updates zero rows without an error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `favourite_locations` SET `_id` = ?,`location_id` = ?,`name` = ?,`region` = ?,`state` = ?,`temp_min` = ?,`temp_max` = ?,`temp_now` = ?,`precis_code` = ?,`precis_overlay_code` = ?,`temperature_unit` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`timeZone` = ?,`typeId` = ?,`sent_to_server_yn` = ?,`position` = ? WHERE `_id` = ?"

  /**
   * Indices 1 to 18 mirror the SET list in order, and index 19 is the WHERE key, so the SQL and
   * this method must change together.
   */
  protected override fun bind(statement: SQLiteStatement, entity: FavouriteLocation) {
    val _tmp: Int? = entity._id
    if (_tmp == null) {
      // Setting _id to itself leaves the key of the matched row unchanged.
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmp.toLong())
    }
    val _tmpLocationId: Int? = entity.locationId
    if (_tmpLocationId == null) {
      statement.bindNull(2)
    } else {
      // Int values go in as longs through toLong, because SQLite integer binds are 64-bit.
      statement.bindLong(2, _tmpLocationId.toLong())
    }
    val _tmpLocationName: String? = entity.name
    if (_tmpLocationName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLocationName)
    }
    val _tmpLocationRegion: String? = entity.region
    if (_tmpLocationRegion == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpLocationRegion)
    }
    val _tmpLocationState: String? = entity.state
    if (_tmpLocationState == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpLocationState)
    }
    val _tmpLocationTempMin: Int? = entity.tempMin
    if (_tmpLocationTempMin == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpLocationTempMin.toLong())
    }
    val _tmpLocationTempMax: Int? = entity.tempMax
    if (_tmpLocationTempMax == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpLocationTempMax.toLong())
    }
    val _tmpLocationTempNow: Float? = entity.tempNow
    if (_tmpLocationTempNow == null) {
      statement.bindNull(8)
    } else {
      // The Float temperature is widened exactly to Double for binding; for example, 22.25f
      // becomes 22.25.
      statement.bindDouble(8, _tmpLocationTempNow.toDouble())
    }
    val _tmpLocationPrecisCode: String? = entity.precisCode
    if (_tmpLocationPrecisCode == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpLocationPrecisCode)
    }
    val _tmpLocationPrecisOCode: String? = entity.precisOverlayCode
    if (_tmpLocationPrecisOCode == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpLocationPrecisOCode)
    }
    val _tmpTemperatureUnit: String? = entity.temperatureUnit
    if (_tmpTemperatureUnit == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpTemperatureUnit)
    }
    val _tmpLatitude: Double? = entity.latitude
    if (_tmpLatitude == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpLatitude)
    }
    val _tmpLongitude: Double? = entity.longitude
    if (_tmpLongitude == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmpLongitude)
    }
    val _tmpStatus: String? = entity.status
    if (_tmpStatus == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpStatus)
    }
    val _tmpTimeZone: String? = entity.timeZone
    if (_tmpTimeZone == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpTimeZone)
    }
    val _tmpTypeId: Int? = entity.typeId
    if (_tmpTypeId == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpTypeId.toLong())
    }
    val _tmpSentToServerYN: String? = entity.sentToServer
    if (_tmpSentToServerYN == null) {
      statement.bindNull(17)
    } else {
      // The flag is written as given, so an update that stores a value other than 'N' makes the
      // row drop out of getPending.
      statement.bindText(17, _tmpSentToServerYN)
    }
    val _tmpPosition: Int? = entity.position
    if (_tmpPosition == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmpPosition.toLong())
    }
    // This binds the WHERE key. If _id is null it binds NULL, and _id = NULL is never true in SQL,
    // so the update touches no row.
    val _tmp_id: Int? = entity._id
    if (_tmp_id == null) {
      statement.bindNull(19)
    } else {
      statement.bindLong(19, _tmp_id.toLong())
    }
  }
}
