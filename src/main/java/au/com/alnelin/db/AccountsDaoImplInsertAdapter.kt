/*
 * Writes one Account with INSERT OR REPLACE into accounts, binding its ten properties to
 * parameters 1 to 10 in the same order as the column list, so a row whose primary key already
 * exists is replaced rather than raising a conflict error.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class AccountsDaoImplInsertAdapter : EntityInsertAdapter<Account>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `accounts` (`_id`,`uid`,`first_name`,`last_name`,`email`,`ghost_id`,`created_date_time`,`loggedin_date_time`,`is_premium_account`,`map_locations`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * Every property is nullable, so each goes through the same test: null binds SQL NULL, and
   * anything else binds as text, or as a long for _id. The parameter numbers must stay in step
   * with the column order in createQuery; swapping two would store values in the wrong columns.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Account) {
    val _tmpId: Int? = entity._id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId.toLong())
    }
    val _tmpUid: String? = entity.uId
    if (_tmpUid == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpUid)
    }
    val _tmpFirstName: String? = entity.firstName
    if (_tmpFirstName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpFirstName)
    }
    val _tmpLastName: String? = entity.lastName
    if (_tmpLastName == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpLastName)
    }
    val _tmpEmail: String? = entity.email
    if (_tmpEmail == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpEmail)
    }
    val _tmpGhostId: String? = entity.ghostId
    if (_tmpGhostId == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpGhostId)
    }
    val _tmpCreatedDateTime: String? = entity.createdDateTime
    if (_tmpCreatedDateTime == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpCreatedDateTime)
    }
    val _tmpLoggedInDateTime: String? = entity.loggedInDateTime
    if (_tmpLoggedInDateTime == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpLoggedInDateTime)
    }
    val _tmpIsPremiumAccount: String? = entity.isPremiumAccount
    if (_tmpIsPremiumAccount == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpIsPremiumAccount)
    }
    // map_locations is the last column, parameter 10; a new Account column would need its own
    // placeholder here and in createQuery.
    val _tmpMapLocations: String? = entity.mapLocations
    if (_tmpMapLocations == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpMapLocations)
    }
  }
}
