/*
 * Insert adapter used by NotificationsDao_Impl.insert. It issues INSERT OR REPLACE over all five
 * columns, so a matching _id replaces the existing row, and a null _id lets SQLite assign one.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class NotificationInsertAdapter : EntityInsertAdapter<Notification>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `notifications` (`_id`,`uid`,`category`,`country`,`value`) VALUES (?,?,?,?,?)"

  /**
   * Positions 1 to 5 follow createQuery's column list, and only _id can bind NULL.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Notification) {
    val _tmpRowId: Int? = entity._id
    if (_tmpRowId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpRowId.toLong())
    }
    statement.bindText(2, entity.notificationId)
    statement.bindText(3, entity.category)
    statement.bindText(4, entity.country)
    statement.bindText(5, entity.value)
  }
}
