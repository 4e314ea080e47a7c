/*
 * Implements CustomInAppMessageDao over a RoomDatabase, with each method running inside
 * performBlocking: reads use a read-only connection without a transaction, and writes use a
 * writable transaction. Inserts go through CustomInAppMessageDaoImplInsertAdapter, which joins the
 * list fields with commas, and getByCountry splits them back, so both must keep the same
 * separator. Every prepared statement is closed in a finally block, whatever happens while binding
 * or stepping.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.util.Date

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class CustomInAppMessageDao_Impl(
  __db: RoomDatabase,
) : CustomInAppMessageDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and reused for every insert.
   */
  private val __insertAdapterOfCustomInAppMessage: EntityInsertAdapter<CustomInAppMessage>
  init {
    this.__db = __db
    this.__insertAdapterOfCustomInAppMessage = CustomInAppMessageDaoImplInsertAdapter()
  }

  /**
   * Runs in a writable transaction; REPLACE lets a message with an existing id overwrite the
   * stored row.
   */
  public override fun insert(message: CustomInAppMessage): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfCustomInAppMessage.insert(_connection, message)
  }

  /**
   * Removes every message for the given country in one statement; when nothing matches, nothing is
   * deleted.
   */
  public override fun deleteByCountry(country: String) {
    val _sql: String = "DELETE FROM custom_in_app_messages WHERE country = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, country)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes at most one row, since id is the primary key.
   */
  public override fun deleteById(id: String) {
    val _sql: String = "DELETE FROM custom_in_app_messages WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every message whose country equals the argument exactly, in no guaranteed order; no
   * match gives an empty list.
   */
  public override fun getByCountry(country: String): List<CustomInAppMessage> {
    val _sql: String = "SELECT * FROM custom_in_app_messages WHERE country = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, country)
        // Columns are looked up by name once, so a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfStates: Int = getColumnIndexOrThrow(_stmt, "states")
        val _columnIndexOfRegions: Int = getColumnIndexOrThrow(_stmt, "regions")
        val _columnIndexOfLocationIds: Int = getColumnIndexOrThrow(_stmt, "location_ids")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "icon_name")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "end_date")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiry_date")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deep_link")
        val _columnIndexOfOrderPriority: Int = getColumnIndexOrThrow(_stmt, "order_priority")
        val _result: MutableList<CustomInAppMessage> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomInAppMessage
          val _tmpId: String
          // There are no isNull checks here because every CustomInAppMessage property is non-null,
          // so cells are read directly.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          // List columns are stored comma-joined
          val _tmpStates: List<String>
          // For example, text "a,b" splits into ["a", "b"] and "" gives []. This must mirror
          // joinToString(",") in the insert adapter.
          _tmpStates = _stmt.getText(_columnIndexOfStates).let { if (it.isEmpty()) emptyList() else it.split(",") }
          val _tmpRegions: List<String>
          // Regions and location ids follow the same split rule as states.
          _tmpRegions = _stmt.getText(_columnIndexOfRegions).let { if (it.isEmpty()) emptyList() else it.split(",") }
          val _tmpLocationIds: List<String>
          _tmpLocationIds = _stmt.getText(_columnIndexOfLocationIds).let { if (it.isEmpty()) emptyList() else it.split(",") }
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpIconName: String
          _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          val _tmpExpiryDate: Long
          // This is the value deleteExpired compares against Date.time milliseconds.
          _tmpExpiryDate = _stmt.getLong(_columnIndexOfExpiryDate)
          val _tmpDeepLink: String
          _tmpDeepLink = _stmt.getText(_columnIndexOfDeepLink)
          val _tmpOrderPriority: Int
          // Stored as a 64-bit value and narrowed with toInt to fit the Int property.
          _tmpOrderPriority = _stmt.getLong(_columnIndexOfOrderPriority).toInt()
          // Positional arguments in constructor order, from id through orderPriority.
          _item = CustomInAppMessage(_tmpId,_tmpCountry,_tmpStates,_tmpRegions,_tmpLocationIds,_tmpMessage,_tmpIconName,_tmpStartDate,_tmpEndDate,_tmpExpiryDate,_tmpDeepLink,_tmpOrderPriority)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds the Date as its epoch-millisecond value and deletes rows with a smaller expiry_date:
   * with date.time at 1000, a row at 999 is removed and a row at 1000 stays.
   */
  public override fun deleteExpired(date: Date) {
    val _sql: String = "DELETE FROM custom_in_app_messages WHERE expiry_date < ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long = date.time
        _stmt.bindLong(_argIndex, _tmp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
