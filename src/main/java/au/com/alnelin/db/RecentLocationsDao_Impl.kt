/*
 * Implements RecentLocationsDao with SQL over `recent_locations`. Inserts go through a
 * RecentLocationInsertAdapter created once in init. The other methods each prepare a statement,
 * bind it, step it and close it in finally. Writes run through performBlocking in read-write mode
 * inside a transaction; reads run read-only outside one.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
public class RecentLocationsDao_Impl(
  __db: RoomDatabase,
) : RecentLocationsDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfRecentLocation: EntityInsertAdapter<RecentLocation>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentLocation = RecentLocationInsertAdapter()
  }

  /**
   * Runs the adapter's INSERT OR REPLACE in a write transaction; no row id is returned.
   */
  public override fun insert(location: RecentLocation?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRecentLocation.insert(_connection, location)
    }
  }

  /**
   * key is compared with location_id as text. A null key binds NULL, and `= NULL` never matches,
   * so nothing is deleted.
   */
  public override fun deleteByName(key: String?) {
    val _sql: String = "DELETE FROM recent_locations WHERE location_id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (key == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, key)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getIdByLocationId(locationId: Int): Int? {
    val _sql: String = "SELECT _id FROM recent_locations WHERE location_id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, locationId.toLong())
        // LIMIT 1 takes the first matching row. No row, or a NULL _id, gives null, and toInt keeps
        // only the low 32 bits of the stored value.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): List<RecentLocation> {
    // Ascending date_time puts the oldest entries first, and SQLite sorts rows with a NULL
    // date_time before all others.
    val _sql: String = "SELECT * FROM recent_locations ORDER BY date_time"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are resolved by name once; a missing column throws before any row is read.
        val _idIndex: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _locationIdIndex: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _nameIndex: Int = getColumnIndexOrThrow(_stmt, "name")
        val _regionIndex: Int = getColumnIndexOrThrow(_stmt, "region")
        val _stateIndex: Int = getColumnIndexOrThrow(_stmt, "state")
        val _latitudeIndex: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _longitudeIndex: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _timeZoneIndex: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _typeIdIndex: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _dateTimeIndex: Int = getColumnIndexOrThrow(_stmt, "date_time")
        val _result: MutableList<RecentLocation> = mutableListOf()
        while (_stmt.step()) {
          // Every column is NULL-checked first because every RecentLocation field is nullable.
          _result.add(RecentLocation(
              if (_stmt.isNull(_idIndex)) null else _stmt.getLong(_idIndex).toInt(),
              if (_stmt.isNull(_locationIdIndex)) null else _stmt.getLong(_locationIdIndex).toInt(),
              if (_stmt.isNull(_nameIndex)) null else _stmt.getText(_nameIndex),
              if (_stmt.isNull(_regionIndex)) null else _stmt.getText(_regionIndex),
              if (_stmt.isNull(_stateIndex)) null else _stmt.getText(_stateIndex),
              if (_stmt.isNull(_latitudeIndex)) null else _stmt.getDouble(_latitudeIndex),
              if (_stmt.isNull(_longitudeIndex)) null else _stmt.getDouble(_longitudeIndex),
              if (_stmt.isNull(_timeZoneIndex)) null else _stmt.getText(_timeZoneIndex),
              if (_stmt.isNull(_typeIdIndex)) null else _stmt.getLong(_typeIdIndex).toInt(),
              if (_stmt.isNull(_dateTimeIndex)) null else _stmt.getLong(_dateTimeIndex)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM recent_locations"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step with nothing bound removes every row; an empty table stays unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
