/*
 * Implements NotificationsDao on a RoomDatabase with blocking calls. insert delegates to
 * NotificationInsertAdapter, and update, count and getNotificationId prepare their own statements.
 * The other methods go through two private helpers: execute runs a write inside a transaction, and
 * query runs a read-only select and maps each row to a Notification. Both helpers bind their
 * string arguments to the question marks in order through bindAll.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NotificationsDao_Impl(
  __db: RoomDatabase,
) : NotificationsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotification: EntityInsertAdapter<Notification>
  init {
    this.__db = __db
    this.__insertAdapterOfNotification = NotificationInsertAdapter()
  }

  public override fun insert(obj: Notification?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNotification.insert(_connection, obj)
    }
  }

  /**
   * Matches on uid alone and rewrites category, country and value. The argument's _id is never
   * bound, and when no row has that uid nothing changes.
   */
  public override fun update(notification: Notification) {
    val _sql: String = "UPDATE notifications SET category = ?, country = ?, value = ? WHERE uid = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, notification.category)
        _stmt.bindText(2, notification.country)
        _stmt.bindText(3, notification.value)
        _stmt.bindText(4, notification.notificationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM notifications"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null both when no row matches and when the matched uid is NULL. LIMIT 1 means
   * duplicate uids still yield one value.
   */
  public override fun getNotificationId(uid: String): String? {
    val _sql: String = "SELECT uid FROM notifications WHERE uid = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uid)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A null country binds NULL, which the = comparison never matches, so the list comes back empty.
   */
  public override fun getAllByCategoryAndCountry(category: String, country: String?): List<Notification> =
      query("SELECT * FROM notifications WHERE category = ? AND country = ?", category, country)

  public override fun deleteByUid(uid: String?) {
    execute("DELETE FROM notifications WHERE uid = ?", uid)
  }

  public override fun deleteByCategory(category: String) {
    execute("DELETE FROM notifications WHERE category = ?", category)
  }

  public override fun deleteAll() {
    execute("DELETE FROM notifications")
  }

  public override fun getAll(): List<Notification> = query("SELECT * FROM notifications")

  public override fun insertFields(
    uid: String,
    category: String,
    country: String,
    `value`: String,
  ) {
    execute("INSERT OR REPLACE INTO notifications (uid, category, country, value)VALUES ( ?, ?, ?, ?)", uid, category, country, value)
  }

  /**
   * With several matches the first row returned is used. With none, error() throws
   * IllegalStateException, so a null uid, which can never match, always throws.
   */
  public override fun findByUidAndCategory(uid: String?, category: String): Notification =
      query("SELECT * FROM notifications WHERE uid = ? AND category = ?", uid, category).firstOrNull()
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <au.com.alnelin.db.Notification>.")

  /**
   * Runs one write statement in a read-write transaction and closes it even when binding or step
   * throws.
   */
  private fun execute(_sql: String, vararg _args: String?) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bindAll(_stmt, _args)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds the arguments, resolves the five columns by name and reads every row. uid, category,
   * country and value are read as text without null checks to fill the non-null fields.
   */
  private fun query(_sql: String, vararg _args: String?): List<Notification> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bindAll(_stmt, _args)
      val _idIndex: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _uidIndex: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _categoryIndex: Int = getColumnIndexOrThrow(_stmt, "category")
      val _countryIndex: Int = getColumnIndexOrThrow(_stmt, "country")
      val _valueIndex: Int = getColumnIndexOrThrow(_stmt, "value")
      val _result: MutableList<Notification> = mutableListOf()
      while (_stmt.step()) {
        _result.add(Notification(if (_stmt.isNull(_idIndex)) null else _stmt.getLong(_idIndex).toInt(),
            _stmt.getText(_uidIndex), _stmt.getText(_categoryIndex), _stmt.getText(_countryIndex), _stmt.getText(_valueIndex)))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * SQLite placeholders are 1-based, so the argument at index i binds at i+1. For example, ("a",
   * null) binds "a" at 1 and NULL at 2. An empty array binds nothing, which is how deleteAll runs.
   */
  private fun bindAll(_stmt: SQLiteStatement, _args: Array<out String?>) {
    _args.forEachIndexed { _index, _arg ->
      if (_arg == null) _stmt.bindNull(_index + 1) else _stmt.bindText(_index + 1, _arg)
    }
  }

  public companion object
}
