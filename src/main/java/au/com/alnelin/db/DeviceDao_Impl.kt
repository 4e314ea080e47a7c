/*
 * Implements DeviceDao by running SQL on a RoomDatabase through performBlocking. insert hands the
 * entity to DeviceInsertAdapter, getAll maps result columns by position into Device objects, and
 * deleteAll runs one DELETE. Writes run on a writable connection inside a transaction, and the
 * read runs read-only without one. Each prepared statement is closed in a finally block, so a
 * failed step or read still releases it.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "DEPRECATED_COMPILER_TARGET")
internal class DeviceDao_Impl(
  __db: RoomDatabase,
) : DeviceDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfDevice: EntityInsertAdapter<Device>

  init {
    this.__db = __db
    this.__insertionAdapterOfDevice = DeviceInsertAdapter()
  }

  override fun insert(device: Device) {
    // The arguments mean isReadOnly=false and inTransaction=true, so an exception from the adapter
    // propagates and the insert is not committed.
    performBlocking(__db, false, true) { _connection ->
      __insertionAdapterOfDevice.insert(_connection, device)
    }
  }

  override fun getAll(): List<Device> {
    val _sql: String = "SELECT * FROM device LIMIT 1"
    // Because of LIMIT 1 the returned list holds at most one Device, and an empty table gives an
    // empty list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          // Indices 0 to 5 assume SELECT * yields _id, uid, token, lat, lng, type in that order;
          // reordering the columns would shift every value.
          while (_stmt.step()) {
            val _item: Device
            val _tmpRowId: Int?
            if (_stmt.isNull(0)) {
              _tmpRowId = null
            } else {
              // The 64-bit rowid is narrowed with toInt(), so a value above Int.MAX_VALUE would
              // wrap; for example, 2147483648 becomes -2147483648.
              _tmpRowId = _stmt.getLong(0).toInt()
            }
            val _tmpUid: String?
            if (_stmt.isNull(1)) {
              _tmpUid = null
            } else {
              _tmpUid = _stmt.getText(1)
            }
            val _tmpToken: String?
            if (_stmt.isNull(2)) {
              _tmpToken = null
            } else {
              _tmpToken = _stmt.getText(2)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(3)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(3)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(4)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(4)
            }
            val _tmpDeviceType: String?
            if (_stmt.isNull(5)) {
              _tmpDeviceType = null
            } else {
              _tmpDeviceType = _stmt.getText(5)
            }
            _item = Device(_tmpRowId,_tmpUid,_tmpToken,_tmpLatitude,_tmpLongitude,_tmpDeviceType)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  override fun deleteAll() {
    val _sql: String = "DELETE FROM device"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step() runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
