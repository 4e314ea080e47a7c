/*
 * Loads the account list from the accounts DAO on Dispatchers.IO, so the calling thread is not
 * blocked by the read.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAccountAction(private val database: AlneLinDatabase) {
    suspend fun execute(): List<Account> {
        return withContext(Dispatchers.IO) {
            database.accountsDao.getAccount()
        }
    }
}
