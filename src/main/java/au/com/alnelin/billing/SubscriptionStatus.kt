package au.com.alnelin.billing

import android.text.format.DateFormat
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Subscription
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.JsonParser
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * Holds three views of one subscription: the billing library's current and old purchase, and the
 * backend's copy. preferenceService must be assigned before any save, remove or updateUserType
 * call, or the lateinit access throws.
 */
object SubscriptionStatus {

    lateinit var preferenceService: PreferenceService
    var isInitialized: Boolean = false

    var billingInfo: SubscriptionInfo? = null      // From Billing library
    var oldBillingInfo: SubscriptionInfo? = null   // From Billing library
    @JvmField var backendInfo: SubscriptionInfo? = null      // From backend
    var userType: UserType = UserType.Undefined
    var currencySymbol: String? = null

    /**
     * The billing library's current ID is used, and the old one only when the current ID is null.
     * A subscription with a null billingId never matches.
     */
    fun isSameSubscription(subscription: Subscription) : Boolean {

        if(subscription.billingId != null) {

            if((billingInfo?.billingID != null || oldBillingInfo?.billingID != null)) {

                val subscriptionBillingId = billingInfo?.billingID ?: oldBillingInfo?.billingID
                if(subscription.billingId == subscriptionBillingId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Saves the backend copy a new purchase wrote and tells the app, which syncs it to the account.
     */
    @JvmStatic
    fun notifySubscriptionUpdated() {
        saveBackendSubscription()
        EventBus.getDefault().post(BillingSubscriptionPurchaseEvent())
    }

    @JvmStatic
    fun isPremiumAccount(): Boolean {
        // A missing source counts as not premium, so either source alone is enough to make the
        // account premium.
        val premiumFromBillingLibrary = billingInfo?.isPremiumAccount ?: false
        val premiumFromBackend = backendInfo?.isPremiumAccount ?: false
        // Always determine if the account is premium account by evaluating based on billingInfo and backendInfo.
        // Taking the positive result from either of them to make it as the value for whether its a premium account or not.
        return premiumFromBillingLibrary || premiumFromBackend
    }

    /** A subscribed user is a premium one. */
    @JvmStatic
    fun isSubscribed(): Boolean = isPremiumAccount()

    fun isFreeTrialAvailable(): Boolean {
        Timber.tag("SubscriptionStatus").i("isFreeTrailPeriodAvailable ${billingInfo?.isFreeTrailPeriodAvailable}")
        // False when the billing library has reported nothing yet.
        return billingInfo?.isFreeTrailPeriodAvailable ?: false
    }

    // If the sync is not done, subscription has to be synced in all the places where we access
    // SubscriptionStatus values
    fun isBackendOutOfSync(): Boolean {

        // Starts out of sync and only clears when one of the checks below finds a match.
        var backendOutOfSync = true

        val subscriptionInfoFromBillingLibrary = billingInfo
        var subscriptionIdFromBillingLibrary: String? = null

        // An empty billing ID counts as absent here. The old billing ID and the backend ID further
        // down are only checked for null.
        if(subscriptionInfoFromBillingLibrary != null
            && !subscriptionInfoFromBillingLibrary.billingID.isNullOrEmpty()) {
            subscriptionIdFromBillingLibrary = subscriptionInfoFromBillingLibrary.billingID
        }

        val subscriptionInfoFromBE = backendInfo
        var subscriptionIdFromBE : String? = null

        if(subscriptionInfoFromBE?.billingID != null) {
            subscriptionIdFromBE = subscriptionInfoFromBE.billingID
        }

        // Any non-empty ID from the billing library means in sync, whatever the backend holds.
        if(subscriptionIdFromBillingLibrary != null) {
            backendOutOfSync = false

        } else if(subscriptionInfoFromBE != null && subscriptionInfoFromBE.platform != null) {

            // With no billing library ID, the flag set by saveAccountFeatures or
            // saveSubscriptionForBackend decides. It is only trusted when the backend also
            // reported a platform.
            backendOutOfSync = !subscriptionInfoFromBE.isSameSubscriptionAsBillingLibrary
        }

        // Still out of sync: fall back to comparing the old billing library subscription with the backend one
        if(backendOutOfSync) {

            val oldSubscriptionInfoFromBillingLibrary = oldBillingInfo
            var oldSubscriptionIdFromBillingLibrary: String? = null
            if(oldSubscriptionInfoFromBillingLibrary?.billingID!= null) {
                oldSubscriptionIdFromBillingLibrary = oldSubscriptionInfoFromBillingLibrary.billingID
            }

            // Matches when the backend still holds the purchase the billing library reported
            // earlier.
            if(oldSubscriptionInfoFromBillingLibrary != null && oldSubscriptionIdFromBillingLibrary != null
                && subscriptionInfoFromBE != null && subscriptionIdFromBE != null
                && oldSubscriptionIdFromBillingLibrary == subscriptionIdFromBE) {

                backendOutOfSync = false
            }
        }

        return backendOutOfSync
    }

    /**
     * Returns epoch milliseconds, or null when no backend copy is stored or it has no expiry. It
     * also restores backendInfo from preferences as a side effect.
     */
    fun getBackendExpiryTime(service: PreferenceService): Long? {

        var expiryTime: Long? = null
        if(backendInfo == null) {
            val subscriptionSaved = service.getString("ww_subscription_from_backend")

            if (subscriptionSaved != null) {
                backendInfo = JsonParser.buildGson()
                    .fromJson(subscriptionSaved, SubscriptionInfo::class.java)
            }
        }

        val subscriptionInfo = backendInfo
        val expiryDateTimeStringFromBE = subscriptionInfo?.expiryDateTime

        if(expiryDateTimeStringFromBE != null) {

            // This formatter has no zone set, so Joda parses in the default zone. A malformed
            // string makes parseDateTime throw IllegalArgumentException.
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            val dateTime = formatter.parseDateTime(expiryDateTimeStringFromBE)
            val milliSeconds =  dateTime.toDate().time

            expiryTime = milliSeconds
        }

        return expiryTime
    }

    /**
     * What syncing the subscription to the account found: no account, the billing library's copy,
     * or the backend's.
     */
    sealed class SyncState
    object VisitorState : SyncState()
    object BillingState : SyncState()
    object BackendState : SyncState()

    /**
     * True when a backend copy is held or stored; getBackendExpiryTime restores a stored one.
     */
    fun hasBackendSubscription(): Boolean =
        backendInfo != null || preferenceService.contains("ww_subscription_from_backend")

    enum class SubscriptionPlatform(val value: String) {
        IOS("ios"),
        ANDROID("android"),
        STRIPE("stripe")
    }
    /**
     * A billing library ID wins over the backend platform. A missing or unrecognised backend
     * platform also yields ANDROID.
     */
    fun getSubscriptionPlatform(): SubscriptionPlatform {
        // Always identify the platform based on these values,
        //ANDROID if the billingInfo.billingId exists else use the backendInfo.platform value. If both doesn't exist, then consider it to be ANDROID.
        // This is to make it default as ANDROID, when billingInfo or backendInfo has no billingId or platform coming from server.

        return if (billingInfo?.billingID != null) {
            SubscriptionPlatform.ANDROID
        } else {
            val backendPlatform = backendInfo?.platform
            backendPlatform?.let { platform ->
                when (backendPlatform.lowercase(Locale.ROOT)) {
                    SubscriptionPlatform.IOS.value -> SubscriptionPlatform.IOS
                    SubscriptionPlatform.STRIPE.value -> SubscriptionPlatform.STRIPE
                    else -> SubscriptionPlatform.ANDROID
                }
            } ?: SubscriptionPlatform.ANDROID
        }
    }

    /**
     * Returns the expiry as "yyyy-MM-dd HH:mm:ss" in the device's default zone. Calendar.add
     * clamps the day, so one month after the 31st lands on the last day of a shorter month.
     */
    fun calculateExpiryDate(currentTime: Long, subscriptionId: String): String {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(currentTime)
        // The monthly plan expires after a month, any other plan after a year
        if(subscriptionId == "alnelin_subscription_1") {
            calendar.add(Calendar.MONTH, 1)
        } else {
            calendar.add(Calendar.YEAR, 1)
        }
        val expiryDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar.getTimeInMillis()).toString()

        return expiryDate
    }

    /**
     *  This logic is to display subscription expiry date for premium accounts.
     *  Returns null when no expiry date is known.
     */
    fun getExpiryDateFormatted(): String? {

        // The billing library's expiry takes priority. The backend's is used only when that is
        // null.
        val subscriptionInfo = billingInfo

        // Logic for billing subscription expiry date from googlePlay
        var dateTimeString = subscriptionInfo?.expiryDateTime

        //  Logic for backend subscription expiry date, to fetch and test without billing subscription active
        if(dateTimeString == null) {

            val subscriptionBE = backendInfo
            val expiryDateTime = subscriptionBE?.expiryDateTime

            dateTimeString = expiryDateTime
        }

        // Convert the date time from utc to location time zone
        if(dateTimeString != null) {

            // Stored expiry strings are read as UTC and then shifted into the location's zone. An
            // expiry at 20:00 UTC on a month's last day shows as the 1st of the next month in a
            // zone ten hours ahead.
            val tzUtc = TimeZone.getTimeZone("UTC")

            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                .withZone(DateTimeZone.forTimeZone(tzUtc))

            val locationTimeZone = DataFacade.instance.resolveTimeZone()
            val dateTime = formatter.parseDateTime(dateTimeString)
                .withZone(DateTimeZone.forTimeZone(locationTimeZone))

            // The month name follows the device's default locale.
            val printer = DateTimeFormat.forPattern("d MMMM yyyy")

            return printer.print(dateTime.toLocalDateTime())
        } else {
            return null
        }
    }

    /**
     * Clears the stored sync flag and the backend copy, then recomputes userType.
     */
    fun onSubscriptionSynced() {
        // Local post sync purging the preference values
        preferenceService.remove("be_ww_premium_subscription_synced")
        removeBackendSubscription()
    }

    /**
     * Clears both the stored JSON and the in-memory copy so getBackendExpiryTime cannot restore it
     * again.
     */
    fun removeBackendSubscription() {
        Timber.tag("SubscriptionStatus").d("removeSubscriptionForBE() ****")
        preferenceService.remove("ww_subscription_from_backend")
        backendInfo = null
        updateUserType()
    }

    /**
     * Creates backendInfo if needed, records whether the subscription matches the billing
     * library's, and stores the prices as the currency symbol followed by whole units.
     */
    fun saveAccountFeatures(subscription: Subscription?, monthlyCost: Long?, annualCost: Long?) {
        Timber.tag("SubscriptionStatus").d("saveAccountFeatureFromBE ${monthlyCost} || $annualCost")

        if(backendInfo == null) {
            backendInfo = SubscriptionInfo()
        }

        // When the subscription matches, the backend's expiry and data are copied onto billingInfo
        // and persisted before the match flag is set.
        if(subscription != null && isSameSubscription(subscription)) {

            // Same subscription as the billing library: sync the expiry dateTime and data
            // from the backend onto billingInfo.
            billingInfo?.expiryDateTime = subscription.subscriptionExpiryDateTime
            billingInfo?.data = subscription.data
            SubscriptionStatus.saveBillingSubscription()

            backendInfo?.isSameSubscriptionAsBillingLibrary = true
        } else {
            backendInfo?.isSameSubscriptionAsBillingLibrary = false
        }

        val currencySymbol = SubscriptionStatus.currencySymbol

        if (monthlyCost != null) {

            val monthlySubscriptionCost = (currencySymbol + monthlyCost.toInt())
            backendInfo?.monthlyCost = monthlySubscriptionCost
        }

        if (annualCost != null) {
            val annualSubscriptionCost = currencySymbol + annualCost.toInt()
            backendInfo?.annualCost = annualSubscriptionCost

            // Long division truncates. An annual cost of 100 gives a per-month figure of 8, not
            // 8.33.
            val yearlyCostInmonth = (annualCost / 12).toInt()
            val yearlySubscriptionCostInMonth = currencySymbol + yearlyCostInmonth
            backendInfo?.annualCostInMonth = yearlySubscriptionCostInMonth
        }

        // Saving the JSON data string coming from backend
        backendInfo?.data = subscription?.data
        SubscriptionStatus.saveBackendSubscription()
    }

    /**
     * Saves the backend's subscription. If the billing library still cannot be matched afterwards,
     * an expiry timer event is posted.
     */
    fun saveSubscriptionForBackend(subscription: Subscription) {

        Timber.tag("SubscriptionStatus").d("saveSubscriptionForBE ${subscription.billingId} || ${subscription.subscriptionExpiryDateTime}")

        if(backendInfo == null) {
            backendInfo = SubscriptionInfo()
        }

        // Check if the subscription has the same billingId as in the SubscriptionStatus,
        // if it's same then again saving the expiry dateTime and data from backend to billingInfo (to keep it updated)

        if(isSameSubscription(subscription)) {

            billingInfo?.expiryDateTime = subscription.subscriptionExpiryDateTime
            billingInfo?.data = subscription.data

            SubscriptionStatus.saveBillingSubscription()

            backendInfo?.isSameSubscriptionAsBillingLibrary = true
        } else {
            backendInfo?.isSameSubscriptionAsBillingLibrary = false
        }

        // Propagating the billingID, subscriptionId, platform, expiryDateTime and data from backend to backendInfo

        backendInfo?.billingID = subscription.billingId
        backendInfo?.subscriptionId = subscription.subscriptionId
        backendInfo?.platform = subscription.platform
        backendInfo?.expiryDateTime = subscription.subscriptionExpiryDateTime

        backendInfo?.data = subscription.data

        // If the subscription info is having the expiry dateTime, also set isPremiumAccount to true.
        if(subscription.subscriptionExpiryDateTime != null) {
            // Only ever set to true here, so an absent expiry leaves any earlier premium flag in
            // place.
            backendInfo?.isPremiumAccount = true
        }

        SubscriptionStatus.saveBackendSubscription()
        // The check runs after the save so it sees the billing ID and match flag just written.
        if(isBackendOutOfSync()) {
            EventBus.getDefault().post(BillingSubscriptionSetExpiryTimerEvent())
        }
    }

    /**
     * A null backendInfo writes nothing and leaves the previously stored JSON in place. userType
     * is still recomputed.
     */
    fun saveBackendSubscription() {
        backendInfo?.let {
            val jsonString = JsonParser.buildGson().toJson(backendInfo)
            preferenceService.putString("ww_subscription_from_backend", jsonString)
        }

        SubscriptionStatus.updateUserType()
    }

    /**
     * Same as saveBackendSubscription, but under the billing library key. It also logs all three
     * sources.
     */
    fun saveBillingSubscription() {
        billingInfo?.let {
            val jsonString = JsonParser.buildGson().toJson(billingInfo)
            preferenceService.putString("ww_subscription_from_billing_library", jsonString)
        }

        SubscriptionStatus.updateUserType()
        SubscriptionStatus.logSubscriptionInfo()
    }

    /** One line per copy of the subscription, for the debug info screen. */
    fun getDebugLogs(): String =
        listOf("billing" to billingInfo, "old billing" to oldBillingInfo, "backend" to backendInfo)
            .joinToString("\n") { (name, info) ->
                "$name: ${info?.subscriptionId} until ${info?.expiryDateTime}, premium ${info?.isPremiumAccount}"
            } + "\nuserType: $userType"

    fun logSubscriptionInfo() {

        // Logging info from Billing library

        if(SubscriptionStatus.billingInfo != null) {

            Timber.tag("SubscriptionStatus").d("===== SubscriptionInfoFromBillingLibrary =====")
            Timber.tag("SubscriptionStatus").d("billingID: ${billingInfo?.billingID}")
            Timber.tag("SubscriptionStatus").d("orderID: ${billingInfo?.orderID}")
            Timber.tag("SubscriptionStatus").d("expiryDateTime: ${billingInfo?.expiryDateTime}")
            Timber.tag("SubscriptionStatus").d("purchaseDateTime: ${billingInfo?.purchaseDateTime}")
            Timber.tag("SubscriptionStatus").d("subscriptionId: ${billingInfo?.subscriptionId}")
            Timber.tag("SubscriptionStatus").d("periodType: ${billingInfo?.periodType}")
            Timber.tag("SubscriptionStatus").d("isPremiumAccount: ${billingInfo?.isPremiumAccount}")
            Timber.tag("SubscriptionStatus").d("platform: ${billingInfo?.platform}")
            Timber.tag("SubscriptionStatus").d("isAutoRenewing: ${billingInfo?.isAutoRenewing}")
            Timber.tag("SubscriptionStatus").d("data: ${billingInfo?.data}")
            Timber.tag("SubscriptionStatus").d("userType: ${SubscriptionStatus.userType}")
            Timber.tag("SubscriptionStatus").d("isFreeTrailPeriodAvailable: ${billingInfo?.isFreeTrailPeriodAvailable}")

        } else {
            Timber.tag("SubscriptionStatus").d("===== SubscriptionInfoFromBillingLibrary empty =====")
        }

        // Logging info from Billing library
        val oldBillingInfo = SubscriptionStatus.oldBillingInfo

        if(oldBillingInfo != null) {

            Timber.tag("SubscriptionStatus").d("===== OLD SubscriptionInfoFromBillingLibrary =====")
            Timber.tag("SubscriptionStatus").d("billingID: ${oldBillingInfo.billingID}")
            Timber.tag("SubscriptionStatus").d("orderID: ${oldBillingInfo.orderID}")
            Timber.tag("SubscriptionStatus").d("expiryDateTime: ${oldBillingInfo.expiryDateTime}")
            Timber.tag("SubscriptionStatus").d("purchaseDateTime: ${oldBillingInfo.purchaseDateTime}")
            Timber.tag("SubscriptionStatus").d("subscriptionId: ${oldBillingInfo.subscriptionId}")
            Timber.tag("SubscriptionStatus").d("periodType: ${oldBillingInfo.periodType}")
            Timber.tag("SubscriptionStatus").d("isPremiumAccount: ${oldBillingInfo.isPremiumAccount}")
            Timber.tag("SubscriptionStatus").d("platform: ${oldBillingInfo.platform}")
            Timber.tag("SubscriptionStatus").d("isAutoRenewing: ${oldBillingInfo.isAutoRenewing}")
            Timber.tag("SubscriptionStatus").d("data: ${oldBillingInfo.data}")
            Timber.tag("SubscriptionStatus").d("userType: ${SubscriptionStatus.userType}")
            Timber.tag("SubscriptionStatus").d("isFreeTrailPeriodAvailable: ${oldBillingInfo.isFreeTrailPeriodAvailable}")
        } else {
            Timber.tag("SubscriptionStatus").d("===== OLD SubscriptionInfoFromBillingLibrary empty =====")
        }

        // JSON string coming from BE-API
        val subscriptionInfoBE = SubscriptionStatus.backendInfo

        if(subscriptionInfoBE != null) {

            Timber.tag("SubscriptionStatus").d( "====== SubscriptionInfoFromBE ======")
            Timber.tag("SubscriptionStatus").d("billingID: ${subscriptionInfoBE.billingID}")
            Timber.tag("SubscriptionStatus").d( "orderID: ${subscriptionInfoBE.orderID}")
            Timber.tag("SubscriptionStatus").d( "expiryDateTime: ${subscriptionInfoBE.expiryDateTime}")
            Timber.tag("SubscriptionStatus").d( "purchaseDateTime: ${subscriptionInfoBE.purchaseDateTime}")
            Timber.tag("SubscriptionStatus").d( "subscriptionId: ${subscriptionInfoBE.subscriptionId}")
            Timber.tag("SubscriptionStatus").d( "periodType: ${subscriptionInfoBE.periodType}")
            Timber.tag("SubscriptionStatus").d( "isPremiumAccount: ${subscriptionInfoBE.isPremiumAccount}")
            Timber.tag("SubscriptionStatus").d( "platform: ${subscriptionInfoBE.platform}")
            Timber.tag("SubscriptionStatus").d( "isAutoRenewing: ${subscriptionInfoBE.isAutoRenewing}")
            Timber.tag("SubscriptionStatus").d( "data: ${subscriptionInfoBE.data}")
            Timber.tag("SubscriptionStatus").d("userType: ${SubscriptionStatus.userType}")
            Timber.tag("SubscriptionStatus").d( "isSameSubscriptionAsBillingLibrary: ${subscriptionInfoBE.isSameSubscriptionAsBillingLibrary}")
        } else {
            Timber.tag("SubscriptionStatus").d("===== SubscriptionInfoFromBE empty =====")
        }
    }


    /**
     * Built only from the billing library. Null unless both billingId and subscriptionId are
     * present, and the backend copy is ignored.
     */
    fun getAccountSubscriptionInfo(): au.com.alnelin.common.client.account.SubscriptionInfo? {

        var accountSubscriptionInfo : au.com.alnelin.common.client.account.SubscriptionInfo? = null

        val billingId = billingInfo?.billingID
        val subscriptionId = billingInfo?.subscriptionId

        if(billingId != null && subscriptionId != null) {
            accountSubscriptionInfo = au.com.alnelin.common.client.account.SubscriptionInfo(billingId, subscriptionId)
        }

        return accountSubscriptionInfo
    }

    /**
     * No stored account email gives Undefined. The shadow email is compared ignoring case, and
     * premium status comes from isPremiumAccount.
     */
    fun updateUserType() {
        val accountEmail = preferenceService.getStringOrDefault("account_email_id", null)
        if(accountEmail != null) {
            val isShadowAccount = accountEmail.equals("shadow@company.example", true)
            userType = if(isShadowAccount && isPremiumAccount()) {
                UserType.PremiumShadow
            } else if(isShadowAccount) {
                UserType.Shadow
            } else if(isPremiumAccount()){
                UserType.PremiumNormal
            } else {
                UserType.Normal
            }
        } else {
            userType = UserType.Undefined
        }
    }
}
