/*
 * Ignores its Boolean argument and, by mType, purges push notifications from the worker's
 * databaseRepository relative to mDate: type 0 targets "ForecastRadarNotification" with false and
 * 0, and any other value targets "AlertNotification" with true and 20.
 */
package unnamed

import au.com.alnelin.common.background.DeleteCacheWorker

import java.util.Date

class CacheDeleteFunction(
    private val mWorker: DeleteCacheWorker,
    private val mDate: Date,
    private val mType: Int
) : (Boolean) -> Any? {

    override operator fun invoke(it: Boolean): Any? {
        when (mType) {
            TASK_FORECAST_RADAR -> return mWorker.databaseRepository
                .purgePushNotifications(mDate, "ForecastRadarNotification", false, 0)

            else -> return mWorker.databaseRepository
                .purgePushNotifications(mDate, "AlertNotification", true, 20)
        }
    }

    companion object {
        private const val TASK_FORECAST_RADAR = 0
    }
}
