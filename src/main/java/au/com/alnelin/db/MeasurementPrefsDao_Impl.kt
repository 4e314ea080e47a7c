/*
 * Implements MeasurementPrefsDao for the measurement_preferences table on a RoomDatabase. Writes
 * run through performBlocking in a read-write transaction, and reads run read-only. getAll and
 * getAllSuspend differ only in blocking versus coroutine suspension, and both share readAll for
 * the row mapping. The insert adapter built in init binds all five entity properties. The other
 * writes prepare a statement, bind parameters by position, step once and close it in finally.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MeasurementPrefsDao_Impl(
  __db: RoomDatabase,
) : MeasurementPrefsDao {
  private val __db: RoomDatabase

  /**
   * INSERT OR REPLACE keyed on _id. A preference with an existing _id replaces that row, and one
   * with a null _id gets a new id.
   */
  private val __insertAdapterOfMeasurementPreferences: EntityInsertAdapter<MeasurementPreferences>
  init {
    this.__db = __db
    this.__insertAdapterOfMeasurementPreferences = object : EntityInsertAdapter<MeasurementPreferences>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `measurement_preferences` (`_id`,`measurement_id`,`code`,`value`,`sent_to_server_yn`) VALUES (?,?,?,?,?)"

      // Every property is nullable, so each binds either NULL or its value at positions 1 to 5, in
      // createQuery's column order. measurementName fills measurement_id.
      protected override fun bind(statement: SQLiteStatement, entity: MeasurementPreferences) {
        val _tmpRowId: Int? = entity._id
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId.toLong())
        }
        val _tmpMeasurementName: String? = entity.measurementName
        if (_tmpMeasurementName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMeasurementName)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCode)
        }
        val _tmpValue: String? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpValue)
        }
        val _tmpSentToServer: String? = entity.sentToServer
        if (_tmpSentToServer == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSentToServer)
        }
      }
    }
  }

  public override fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM measurement_preferences"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT(*) always yields one row, so the 0 branch covers only a step that returns false.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A null name binds NULL, and measurement_id = NULL is never true in SQL, so nothing is deleted.
   * Otherwise every row with that measurement_id is removed.
   */
  public override fun deleteByName(measurementName: String?) {
    val _sql: String = "DELETE FROM measurement_preferences WHERE measurement_id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (measurementName == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, measurementName)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * code is bound twice, at 1 for SET and at 4 for WHERE, so matched rows keep their code, and the
   * flag binds the text N. For example, updateValue("speed", "10") sets value 10 and flag N on
   * every row whose code is speed.
   */
  public override fun updateValue(code: String, `value`: String) {
    val _sql: String = "UPDATE measurement_preferences SET code = ?, value = ?, sent_to_server_yn = ?  WHERE code = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, code)
        _stmt.bindText(2, value)
        _stmt.bindText(3, "N")
        _stmt.bindText(4, code)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insert(pref: MeasurementPreferences?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMeasurementPreferences.insert(_connection, pref)
    }
  }

  /**
   * Suspends instead of blocking the caller, and performSuspending hands readAll a read-only
   * connection.
   */
  public override suspend fun getAllSuspend(): List<MeasurementPreferences> =
      performSuspending(__db, true, false) { _connection -> readAll(_connection) }

  public override fun getAll(): List<MeasurementPreferences> =
      performBlocking(__db, true, false) { _connection -> readAll(_connection) }

  /**
   * Shared by getAll and getAllSuspend, and the caller supplies the connection and its read-only
   * mode. Column indexes are resolved by name once, then each row is read with a null check on
   * every column because every MeasurementPreferences field is nullable. The statement is closed
   * in finally even when reading throws.
   */
  private fun readAll(_connection: SQLiteConnection): List<MeasurementPreferences> {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM measurement_preferences")
    try {
      val _idIndex: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _measurementIdIndex: Int = getColumnIndexOrThrow(_stmt, "measurement_id")
      val _codeIndex: Int = getColumnIndexOrThrow(_stmt, "code")
      val _valueIndex: Int = getColumnIndexOrThrow(_stmt, "value")
      val _sentIndex: Int = getColumnIndexOrThrow(_stmt, "sent_to_server_yn")
      val _result: MutableList<MeasurementPreferences> = mutableListOf()
      while (_stmt.step()) {
        _result.add(MeasurementPreferences(
            if (_stmt.isNull(_idIndex)) null else _stmt.getLong(_idIndex).toInt(),
            if (_stmt.isNull(_measurementIdIndex)) null else _stmt.getText(_measurementIdIndex),
            if (_stmt.isNull(_codeIndex)) null else _stmt.getText(_codeIndex),
            if (_stmt.isNull(_valueIndex)) null else _stmt.getText(_valueIndex),
            if (_stmt.isNull(_sentIndex)) null else _stmt.getText(_sentIndex)))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
