package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Data access object for the Account class.
 */
@Dao
interface AccountsDao {


    /**
     * Select the first account.
     *
     * @return the entry.
     */
    @Query("SELECT * from accounts LIMIT 1")
    fun getAccount(): List<Account>

    /**
     * getAccount is capped at one row by LIMIT 1; this returns every row. Both return an empty
     * list when the table is empty.
     */
    @Query("SELECT * from accounts")
    fun getAllAccounts(): List<Account>

    /**
     * Insert account in the database. If the account already exists, replace it.
     *
     * @param account the account to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccount(account: Account)

    /**
     * Delete account by uid.
     *
     * @param uid the id of the account to delete.
     */
    @Query("DELETE FROM accounts WHERE uid = :uid")
    fun deleteAccount(uid: String)

    /**
     * Delete all accounts.
     */
    @Query("DELETE FROM accounts")
    fun clearAccounts()

    /**
     * Select the uid of the first account.
     *
     * @return the uid.
     */
    @Query("SELECT uid from accounts LIMIT 1")
    fun getUid(): String

    @Query("SELECT map_locations from accounts LIMIT 1")
    fun getLocationsJson(): String?

    @Query("UPDATE accounts SET map_locations = :json")
    fun updateMapLocationsJson(json: String?)

}
