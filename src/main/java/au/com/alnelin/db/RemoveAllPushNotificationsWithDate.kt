package au.com.alnelin.db

import java.util.Date

suspend fun removeAllPushNotificationsWithDate(createdBefore: Boolean, database: AlneLinDatabase
                                               , date: Date, category: String,
                                               count: Int) {
    // `count` is used only when `createdBefore` is true. The false branch takes category before
    // date.
    when(createdBefore) {
        true -> database.getPushNotificationsDao().deleteByDateAndCategory(date, category, count)
        false -> database.getPushNotificationsDao().deleteBeforeDate(category, date)
    }
}
