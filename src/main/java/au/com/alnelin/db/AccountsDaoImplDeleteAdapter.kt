/*
 * Deletes an account row matched by _id, bound as the only parameter; a null _id binds NULL, which
 * matches no row because SQL NULL never equals anything.
 */
package au.com.alnelin.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class AccountsDaoImplDeleteAdapter : EntityDeleteOrUpdateAdapter<Account>() {
  protected override fun createQuery(): String = "DELETE FROM `accounts` WHERE `_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Account) {
    val _tmpId: Int? = entity._id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId.toLong())
    }
  }
}
