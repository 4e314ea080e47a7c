/*
 * Binds a Device to an INSERT OR REPLACE statement on the device table; DeviceDao_Impl.insert runs
 * it.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class DeviceInsertAdapter : EntityInsertAdapter<Device>() {
  /**
   * Because of OR REPLACE, if a row with the same _id exists it is deleted and the new row is
   * written in its place.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `device` (`_id`,`uid`,`token`,`lat`,`lng`,`type`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Device) {
    // Placeholders are 1-based and follow the column list. A null _id binds NULL, so SQLite
    // assigns a new key.
    val _tmp: Int? = entity._id
    if (_tmp == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmp.toLong())
    }
    val _tmpUId: String? = entity.uId
    if (_tmpUId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpUId)
    }
    val _tmpToken: String? = entity.token
    if (_tmpToken == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpToken)
    }
    val _tmpLat: Double? = entity.lat
    if (_tmpLat == null) {
      statement.bindNull(4)
    } else {
      statement.bindDouble(4, _tmpLat)
    }
    val _tmpLng: Double? = entity.lng
    if (_tmpLng == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpLng)
    }
    val _tmpType: String? = entity.type
    if (_tmpType == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpType)
    }
  }
}
