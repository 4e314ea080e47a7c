/*
 * Maps Placemark objects to and from the `placemark` table through a Room database. Two adapters
 * are built once in init. They hold the insert and update SQL and bind the entity's seven fields
 * to positions 1 to 7, in the column order their SQL names. The update adds _id again at position
 * 8 for its WHERE clause. Writes run through performBlocking in read-write mode inside a
 * transaction, while getAll runs read-only outside one. Every Placemark field is nullable, so each
 * one is bound or read with an explicit NULL branch.
 */
package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
public class PlacemarkDao_Impl(
  __db: RoomDatabase,
) : PlacemarkDao {
  public val __db: RoomDatabase

  /**
   * Reused for every insert: createQuery supplies the SQL once, and bind fills it for each entity.
   */
  public val __insertAdapterOfPlacemark: EntityInsertAdapter<Placemark>

  public val __updateAdapterOfPlacemark: EntityDeleteOrUpdateAdapter<Placemark>
  init {
    this.__db = __db
    this.__insertAdapterOfPlacemark = object : EntityInsertAdapter<Placemark>() {
      protected override fun bind(statement: SQLiteStatement, entity: Placemark) {
        // Placeholder positions must follow the column list in createQuery: 1 _id, 2 title, 3
        // date, 4 lat, 5 lng, 6 current_lat, 7 current_lng.
        val _tmpRowId: Int? = entity._id
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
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
        val _tmpCurrentLat: Double? = entity.currentLat
        if (_tmpCurrentLat == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpCurrentLat)
        }
        val _tmpCurrentLng: Double? = entity.currentLng
        if (_tmpCurrentLng == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpCurrentLng)
        }
      }

      // OR ABORT makes a constraint conflict abort this statement and raise an error, instead of
      // replacing or skipping the row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `placemark` (`_id`,`title`,`date`,`lat`,`lng`,`current_lat`,`current_lng`) VALUES (?,?,?,?,?,?,?)"
    }
    // Writes every column of the matched row, so a field left null in the entity overwrites the
    // stored value with NULL.
    this.__updateAdapterOfPlacemark = object : EntityDeleteOrUpdateAdapter<Placemark>() {
      protected override fun bind(statement: SQLiteStatement, entity: Placemark) {
        // A null _id binds NULL at both position 1 and position 8, and `_id = NULL` is never true
        // in SQL, so such an entity updates no row.
        val _tmpRowId: Int? = entity._id
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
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
        val _tmpCurrentLat: Double? = entity.currentLat
        if (_tmpCurrentLat == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpCurrentLat)
        }
        val _tmpCurrentLng: Double? = entity.currentLng
        if (_tmpCurrentLng == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpCurrentLng)
        }
        // the key for the WHERE clause
        val _tmpRowId_1: Int? = entity._id
        if (_tmpRowId_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpRowId_1.toLong())
        }
      }

      protected override fun createQuery(): String = "UPDATE OR ABORT `placemark` SET `_id` = ?,`title` = ?,`date` = ?,`lat` = ?,`lng` = ?,`current_lat` = ?,`current_lng` = ? WHERE `_id` = ?"
    }
  }

  /**
   * insertAndReturnId returns the new row's rowid as a Long; on a conflict the abort surfaces as
   * an exception and no id is returned.
   */
  public override fun insert(placemark: Placemark): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPlacemark.insertAndReturnId(_connection, placemark)
  }

  /**
   * The id is widened to Long for binding, and a single step runs the delete; an id with no row
   * leaves the table unchanged without error.
   */
  public override fun deleteById(id: Int) {
    val _sql: String = "DELETE FROM placemark WHERE _id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * handle reports how many rows changed, but this method returns Unit and drops that count.
   */
  public override fun update(placemark: Placemark) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfPlacemark.handle(_connection, placemark)
    }
  }

  /**
   * The SQL has no ORDER BY, so the list follows whatever order SQLite returns; an empty table
   * gives an empty list.
   */
  public override fun getAll(): List<Placemark> {
    val _sql: String = "SELECT * FROM placemark"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once, before the loop; a missing column throws
        // here before any row is read.
        val _idIndex: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _titleIndex: Int = getColumnIndexOrThrow(_stmt, "title")
        val _dateIndex: Int = getColumnIndexOrThrow(_stmt, "date")
        val _latIndex: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _lngIndex: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _currentLatIndex: Int = getColumnIndexOrThrow(_stmt, "current_lat")
        val _currentLngIndex: Int = getColumnIndexOrThrow(_stmt, "current_lng")
        val _result: MutableList<Placemark> = mutableListOf()
        while (_stmt.step()) {
          // The integer _id is read as Long and narrowed with toInt, which keeps only the low 32
          // bits, so stored ids must fit in Int to round-trip.
          _result.add(Placemark(
              if (_stmt.isNull(_idIndex)) null else _stmt.getLong(_idIndex).toInt(),
              if (_stmt.isNull(_titleIndex)) null else _stmt.getText(_titleIndex),
              if (_stmt.isNull(_dateIndex)) null else _stmt.getText(_dateIndex),
              if (_stmt.isNull(_latIndex)) null else _stmt.getDouble(_latIndex),
              if (_stmt.isNull(_lngIndex)) null else _stmt.getDouble(_lngIndex),
              if (_stmt.isNull(_currentLatIndex)) null else _stmt.getDouble(_currentLatIndex),
              if (_stmt.isNull(_currentLngIndex)) null else _stmt.getDouble(_currentLngIndex)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
