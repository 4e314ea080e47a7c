/*
 * Implements MapConfigurationDao on a RoomDatabase by running each method through performBlocking,
 * which passes a connection to a lambda. Writes pass isReadOnly false and inTransaction true, and
 * reads pass the reverse. The inserts and the update go through adapter objects built once in
 * init. Each adapter owns one SQL string and a bind routine that maps the eight entity properties
 * to numbered placeholders. Delete, select and count prepare their own statement and close it in
 * finally. Rows read back are matched to columns by name, so the column order in the table does
 * not matter.
 */
package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MapConfigurationDao_Impl(
  __db: RoomDatabase,
) : MapConfigurationDao {
  private val __db: RoomDatabase

  /**
   * Shared by insert, insertAll and insertAndReturnId, so all three write with INSERT OR REPLACE.
   * A row whose _id already exists is replaced, and a null _id lets SQLite assign a new one.
   */
  @JvmField internal val __insertAdapterOfMapConfiguration: EntityInsertAdapter<MapConfiguration>

  private val __deleteAdapterOfMapConfiguration: EntityDeleteOrUpdateAdapter<MapConfiguration>

  /**
   * Used only by updateAll. Rows are matched by _id, so an entity whose _id is null matches no
   * row, because NULL = NULL is not true, and it changes nothing.
   */
  @JvmField internal val __updateAdapterOfMapConfiguration: EntityDeleteOrUpdateAdapter<MapConfiguration>
  init {
    this.__db = __db
    this.__insertAdapterOfMapConfiguration = object : EntityInsertAdapter<MapConfiguration>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `map_configurations` (`_id`,`location_id`,`location_name`,`title`,`layer_ids`,`layer_name`,`position`,`extra`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in createQuery, from 1 for _id to 8 for extra.
      // Nullable properties bind NULL when absent. title, layerIds and layerNames always bind
      // text.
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
      }
    }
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
    this.__updateAdapterOfMapConfiguration = object : EntityDeleteOrUpdateAdapter<MapConfiguration>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `map_configurations` SET `_id` = ?,`location_id` = ?,`location_name` = ?,`title` = ?,`layer_ids` = ?,`layer_name` = ?,`position` = ?,`extra` = ? WHERE `_id` = ?"

      // Binds the same eight values as the insert adapter to the SET list, then binds _id again at
      // 9 for the WHERE clause. For example, an entity with _id 4 rewrites row 4 with its own
      // fields.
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
        val _tmpRowId_1: Int? = entity._id
        if (_tmpRowId_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpRowId_1.toLong())
        }
      }
    }
  }

  /**
   * Every element goes through the REPLACE insert inside the single transaction that
   * performBlocking opens for this call.
   */
  public override fun insertAll(configurations: ArrayList<MapConfiguration>?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMapConfiguration.insert(_connection, configurations)
    }
  }

  public override fun insert(configuration: MapConfiguration?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMapConfiguration.insert(_connection, configuration)
    }
  }

  /**
   * UPDATE OR ABORT stops with an error on a constraint violation instead of skipping the row. The
   * row count that handleMultiple returns is discarded.
   */
  public override fun updateAll(configurations: List<MapConfiguration>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfMapConfiguration.handleMultiple(_connection, configurations)
    }
  }

  /**
   * Clears the table in one statement. The statement is closed even when step throws.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM map_configurations"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * SQLite sorts NULL first in ascending order, so rows with positions null, 2 and 0 come back as
   * null, 0, 2.
   */
  public override fun getAll(): List<MapConfiguration> {
    val _sql: String = "SELECT * FROM map_configurations ORDER BY position ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column index is resolved by name once before the loop, and a missing column throws
        // here instead of later reading the wrong field.
        val _idIndex: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _locationIdIndex: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _locationNameIndex: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _titleIndex: Int = getColumnIndexOrThrow(_stmt, "title")
        val _layerIdsIndex: Int = getColumnIndexOrThrow(_stmt, "layer_ids")
        val _layerNameIndex: Int = getColumnIndexOrThrow(_stmt, "layer_name")
        val _positionIndex: Int = getColumnIndexOrThrow(_stmt, "position")
        val _extraIndex: Int = getColumnIndexOrThrow(_stmt, "extra")
        val _result: MutableList<MapConfiguration> = mutableListOf()
        while (_stmt.step()) {
          // Nullable columns are null-checked before reading. title, layer_ids and layer_name are
          // read directly as text to fill the non-null properties.
          _result.add(MapConfiguration(
              if (_stmt.isNull(_idIndex)) null else _stmt.getLong(_idIndex).toInt(),
              if (_stmt.isNull(_locationIdIndex)) null else _stmt.getLong(_locationIdIndex).toInt(),
              if (_stmt.isNull(_locationNameIndex)) null else _stmt.getText(_locationNameIndex),
              _stmt.getText(_titleIndex),
              _stmt.getText(_layerIdsIndex),
              _stmt.getText(_layerNameIndex),
              if (_stmt.isNull(_positionIndex)) null else _stmt.getLong(_positionIndex).toInt(),
              if (_stmt.isNull(_extraIndex)) null else _stmt.getText(_extraIndex)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insertAndReturnId(person: MapConfiguration?): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMapConfiguration.insertAndReturnId(_connection, person)
  }

  /**
   * COUNT(*) yields exactly one row, so the 0 fallback applies only if step returns false.
   */
  public override fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM map_configurations"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
