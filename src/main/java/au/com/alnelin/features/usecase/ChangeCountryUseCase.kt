package au.com.alnelin.features.usecase

import android.content.Context
import android.database.DataSetObservable
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationAlarmManager

class ChangeCountryUseCase
constructor(
    internal val localRepository: ILocalRepository,
    internal val databaseRepository: IDatabaseRepository,
    internal val preferenceService: PreferenceService,
    internal val pushNotificationManager: PushNotificationManager,
    internal val context: Context?,
    internal val locationProvider: LocationProvider,
    internal val dailyForecastAlarmManager: DailyForecastNotificationAlarmManager,
    private val defaults: Defaults?
) {

    // Told after a country change has applied its new location.
    internal val locationChanges = DataSetObservable()

    companion object {

        /**
         * Matching ignores case, and "UK" and "GB" both give "United Kingdom". Any other code,
         * including an empty one, falls back to "Australia": "gb" gives "United Kingdom", "NZ"
         * gives "Australia".
         */
        fun getCountryName(countryCode: String): String {
            var countryName = "Australia"//default name

            if (countryCode.equals("AU", ignoreCase = true)) {
                countryName = "Australia"
            } else if (countryCode.equals("UK", ignoreCase = true) ||
                countryCode.equals("GB", ignoreCase = true)
            ) {
                countryName = "United Kingdom"
            } else if (countryCode.equals("US", ignoreCase = true)) {
                countryName = "United States"
            }

            return countryName
        }
    }

}
