/*
 * Turns a FavouriteLocation into the 18 parameters of an INSERT OR REPLACE on favourite_locations;
 * FavouriteLocationsDao_Impl uses it for both insert and insertAll. Each property is bound in
 * turn. It is bound as NULL when null, and otherwise as a long, a double or text according to its
 * Kotlin type.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class FavouriteLocationInsertAdapter : EntityInsertAdapter<FavouriteLocation>() {
  /**
   * Because of OR REPLACE, a row whose _id collides is removed and replaced by the new values, so
   * an insert with an existing key overwrites that record.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `favourite_locations` (`_id`,`location_id`,`name`,`region`,`state`,`temp_min`,`temp_max`,`temp_now`,`precis_code`,`precis_overlay_code`,`temperature_unit`,`latitude`,`longitude`,`status`,`timeZone`,`typeId`,`sent_to_server_yn`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Parameter index n is the nth name in the column list above, so adding or reordering a column
   * means changing the SQL and this method together.
   */
  protected override fun bind(statement: SQLiteStatement, entity: FavouriteLocation) {
    val _tmp: Int? = entity._id
    if (_tmp == null) {
      // A null _id binds NULL and lets SQLite generate the key; a set _id targets that exact row.
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmp.toLong())
    }
    val _tmpLocationId: Int? = entity.locationId
    if (_tmpLocationId == null) {
      statement.bindNull(2)
    } else {
      // The Int columns (location_id, temp_min, temp_max, typeId, position) are widened with
      // toLong, because SQLite binds integers as 64-bit values.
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
      // The Float is widened to Double for the REAL column. The widening is exact; for example,
      // 18.5f binds as 18.5.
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
      // The flag is stored as given. getPending later selects only rows whose value is exactly
      // 'N', so another spelling such as 'n', or null, is not picked up.
      statement.bindText(17, _tmpSentToServerYN)
    }
    val _tmpPosition: Int? = entity.position
    if (_tmpPosition == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmpPosition.toLong())
    }
  }
}
