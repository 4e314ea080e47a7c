package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.SQLiteStatement
import unnamed.MultiActionFunction4
import unnamed.PlacemarkDaoOperation
import unnamed.RoomQueryLambda

/**
 * The unchecked-cast suppression covers the List<Placemark> cast in getAll, whose element type
 * cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
public class PlacemarkDao_Impl(
  __db: RoomDatabase,
) : PlacemarkDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfPlacemark: EntityInsertAdapter<Placemark>

  public val __updateAdapterOfPlacemark: EntityDeleteOrUpdateAdapter<Placemark>
  init {
    this.__db = __db
    // Positions 1 to 7 follow the column order in the INSERT string below; changing the order on
    // one side only puts values into the wrong columns.
    this.__insertAdapterOfPlacemark = object : EntityInsertAdapter<Placemark>() {
      public override fun a(statement: SQLiteStatement, entity: Placemark) {
        val _tmpRowId: Int? = entity.rowId
        if (_tmpRowId == null) {
          statement.k(1)
        } else {
          statement.g(1, _tmpRowId.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.k(2)
        } else {
          statement.E(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.k(3)
        } else {
          statement.E(3, _tmpDate)
        }
        val _tmpLat: Double? = entity.lat
        if (_tmpLat == null) {
          statement.k(4)
        } else {
          // For Double values the position is the second argument, unlike the Int and String calls
          // above.
          statement.i(_tmpLat, 4)
        }
        val _tmpLng: Double? = entity.lng
        if (_tmpLng == null) {
          statement.k(5)
        } else {
          statement.i(_tmpLng, 5)
        }
        val _tmpCurrentLat: Double? = entity.currentLat
        if (_tmpCurrentLat == null) {
          statement.k(6)
        } else {
          statement.i(_tmpCurrentLat, 6)
        }
        val _tmpCurrentLng: Double? = entity.currentLng
        if (_tmpCurrentLng == null) {
          statement.k(7)
        } else {
          statement.i(_tmpCurrentLng, 7)
        }
      }

      // OR ABORT means a conflicting row, such as a duplicate _id, fails this statement rather
      // than replacing the stored row.
      public override fun b(): String = "INSERT OR ABORT INTO `placemark` (`_id`,`title`,`date`,`lat`,`lng`,`current_lat`,`current_lng`) VALUES (?,?,?,?,?,?,?)"
    }
    this.__updateAdapterOfPlacemark = object : EntityDeleteOrUpdateAdapter<Placemark>() {
      public override fun a(statement: SQLiteStatement, entity: Placemark) {
        val _tmpRowId: Int? = entity.rowId
        if (_tmpRowId == null) {
          statement.k(1)
        } else {
          statement.g(1, _tmpRowId.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.k(2)
        } else {
          statement.E(2, _tmpTitle)
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.k(3)
        } else {
          statement.E(3, _tmpDate)
        }
        val _tmpLat: Double? = entity.lat
        if (_tmpLat == null) {
          statement.k(4)
        } else {
          statement.i(_tmpLat, 4)
        }
        val _tmpLng: Double? = entity.lng
        if (_tmpLng == null) {
          statement.k(5)
        } else {
          statement.i(_tmpLng, 5)
        }
        val _tmpCurrentLat: Double? = entity.currentLat
        if (_tmpCurrentLat == null) {
          statement.k(6)
        } else {
          statement.i(_tmpCurrentLat, 6)
        }
        val _tmpCurrentLng: Double? = entity.currentLng
        if (_tmpCurrentLng == null) {
          statement.k(7)
        } else {
          statement.i(_tmpCurrentLng, 7)
        }
        // the key for the WHERE clause
        val _tmpRowId_1: Int? = entity.rowId
        // Position 8 is the WHERE key and must carry the same rowId as position 1; a null rowId
        // gives WHERE `_id` = NULL, which matches no row, so nothing is updated.
        if (_tmpRowId_1 == null) {
          statement.k(8)
        } else {
          statement.g(8, _tmpRowId_1.toLong())
        }
      }

      // Every column, including _id, is rewritten from the entity; there is no partial update of
      // selected fields.
      public override fun b(): String = "UPDATE OR ABORT `placemark` SET `_id` = ?,`title` = ?,`date` = ?,`lat` = ?,`lng` = ?,`current_lat` = ?,`current_lng` = ? WHERE `_id` = ?"
    }
  }

  public override fun insert(placemark: Placemark): Long {
    val _tmpResult: Long = DBUtil.c(__db, false, true, PlacemarkDaoOperation(this, placemark, 0))
    return _tmpResult
  }

  public override fun deleteById(id: Int) {
    DBUtil.c(__db, false, true, RoomQueryLambda(id, 3))
  }

  public override fun update(placemark: Placemark) {
    DBUtil.c(__db, false, true, PlacemarkDaoOperation(this, placemark, 1))
  }

  public override fun getAll(): List<Placemark> {
    // If the result is not a List this cast throws ClassCastException; the Placemark element type
    // itself is not checked here.
    return DBUtil.c(__db, true, false, MultiActionFunction4(14)) as List<Placemark>
  }

  public companion object
}
