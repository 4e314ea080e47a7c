package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import unnamed.LambdaDispatcher5
import unnamed.LocationTaskHandler
import unnamed.MapConfigurationDaoAction

/**
 * Each write runs through performBlocking(db, isReadOnly, inTransaction, block). Writes pass
 * (false, true) so they run inside a transaction. Reads pass (true, false) and run read-only.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MapConfigurationDao_Impl(
  __db: RoomDatabase,
) : MapConfigurationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMapConfiguration: EntityInsertAdapter<MapConfiguration>

  private val __deleteAdapterOfMapConfiguration: EntityDeleteOrUpdateAdapter<MapConfiguration>

  private val __updateAdapterOfMapConfiguration: EntityDeleteOrUpdateAdapter<MapConfiguration>
  init {
    this.__db = __db
    // Placeholder positions 1 to 8 must follow the column order in this statement; reordering
    // either side stores values in the wrong columns.
    this.__insertAdapterOfMapConfiguration = object : EntityInsertAdapter<MapConfiguration>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `map_configurations` (`_id`,`location_id`,`location_name`,`title`,`layer_ids`,`layer_name`,`position`,`extra`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MapConfiguration) {
        val _tmpRowId: Int? = entity._id
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId.toLong())
        }
        val _tmpLocationId: Int? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpLocationId.toLong())
        }
        val _tmpLocationName: String? = entity.locationName
        if (_tmpLocationName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLocationName)
        }
        // title, layerIds and layerNames are non-null, so they are bound directly with no null
        // branch.
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.layerIds)
        statement.bindText(6, entity.layerNames)
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPosition.toLong())
        }
        val _tmpExtra: String? = entity.extra
        if (_tmpExtra == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpExtra)
        }
      }
    }
    // A null _id binds NULL, and "_id = NULL" is never true, so no row is deleted.
    this.__deleteAdapterOfMapConfiguration = object : EntityDeleteOrUpdateAdapter<MapConfiguration>() {
      protected override fun createQuery(): String =
          "DELETE FROM `map_configurations` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MapConfiguration) {
        val _tmpRowId: Int? = entity._id
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId.toLong())
        }
      }
    }
    // _id is bound twice: position 1 sets the column and position 9 selects the row in WHERE. OR
    // ABORT rolls back the statement on a constraint failure.
    this.__updateAdapterOfMapConfiguration = object : EntityDeleteOrUpdateAdapter<MapConfiguration>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `map_configurations` SET `_id` = ?,`location_id` = ?,`location_name` = ?,`title` = ?,`layer_ids` = ?,`layer_name` = ?,`position` = ?,`extra` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MapConfiguration) {
        val _tmpRowId: Int? = entity._id
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId.toLong())
        }
        val _tmpLocationId: Int? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpLocationId.toLong())
        }
        val _tmpLocationName: String? = entity.locationName
        if (_tmpLocationName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLocationName)
        }
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.layerIds)
        statement.bindText(6, entity.layerNames)
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPosition.toLong())
        }
        val _tmpExtra: String? = entity.extra
        if (_tmpExtra == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpExtra)
        }
        // The WHERE value is read from the same entity, so an update never moves a row to a
        // different _id.
        val _tmpRowId_1: Int? = entity._id
        if (_tmpRowId_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpRowId_1.toLong())
        }
      }
    }
  }

  public override fun insertAll(configurations: ArrayList<MapConfiguration>?) {
    performBlocking(__db, false, true, LambdaDispatcher5(20, this@MapConfigurationDao_Impl,
        configurations))
  }

  public override fun insert(configuration: MapConfiguration?) {
    performBlocking(__db, false, true, MapConfigurationDaoAction(this@MapConfigurationDao_Impl,
        configuration, 0))
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true, LocationTaskHandler(14))
  }

  /**
   * The untyped result of performBlocking is cast to the DAO's declared return type.
   */
  public override fun getAll(): List<MapConfiguration> = performBlocking(__db, true, false,
      LocationTaskHandler(12)) as List<MapConfiguration>

  public override fun insertAndReturnId(person: MapConfiguration?): Long = performBlocking(__db, false,
      true, MapConfigurationDaoAction(this@MapConfigurationDao_Impl, person, 1)) as Long

  public override fun getCount(): Int = performBlocking(__db, true, false, LocationTaskHandler(13)) as
      Int

  public companion object
}
