/*
 * Chooses one of two push-notification DAO deletions by the createdBefore flag, staying in the
 * caller's coroutine context.
 */
package au.com.alnelin.db

import java.util.Date

suspend fun removeAllPushNotificationsWithDate(createdBefore: Boolean, database: AlneLinDatabase
                                               , date: Date, category: String,
                                               count: Int) {
    when(createdBefore) {
        // Only this branch uses count, passing date before category.
        true -> database.pushNotificationsDao.deleteByDateAndCategory(date, category, count)
        // Here count goes unused and category comes before date.
        false -> database.pushNotificationsDao.deleteBeforeDate(category, date)
    }
}
