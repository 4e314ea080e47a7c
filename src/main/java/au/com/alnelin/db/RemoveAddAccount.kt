/*
 * Calls clearAccounts and then insertAccount with the given account, in that order, on the IO
 * dispatcher; the declared Unit type discards any result.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeAddAccount(database: AlneLinDatabase, account: Account): Unit = run {
    withContext(Dispatchers.IO) {
        database.accountsDao.clearAccounts()
        database.accountsDao.insertAccount(account)
    }
}
