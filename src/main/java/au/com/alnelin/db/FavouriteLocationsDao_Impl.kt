/*
 * Implements FavouriteLocationsDao by running SQL on a RoomDatabase through performBlocking.
 * Writes go through two adapters built in init: FavouriteLocationInsertAdapter for insert and
 * insertAll, and FavouriteLocationUpdateAdapter for update. Writes run on a writable connection
 * inside a transaction. Reads prepare their own statement on a read-only connection, step through
 * the rows, and map columns by position into FavouriteLocation objects or single values. Every
 * statement is closed in a finally block, so an exception while binding, stepping or reading still
 * releases it.
 */
package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "DEPRECATED_COMPILER_TARGET")
internal class FavouriteLocationsDao_Impl(
  __db: RoomDatabase,
) : FavouriteLocationsDao {
  /**
   * Every method passes this to performBlocking, which supplies the connection the statements run
   * on.
   */
  private val __db: RoomDatabase

  /**
   * Built once per DAO instance and reused for each insert; it holds the INSERT OR REPLACE SQL and
   * binds the 18 parameters.
   */
  @JvmField internal val __insertionAdapterOfFavouriteLocation: EntityInsertAdapter<FavouriteLocation>

  /**
   * Used by update; it binds 19 parameters, with _id appearing both in SET and in WHERE.
   */
  @JvmField internal val __updateAdapterOfFavouriteLocation: EntityDeleteOrUpdateAdapter<FavouriteLocation>

  init {
    this.__db = __db
    this.__insertionAdapterOfFavouriteLocation = FavouriteLocationInsertAdapter()
    this.__updateAdapterOfFavouriteLocation = FavouriteLocationUpdateAdapter()
  }

  /**
   * All elements are inserted in one transaction, so if binding or inserting any element throws,
   * none of the list is committed. Because of REPLACE, two elements sharing an _id leave only the
   * later one in the table.
   */
  override fun insertAll(locations: ArrayList<FavouriteLocation>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertionAdapterOfFavouriteLocation.insert(_connection, locations)
  }

  override fun insert(location: FavouriteLocation) {
    // A single insert still runs inside a transaction (inTransaction=true), with REPLACE behaviour
    // on _id.
    performBlocking(__db, false, true) { _connection ->
      __insertionAdapterOfFavouriteLocation.insert(_connection, location)
    }
  }

  override fun update(location: FavouriteLocation) {
    // handle returns how many rows changed, but the count is dropped here, so an entity whose _id
    // matches no row passes without any signal.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfFavouriteLocation.handle(_connection, location)
    }
  }

  /**
   * Returns every row in whatever order SQLite yields, since the query has no ORDER BY; an empty
   * table gives an empty list.
   */
  override fun getAll(): List<FavouriteLocation> {
    val _sql: String = "SELECT * FROM favourite_locations"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          // step() moves to the next row and returns false after the last one, which ends the
          // loop; the mapping below runs once per row.
          while (_stmt.step()) {
            val _item: FavouriteLocation
            // Indices 0 to 17 assume SELECT * returns the columns in entity order, from _id and
            // location_id through to position; a different column order would put values in the
            // wrong properties.
            val _tmp_id: Int?
            if (_stmt.isNull(0)) {
              _tmp_id = null
            } else {
              _tmp_id = _stmt.getLong(0).toInt()
            }
            val _tmpLocationId: Int?
            if (_stmt.isNull(1)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getLong(1).toInt()
            }
            val _tmpLocationName: String?
            if (_stmt.isNull(2)) {
              _tmpLocationName = null
            } else {
              _tmpLocationName = _stmt.getText(2)
            }
            val _tmpLocationRegion: String?
            if (_stmt.isNull(3)) {
              _tmpLocationRegion = null
            } else {
              _tmpLocationRegion = _stmt.getText(3)
            }
            val _tmpLocationState: String?
            if (_stmt.isNull(4)) {
              _tmpLocationState = null
            } else {
              _tmpLocationState = _stmt.getText(4)
            }
            val _tmpLocationTempMin: Int?
            if (_stmt.isNull(5)) {
              _tmpLocationTempMin = null
            } else {
              // Integers come back as 64-bit values and are narrowed with toInt(), so a stored
              // value outside Int range wraps; for example, 4294967297 becomes 1.
              _tmpLocationTempMin = _stmt.getLong(5).toInt()
            }
            val _tmpLocationTempMax: Int?
            if (_stmt.isNull(6)) {
              _tmpLocationTempMax = null
            } else {
              _tmpLocationTempMax = _stmt.getLong(6).toInt()
            }
            val _tmpLocationTempNow: Float?
            if (_stmt.isNull(7)) {
              _tmpLocationTempNow = null
            } else {
              // REAL is read as a Double and narrowed to Float. Values written from a Float come
              // back unchanged; for example, 21.5 gives 21.5f.
              _tmpLocationTempNow = _stmt.getDouble(7).toFloat()
            }
            val _tmpLocationPrecisCode: String?
            if (_stmt.isNull(8)) {
              _tmpLocationPrecisCode = null
            } else {
              _tmpLocationPrecisCode = _stmt.getText(8)
            }
            val _tmpLocationPrecisOCode: String?
            if (_stmt.isNull(9)) {
              _tmpLocationPrecisOCode = null
            } else {
              _tmpLocationPrecisOCode = _stmt.getText(9)
            }
            val _tmpTemperatureUnit: String?
            if (_stmt.isNull(10)) {
              _tmpTemperatureUnit = null
            } else {
              _tmpTemperatureUnit = _stmt.getText(10)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(11)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(11)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(12)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(12)
            }
            val _tmpStatus: String?
            if (_stmt.isNull(13)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(13)
            }
            val _tmpTimeZone: String?
            if (_stmt.isNull(14)) {
              _tmpTimeZone = null
            } else {
              _tmpTimeZone = _stmt.getText(14)
            }
            val _tmpTypeId: Int?
            if (_stmt.isNull(15)) {
              _tmpTypeId = null
            } else {
              _tmpTypeId = _stmt.getLong(15).toInt()
            }
            val _tmpSentToServerYN: String?
            if (_stmt.isNull(16)) {
              _tmpSentToServerYN = null
            } else {
              _tmpSentToServerYN = _stmt.getText(16)
            }
            val _tmpPosition: Int?
            if (_stmt.isNull(17)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getLong(17).toInt()
            }
            // The constructor arguments follow the entity's declaration order, which is also the
            // order the columns were read.
            _item =
                FavouriteLocation(_tmp_id,_tmpLocationId,_tmpLocationName,_tmpLocationRegion,_tmpLocationState,_tmpLocationTempMin,_tmpLocationTempMax,_tmpLocationTempNow,_tmpLocationPrecisCode,_tmpLocationPrecisOCode,_tmpTemperatureUnit,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpTimeZone,_tmpTypeId,_tmpSentToServerYN,_tmpPosition)
            add(_item)
          }
        }
      } finally {
        // Closing in finally releases the statement even when a read throws mid-loop; in that case
        // the rows already added are discarded along with the exception.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAll, filtered to rows whose sent_to_server_yn is exactly 'N';
   * rows holding NULL or any other value are left out.
   */
  override fun getPending(): List<FavouriteLocation> {
    val _sql: String = "SELECT * FROM favourite_locations WHERE sent_to_server_yn='N'"
    // Runs on a read-only connection without a transaction, like every query in this class.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList {
          // Each pass maps one pending row. This mapping must be kept in step with getAll's
          // whenever a column is added.
          while (_stmt.step()) {
            val _item: FavouriteLocation
            val _tmp_id: Int?
            if (_stmt.isNull(0)) {
              _tmp_id = null
            } else {
              _tmp_id = _stmt.getLong(0).toInt()
            }
            val _tmpLocationId: Int?
            if (_stmt.isNull(1)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getLong(1).toInt()
            }
            val _tmpLocationName: String?
            if (_stmt.isNull(2)) {
              _tmpLocationName = null
            } else {
              _tmpLocationName = _stmt.getText(2)
            }
            val _tmpLocationRegion: String?
            if (_stmt.isNull(3)) {
              _tmpLocationRegion = null
            } else {
              _tmpLocationRegion = _stmt.getText(3)
            }
            val _tmpLocationState: String?
            if (_stmt.isNull(4)) {
              _tmpLocationState = null
            } else {
              _tmpLocationState = _stmt.getText(4)
            }
            val _tmpLocationTempMin: Int?
            if (_stmt.isNull(5)) {
              _tmpLocationTempMin = null
            } else {
              _tmpLocationTempMin = _stmt.getLong(5).toInt()
            }
            val _tmpLocationTempMax: Int?
            if (_stmt.isNull(6)) {
              _tmpLocationTempMax = null
            } else {
              _tmpLocationTempMax = _stmt.getLong(6).toInt()
            }
            val _tmpLocationTempNow: Float?
            if (_stmt.isNull(7)) {
              _tmpLocationTempNow = null
            } else {
              _tmpLocationTempNow = _stmt.getDouble(7).toFloat()
            }
            val _tmpLocationPrecisCode: String?
            if (_stmt.isNull(8)) {
              _tmpLocationPrecisCode = null
            } else {
              _tmpLocationPrecisCode = _stmt.getText(8)
            }
            val _tmpLocationPrecisOCode: String?
            if (_stmt.isNull(9)) {
              _tmpLocationPrecisOCode = null
            } else {
              _tmpLocationPrecisOCode = _stmt.getText(9)
            }
            val _tmpTemperatureUnit: String?
            if (_stmt.isNull(10)) {
              _tmpTemperatureUnit = null
            } else {
              _tmpTemperatureUnit = _stmt.getText(10)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(11)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(11)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(12)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(12)
            }
            val _tmpStatus: String?
            if (_stmt.isNull(13)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(13)
            }
            val _tmpTimeZone: String?
            if (_stmt.isNull(14)) {
              _tmpTimeZone = null
            } else {
              _tmpTimeZone = _stmt.getText(14)
            }
            val _tmpTypeId: Int?
            if (_stmt.isNull(15)) {
              _tmpTypeId = null
            } else {
              _tmpTypeId = _stmt.getLong(15).toInt()
            }
            val _tmpSentToServerYN: String?
            if (_stmt.isNull(16)) {
              _tmpSentToServerYN = null
            } else {
              // The flag is returned as stored, and every row here holds 'N' because the WHERE
              // clause requires it.
              _tmpSentToServerYN = _stmt.getText(16)
            }
            val _tmpPosition: Int?
            if (_stmt.isNull(17)) {
              _tmpPosition = null
            } else {
              _tmpPosition = _stmt.getLong(17).toInt()
            }
            _item =
                FavouriteLocation(_tmp_id,_tmpLocationId,_tmpLocationName,_tmpLocationRegion,_tmpLocationState,_tmpLocationTempMin,_tmpLocationTempMax,_tmpLocationTempNow,_tmpLocationPrecisCode,_tmpLocationPrecisOCode,_tmpTemperatureUnit,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpTimeZone,_tmpTypeId,_tmpSentToServerYN,_tmpPosition)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds the name as text and steps once: the first matching row is mapped, or null is returned
   * when no row matches.
   */
  override fun findByName(locationName: String): FavouriteLocation? {
    val _sql: String = "SELECT * FROM favourite_locations WHERE name=? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        // Binding the name as a value, instead of splicing it into the SQL string, keeps quotes or
        // other characters in a name from changing the query.
        _stmt.bindText(_argIndex, locationName)
        val _result: FavouriteLocation?
        if (_stmt.step()) {
          val _tmp_id: Int?
          if (_stmt.isNull(0)) {
            _tmp_id = null
          } else {
            _tmp_id = _stmt.getLong(0).toInt()
          }
          val _tmpLocationId: Int?
          if (_stmt.isNull(1)) {
            _tmpLocationId = null
          } else {
            _tmpLocationId = _stmt.getLong(1).toInt()
          }
          val _tmpLocationName: String?
          if (_stmt.isNull(2)) {
            _tmpLocationName = null
          } else {
            _tmpLocationName = _stmt.getText(2)
          }
          val _tmpLocationRegion: String?
          if (_stmt.isNull(3)) {
            _tmpLocationRegion = null
          } else {
            _tmpLocationRegion = _stmt.getText(3)
          }
          val _tmpLocationState: String?
          if (_stmt.isNull(4)) {
            _tmpLocationState = null
          } else {
            _tmpLocationState = _stmt.getText(4)
          }
          val _tmpLocationTempMin: Int?
          if (_stmt.isNull(5)) {
            _tmpLocationTempMin = null
          } else {
            _tmpLocationTempMin = _stmt.getLong(5).toInt()
          }
          val _tmpLocationTempMax: Int?
          if (_stmt.isNull(6)) {
            _tmpLocationTempMax = null
          } else {
            _tmpLocationTempMax = _stmt.getLong(6).toInt()
          }
          val _tmpLocationTempNow: Float?
          if (_stmt.isNull(7)) {
            _tmpLocationTempNow = null
          } else {
            _tmpLocationTempNow = _stmt.getDouble(7).toFloat()
          }
          val _tmpLocationPrecisCode: String?
          if (_stmt.isNull(8)) {
            _tmpLocationPrecisCode = null
          } else {
            _tmpLocationPrecisCode = _stmt.getText(8)
          }
          val _tmpLocationPrecisOCode: String?
          if (_stmt.isNull(9)) {
            _tmpLocationPrecisOCode = null
          } else {
            _tmpLocationPrecisOCode = _stmt.getText(9)
          }
          val _tmpTemperatureUnit: String?
          if (_stmt.isNull(10)) {
            _tmpTemperatureUnit = null
          } else {
            _tmpTemperatureUnit = _stmt.getText(10)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(11)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(11)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(12)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(12)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(13)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(13)
          }
          val _tmpTimeZone: String?
          if (_stmt.isNull(14)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(14)
          }
          val _tmpTypeId: Int?
          if (_stmt.isNull(15)) {
            _tmpTypeId = null
          } else {
            _tmpTypeId = _stmt.getLong(15).toInt()
          }
          val _tmpSentToServerYN: String?
          if (_stmt.isNull(16)) {
            _tmpSentToServerYN = null
          } else {
            _tmpSentToServerYN = _stmt.getText(16)
          }
          val _tmpPosition: Int?
          if (_stmt.isNull(17)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(17).toInt()
          }
          _result =
              FavouriteLocation(_tmp_id,_tmpLocationId,_tmpLocationName,_tmpLocationRegion,_tmpLocationState,_tmpLocationTempMin,_tmpLocationTempMax,_tmpLocationTempNow,_tmpLocationPrecisCode,_tmpLocationPrecisOCode,_tmpTemperatureUnit,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpTimeZone,_tmpTypeId,_tmpSentToServerYN,_tmpPosition)
        } else {
          // A name with no matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(_id) counts the rows whose _id is non-null. An aggregate without GROUP BY always returns
   * exactly one row.
   */
  override fun count(): Int {
    val _sql: String = "SELECT COUNT(_id) FROM favourite_locations"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          // COUNT never yields NULL, so the ?: 0 fallback and the else branch below only keep the
          // result non-null for the Int return type.
          _result = _tmp ?: 0
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the _id at the given position and returns null if no row has that position or if the
   * key is NULL. When several rows share the position, sorting on equal values leaves the choice
   * of which _id comes first to SQLite.
   */
  override fun getIdByPosition(position: Int): Int? {
    val _sql: String =
        "SELECT _id FROM favourite_locations WHERE position = ? order by position limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, position.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every location_id and skips NULLs, so the list can be shorter than count(): rows
   * holding 5, NULL and 9 give [5, 9]. Duplicates are kept, and the order is whatever SQLite
   * returns.
   */
  override fun getAllIds(): List<Int> {
    val _sql: String = "SELECT location_id FROM favourite_locations"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          // Without this check, getLong would read a NULL as 0 and add a spurious id of 0.
          if (!_stmt.isNull(0)) {
            _result.add(_stmt.getLong(0).toInt())
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row key for a location id, or null when no row matches or the matched _id is NULL.
   */
  override fun getIdByLocationId(locationId: Int): Int? {
    val _sql: String = "SELECT _id FROM favourite_locations WHERE location_id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, locationId.toLong())
        // The && short-circuits, so isNull is checked only after step() reports a row and an empty
        // result is never read.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row with one statement inside a transaction. There is no WHERE clause, so rows
   * still marked 'N' are deleted too.
   */
  override fun deleteAll() {
    val _sql: String = "DELETE FROM favourite_locations"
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
