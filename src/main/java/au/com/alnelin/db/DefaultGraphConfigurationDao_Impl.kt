package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.util.ArrayList

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DefaultGraphConfigurationDao_Impl(
  __db: RoomDatabase,
) : DefaultGraphConfigurationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDefaultGraphConfiguration: EntityInsertAdapter<DefaultGraphConfiguration>

  private val __deleteAdapterOfDefaultGraphConfiguration: EntityDeleteOrUpdateAdapter<DefaultGraphConfiguration>
  init {
    this.__db = __db
    this.__insertAdapterOfDefaultGraphConfiguration = object : EntityInsertAdapter<DefaultGraphConfiguration>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `default_graph_configurations` (`_id`,`screen_name`,`location_id`,`location_name`,`title`,`plot_ids`,`plot_name`,`position`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DefaultGraphConfiguration) {
        val _tmp_id: Int? = entity._id
        if (_tmp_id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp_id.toLong())
        }
        statement.bindText(2, entity.screenName)
        statement.bindLong(3, entity.locationId.toLong())
        val _tmpLocationName: String? = entity.locationName
        if (_tmpLocationName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLocationName)
        }
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.plotIds)
        statement.bindText(7, entity.plotNames)
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpPosition.toLong())
        }
      }
    }
    this.__deleteAdapterOfDefaultGraphConfiguration = object : EntityDeleteOrUpdateAdapter<DefaultGraphConfiguration>() {
      protected override fun createQuery(): String =
          "DELETE FROM `default_graph_configurations` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DefaultGraphConfiguration) {
        val _tmp_id: Int? = entity._id
        if (_tmp_id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp_id.toLong())
        }
      }
    }
  }

  public override fun insert(config: DefaultGraphConfiguration): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDefaultGraphConfiguration.insertAndReturnId(_connection, config)
  }

  public override fun insertAll(configs: ArrayList<DefaultGraphConfiguration>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDefaultGraphConfiguration.insert(_connection, configs)
    }
  }

  public override fun delete(config: DefaultGraphConfiguration) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfDefaultGraphConfiguration.handle(_connection, config)
    }
  }

  public override fun upsert(config: DefaultGraphConfiguration) {
    performBlocking(__db, false, true) { _ ->
      super.upsert(config)
    }
  }

  public override fun deleteByScreenName(screenName: String) {
    performBlocking(__db, false, true) { _ ->
      super.deleteByScreenName(screenName)
    }
  }

  public override fun getByScreenName(screenName: String): DefaultGraphConfiguration? =
      query("SELECT * FROM default_graph_configurations WHERE screen_name = ?", screenName).firstOrNull()

  public override fun getAll(): List<DefaultGraphConfiguration> = query("SELECT * FROM default_graph_configurations", null)

  public override fun getCount(): Int {
    val _sql: String = "SELECT count(screen_name) FROM default_graph_configurations"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM default_graph_configurations"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun query(_sql: String, _screenName: String?): List<DefaultGraphConfiguration> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (_screenName != null) {
        _stmt.bindText(1, _screenName)
      }
      val _idIndex: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _screenNameIndex: Int = getColumnIndexOrThrow(_stmt, "screen_name")
      val _locationIdIndex: Int = getColumnIndexOrThrow(_stmt, "location_id")
      val _locationNameIndex: Int = getColumnIndexOrThrow(_stmt, "location_name")
      val _titleIndex: Int = getColumnIndexOrThrow(_stmt, "title")
      val _plotIdsIndex: Int = getColumnIndexOrThrow(_stmt, "plot_ids")
      val _plotNameIndex: Int = getColumnIndexOrThrow(_stmt, "plot_name")
      val _positionIndex: Int = getColumnIndexOrThrow(_stmt, "position")
      val _result: MutableList<DefaultGraphConfiguration> = mutableListOf()
      while (_stmt.step()) {
        _result.add(DefaultGraphConfiguration(
            if (_stmt.isNull(_idIndex)) null else _stmt.getLong(_idIndex).toInt(),
            _stmt.getText(_screenNameIndex),
            _stmt.getLong(_locationIdIndex).toInt(),
            if (_stmt.isNull(_locationNameIndex)) null else _stmt.getText(_locationNameIndex),
            _stmt.getText(_titleIndex),
            _stmt.getText(_plotIdsIndex),
            _stmt.getText(_plotNameIndex),
            if (_stmt.isNull(_positionIndex)) null else _stmt.getLong(_positionIndex).toInt()))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
