/*
 * Reads the locations JSON from accountsDao and turns a null result into an empty string.
 */
package au.com.alnelin.db

public fun AlneLinDatabase.mapLocationsJsonQuery(): String = accountsDao.getLocationsJson().orEmpty()
