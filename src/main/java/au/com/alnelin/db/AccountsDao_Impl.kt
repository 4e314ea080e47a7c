/*
 * Implements AccountsDao over a RoomDatabase, with every method running its work inside
 * performBlocking, which hands over a connection. Reads ask for a read-only connection without a
 * transaction, and writes ask for a writable transaction. Inserts go through
 * AccountsDaoImplInsertAdapter; the other methods prepare a statement, bind parameters, step it
 * and close it in a finally block, and the row reads turn each nullable column into an Account
 * field. The only state is the database and the insert adapter, both fixed at construction, so
 * calls need no set order, though getUid throws on an empty table.
 */
package au.com.alnelin.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class AccountsDao_Impl(
  __db: RoomDatabase,
) : AccountsDao {
  /**
   * Database whose connections every query borrows through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused for every insertAccount call; it holds the INSERT OR REPLACE text and
   * the binding order.
   */
  private val __insertAdapterOfAccount: EntityInsertAdapter<Account>

  init {
    this.__db = __db
    this.__insertAdapterOfAccount = AccountsDaoImplInsertAdapter()
  }

  /**
   * Runs in a writable transaction (isReadOnly false, inTransaction true) and leaves all binding
   * to the shared insert adapter.
   */
  public override fun insertAccount(account: Account): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfAccount.insert(_connection, account)
  }

  /**
   * Removes every row whose uid equals the argument; an unmatched uid deletes nothing and raises
   * no error.
   */
  public override fun deleteAccount(uid: String) {
    val _sql: String = "DELETE FROM accounts WHERE uid = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind parameters are numbered from 1, so index 1 is the single ? in the SQL.
        _stmt.bindText(_argIndex, uid)
        // One step runs the DELETE; its result is not used, since a DELETE returns no rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads every account; an empty table yields an empty list, not null.
   */
  public override fun getAllAccounts(): List<Account> {
    val _sql: String = "SELECT * from accounts"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, so the loop does not
        // depend on the column order of SELECT *; a missing column throws here, before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfGhostId: Int = getColumnIndexOrThrow(_stmt, "ghost_id")
        val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
        val _columnIndexOfLoggedInDateTime: Int = getColumnIndexOrThrow(_stmt, "loggedin_date_time")
        val _columnIndexOfIsPremiumAccount: Int = getColumnIndexOrThrow(_stmt, "is_premium_account")
        val _columnIndexOfMapLocations: Int = getColumnIndexOrThrow(_stmt, "map_locations")
        val _result: MutableList<Account> = mutableListOf()
        // step returns true while a row is available, so the loop builds one Account per row and
        // stops after the last.
        while (_stmt.step()) {
          val _item: Account
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // Read as a 64-bit integer and narrowed with toInt, which keeps the low 32 bits, so a
            // stored 2147483648 would come back as -2147483648.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpGhostId: String?
          if (_stmt.isNull(_columnIndexOfGhostId)) {
            _tmpGhostId = null
          } else {
            _tmpGhostId = _stmt.getText(_columnIndexOfGhostId)
          }
          val _tmpCreatedDateTime: String?
          if (_stmt.isNull(_columnIndexOfCreatedDateTime)) {
            _tmpCreatedDateTime = null
          } else {
            _tmpCreatedDateTime = _stmt.getText(_columnIndexOfCreatedDateTime)
          }
          val _tmpLoggedInDateTime: String?
          if (_stmt.isNull(_columnIndexOfLoggedInDateTime)) {
            _tmpLoggedInDateTime = null
          } else {
            _tmpLoggedInDateTime = _stmt.getText(_columnIndexOfLoggedInDateTime)
          }
          val _tmpIsPremiumAccount: String?
          if (_stmt.isNull(_columnIndexOfIsPremiumAccount)) {
            _tmpIsPremiumAccount = null
          } else {
            _tmpIsPremiumAccount = _stmt.getText(_columnIndexOfIsPremiumAccount)
          }
          val _tmpMapLocations: String?
          if (_stmt.isNull(_columnIndexOfMapLocations)) {
            _tmpMapLocations = null
          } else {
            _tmpMapLocations = _stmt.getText(_columnIndexOfMapLocations)
          }
          // Arguments are positional and must follow Account's constructor order, from _id to
          // mapLocations.
          _item = Account(_tmpId,_tmpUid,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpGhostId,_tmpCreatedDateTime,_tmpLoggedInDateTime,_tmpIsPremiumAccount,_tmpMapLocations)
          _result.add(_item)
        }
        // The try block's value is the list, which performBlocking returns; the finally clause
        // does not change it.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAllAccounts, but LIMIT 1 caps the result at one row, and an
   * empty table gives an empty list. With no ORDER BY, SQLite decides which row comes first.
   */
  public override fun getAccount(): List<Account> {
    val _sql: String = "SELECT * from accounts LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfGhostId: Int = getColumnIndexOrThrow(_stmt, "ghost_id")
        val _columnIndexOfCreatedDateTime: Int = getColumnIndexOrThrow(_stmt, "created_date_time")
        val _columnIndexOfLoggedInDateTime: Int = getColumnIndexOrThrow(_stmt, "loggedin_date_time")
        val _columnIndexOfIsPremiumAccount: Int = getColumnIndexOrThrow(_stmt, "is_premium_account")
        val _columnIndexOfMapLocations: Int = getColumnIndexOrThrow(_stmt, "map_locations")
        val _result: MutableList<Account> = mutableListOf()
        // Same loop as getAllAccounts, but LIMIT 1 lets it run at most once.
        while (_stmt.step()) {
          val _item: Account
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpGhostId: String?
          if (_stmt.isNull(_columnIndexOfGhostId)) {
            _tmpGhostId = null
          } else {
            _tmpGhostId = _stmt.getText(_columnIndexOfGhostId)
          }
          val _tmpCreatedDateTime: String?
          if (_stmt.isNull(_columnIndexOfCreatedDateTime)) {
            _tmpCreatedDateTime = null
          } else {
            _tmpCreatedDateTime = _stmt.getText(_columnIndexOfCreatedDateTime)
          }
          val _tmpLoggedInDateTime: String?
          if (_stmt.isNull(_columnIndexOfLoggedInDateTime)) {
            _tmpLoggedInDateTime = null
          } else {
            _tmpLoggedInDateTime = _stmt.getText(_columnIndexOfLoggedInDateTime)
          }
          val _tmpIsPremiumAccount: String?
          if (_stmt.isNull(_columnIndexOfIsPremiumAccount)) {
            _tmpIsPremiumAccount = null
          } else {
            _tmpIsPremiumAccount = _stmt.getText(_columnIndexOfIsPremiumAccount)
          }
          val _tmpMapLocations: String?
          if (_stmt.isNull(_columnIndexOfMapLocations)) {
            _tmpMapLocations = null
          } else {
            _tmpMapLocations = _stmt.getText(_columnIndexOfMapLocations)
          }
          _item = Account(_tmpId,_tmpUid,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpGhostId,_tmpCreatedDateTime,_tmpLoggedInDateTime,_tmpIsPremiumAccount,_tmpMapLocations)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the uid of the first row and never null: an empty table or a NULL uid makes error()
   * throw IllegalStateException from inside the block.
   */
  public override fun getUid(): String {
    val _sql: String = "SELECT uid from accounts LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String
        // A false step means the SELECT matched no row.
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          // This null check is needed because the declared return type is a non-null String.
          if (_tmp == null) {
            error("The query result was expected to be a single column with a non-null value, but it was null.")
          } else {
            _result = _tmp
          }
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL String.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all rows in one writable transaction; on an empty table it changes nothing.
   */
  public override fun clearAccounts() {
    val _sql: String = "DELETE FROM accounts"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns map_locations of the first row, or null when the table is empty or that cell is NULL;
   * the caller cannot tell these two cases apart.
   */
  public override fun getLocationsJson(): String? {
    val _sql: String = "SELECT map_locations from accounts LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // && short-circuits, so isNull is checked only when step found a row.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the same value into map_locations of every account row, because the UPDATE has no WHERE
   * clause; with no rows, nothing changes. A null json clears the column.
   */
  public override fun updateMapLocationsJson(json: String?) {
    val _sql: String = "UPDATE accounts SET map_locations = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Null binds as SQL NULL rather than as text, so a later getLocationsJson returns null.
        if (json == null) _stmt.bindNull(1) else _stmt.bindText(1, json)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
