package au.com.alnelin.features.push_notifications

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.repository.IDatabaseRepository
import com.alnelin.api.models.Device

/** The account sync's payload: built from stored records, and the accounts saved after the server answered. */
object AppUtils {

    /** The record's location and activation id, with every alert it lists switched on. */
    fun mapToAccountRequest(record: Weather): AccountRequest =
        AccountRequest(
            activationId = record.activationId,
            locationId = record.locationId,
            isForecastRadarAlertEnabled = true,
            isWeatherWarningAlertEnabled = true,
            isRainAlertEnabled = true,
        )

    /** A location is registered once it has a location id (ids start at 1). */
    fun isLocationRegistered(locationId: Int?): Boolean = locationId != null && locationId > 0

    /** The body of accounts/sync.json. */
    fun buildAccounts(
        syncTimestamp: String,
        application: String,
        environment: String,
        accounts: List<AccountRequest>,
        device: Device,
    ): Map<String, Any> =
        mapOf(
            "syncTimestamp" to syncTimestamp,
            "application" to application,
            "environment" to environment,
            "accounts" to accounts,
            "device" to device,
        )

    /**
     * Keeps the time of the last sync the server answered, for the account that was synced; when
     * another account was stored meanwhile, nothing is kept.
     */
    fun saveAccounts(accounts: Accounts, timestamp: String, databaseRepository: IDatabaseRepository) {
        if (databaseRepository.getAccountUid() == accounts.uid) {
            SubscriptionStatus.preferenceService.putString("account_sync_timestamp", timestamp)
        }
    }
}

object ApplicationUtils {
    fun getVersionName(): String? = AlneLinApplication.getInstance().let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionName
    }
}

object Constants {
    const val KEY_LAST_SYNC_DATE = "last_sync_date"
}

/** The name the app registers its device under. */
fun getApplicationName(): String = AlneLinApplication.getInstance().packageName

/** The purchase's billing id, looked up for the account it is linked to. */
val SubscriptionInfo.billingInfoId: String? get() = billingID

/** The account's name as the device registration sends it (its email). */
val Account.accountName: String? get() = email

/** The first saved location of the account. */
val Account.locationId: Int? get() = locations?.firstOrNull()?.id
