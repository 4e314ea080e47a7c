/*
 * Implements PushNotificationsDao with SQL over the `push_notification` table. Inserts go through
 * one prebuilt adapter. Every other write goes through execute, which prepares a statement, lets
 * the caller's lambda bind it, steps once and closes it inside a read-write transaction. Reads of
 * whole rows go through query, which binds, resolves the twelve column positions by name and maps
 * each row into a PushNotification, read-only and outside a transaction. Dates arrive as
 * java.util.Date and are compared as Date.time milliseconds against create_date.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.util.Date

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
public class PushNotificationsDao_Impl(
  __db: RoomDatabase,
) : PushNotificationsDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfPushNotification: EntityInsertAdapter<PushNotification>
  init {
    this.__db = __db
    this.__insertAdapterOfPushNotification = object : EntityInsertAdapter<PushNotification>() {
      // Bind positions follow the column list in createQuery, from 1 _id to 12 messageType;
      // create_date, uid, category, country and value are non-null in the entity and are bound
      // without a NULL branch.
      protected override fun bind(statement: SQLiteStatement, entity: PushNotification) {
        val _tmpRecordId: Int? = entity._id
        if (_tmpRecordId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRecordId.toLong())
        }
        statement.bindLong(2, entity.createDate)
        statement.bindText(3, entity.notificationUid)
        statement.bindText(4, entity.category)
        statement.bindText(5, entity.country)
        statement.bindText(6, entity.value)
        val _tmpPrefix: String? = entity.prefix
        if (_tmpPrefix == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPrefix)
        }
        val _tmpAlternateDate: Long? = entity.alternateDate
        if (_tmpAlternateDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpAlternateDate)
        }
        val _tmpProviderId: Int? = entity.providerId
        if (_tmpProviderId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpProviderId.toLong())
        }
        val _tmpLat: Double? = entity.lat
        if (_tmpLat == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpLat)
        }
        val _tmpLng: Double? = entity.lng
        if (_tmpLng == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpLng)
        }
        val _tmpMessageType: String? = entity.messageType
        if (_tmpMessageType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMessageType)
        }
      }

      // OR REPLACE deletes any existing row that conflicts on a unique or primary key and writes
      // this one in its place, so reinserting a conflicting notification overwrites it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `push_notification` (`_id`,`create_date`,`uid`,`category`,`country`,`value`,`prefix`,`alternate_date`,`provider_id`,`lat`,`lng`,`messageType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }
  }

  public override fun insert(notification: PushNotification?) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPushNotification.insert(_connection, notification)
    }
  }

  public override fun getPushNotifications(country: String): List<PushNotification> =
      query("SELECT * FROM push_notification WHERE country = ? AND category = ? ORDER BY create_date DESC") {
        it.bindText(1, country)
        // The category is fixed to this literal, so only alert rows for the country are returned.
        it.bindText(2, "AlertNotification")
      }

  public override fun getPushNotificationId(uid: String): String? {
    val _sql: String = "SELECT uid FROM push_notification WHERE uid = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uid)
        // Selects the uid column, which equals the argument whenever a row exists, so the result
        // serves as an existence check rather than returning _id.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByUid(notificationUid: String) {
    execute("DELETE FROM push_notification WHERE uid = ?") { it.bindText(1, notificationUid) }
  }

  public override fun deleteById(uid: String) {
    // Matches on the uid column, running the same statement as deleteByUid.
    execute("DELETE FROM push_notification WHERE uid = ?") { it.bindText(1, uid) }
  }

  public override fun deleteBeforeDate(category: String, date: Date) {
    // The comparison is strict less-than, so a row created exactly at date.time is kept.
    execute("DELETE FROM push_notification WHERE category = ? AND create_date < ?") {
      it.bindText(1, category)
      it.bindLong(2, date.time)
    }
  }

  public override fun deleteByDateAndCategory(date: Date, category: String, count: Int) {
    // ?1 appears twice, so category is bound only once. The subquery collects the create_date
    // values of the newest count rows, and NOT IN compares those values, not whole rows. Example:
    // count 2, rows dated 100, 90, 90 and 80, and date 95 keep the values {100, 90}; only the row
    // at 80 is deleted, and both rows at 90 stay. A count of 0 empties the subquery, so every row
    // before date goes; a negative count means no limit in SQLite, so nothing is deleted.
    execute("DELETE FROM push_notification WHERE category = ?1 AND create_date NOT IN (SELECT create_date FROM push_notification WHERE category = ?1 ORDER BY create_date DESC LIMIT ?2) AND create_date < ?3") {
      it.bindText(1, category)
      it.bindLong(2, count.toLong())
      it.bindLong(3, date.time)
    }
  }

  public override fun updateAlternateDate(value: String, uid: String, alternateDate: Long?) {
    execute("UPDATE push_notification SET alternate_date = ?1, value = ?2 WHERE uid = ?3") {
      // A null alternateDate clears the column; every row with this uid receives the new value and
      // date.
      if (alternateDate == null) it.bindNull(1) else it.bindLong(1, alternateDate)
      it.bindText(2, value)
      it.bindText(3, uid)
    }
  }

  public override fun deleteAll() {
    execute("DELETE FROM push_notification") {}
  }

  public override fun getByCountryAndDateRange(country: String, category: String, fromDate: Date, toDate: Date): List<PushNotification> =
      query("SELECT * FROM push_notification WHERE country = ? AND category = ? AND create_date BETWEEN ? AND ? ORDER BY create_date DESC") {
        it.bindText(1, country)
        it.bindText(2, category)
        it.bindLong(3, fromDate.time)
        it.bindLong(4, toDate.time)
      }

  /**
   * Every write except insert uses this helper: _bind must set every placeholder in _sql, and the
   * single step runs the statement while its Boolean result is ignored.
   */
  private fun execute(_sql: String, _bind: (SQLiteStatement) -> Unit) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _bind(_stmt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * _bind runs first, then columns are found by name; the SQL must select all twelve columns, or
   * getColumnIndexOrThrow throws before any row is read.
   */
  private fun query(_sql: String, _bind: (SQLiteStatement) -> Unit): List<PushNotification> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _bind(_stmt)
      val _id: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _createDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
      val _uid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _category: Int = getColumnIndexOrThrow(_stmt, "category")
      val _country: Int = getColumnIndexOrThrow(_stmt, "country")
      val _value: Int = getColumnIndexOrThrow(_stmt, "value")
      val _prefix: Int = getColumnIndexOrThrow(_stmt, "prefix")
      val _alternateDate: Int = getColumnIndexOrThrow(_stmt, "alternate_date")
      val _providerId: Int = getColumnIndexOrThrow(_stmt, "provider_id")
      val _lat: Int = getColumnIndexOrThrow(_stmt, "lat")
      val _lng: Int = getColumnIndexOrThrow(_stmt, "lng")
      val _messageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
      val _result: MutableList<PushNotification> = mutableListOf()
      while (_stmt.step()) {
        _result.add(PushNotification(
            if (_stmt.isNull(_id)) null else _stmt.getLong(_id).toInt(),
            _stmt.getLong(_createDate),
            _stmt.getText(_uid),
            _stmt.getText(_category),
            _stmt.getText(_country),
            _stmt.getText(_value),
            if (_stmt.isNull(_prefix)) null else _stmt.getText(_prefix),
            if (_stmt.isNull(_alternateDate)) null else _stmt.getLong(_alternateDate),
            if (_stmt.isNull(_providerId)) null else _stmt.getLong(_providerId).toInt(),
            if (_stmt.isNull(_lat)) null else _stmt.getDouble(_lat),
            if (_stmt.isNull(_lng)) null else _stmt.getDouble(_lng),
            if (_stmt.isNull(_messageType)) null else _stmt.getText(_messageType)))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
