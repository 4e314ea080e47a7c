/*
 * Receives Firebase Cloud Messaging callbacks and turns them into stored state and background
 * work. On creation it moves a token left in the old "fcmPref" file into the preference service,
 * and forces a sync if that token was never synced. Each incoming data message is logged to
 * preferences and then routed by its "category" value to a WorkManager job that needs network.
 * Silent messages are routed instead by their "body" to an account update or delete. New tokens
 * are saved and handed to PushNotificationManager for syncing with the server.
 */
package au.com.alnelin.features.push_notifications

import android.content.Context
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.background.CustomAlertNotificationWorker
import au.com.alnelin.common.background.DeleteAccountWorker
import au.com.alnelin.common.background.RainAlertNotificationWorker
import au.com.alnelin.common.background.WarningNotificationWorker
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.utils.DateUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService @Inject constructor() : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var workerManager: WorkerManager

    override fun onCreate() {
        // super.onCreate() has to run first, since the Hilt base class injects the lateinit fields
        // there and they are read below.
        super.onCreate()

        // Move a token stored in the old "fcmPref" preferences file into the preference service
        val fcmPref = AlneLinApplication.getInstance()
            .getSharedPreferences("fcmPref", Context.MODE_PRIVATE)
        // Was the token already synced with the server?
        val fcmPrefTokenSynced = fcmPref.getBoolean("fcmtokensync", false)
        // Get the token
        val fcmPrefToken = fcmPref.getString("fcmtoken", null)
        // A token is moved only if it is still in the old file; its keys are then removed, so
        // later starts skip this block.
        if (fcmPrefToken != null) {
            // Save the token
            preferenceService.putString("push_notification_token", fcmPrefToken)
            // Clear the token
            fcmPref.edit {
                remove("fcmtoken")
                remove("fcmtokensync")
            }
            // A token already marked as synced is only copied. An unsynced one goes through
            // syncPushToken, which still does nothing until a location is selected.
            if (!fcmPrefTokenSynced) {
                // Force a sync
                pushNotificationManager.syncPushToken()
                return
            }
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Debug info only grows: each message's data map is appended on a new line, so starting
        // from "" the first message gives "\n{category=...}". It is stored now and written again
        // at the end with any silent-sync markers.
        var debugInfo = preferenceService.getStringOrDefault("push_notification_debug_info", "")
        debugInfo = "$debugInfo\n${remoteMessage.data}"
        preferenceService.putString("push_notification_debug_info", debugInfo)

        val dateTime = DateUtils.getNowDateTime().toString()
        // Log info is overwritten, keeping just the latest message with its time.
        val logInfo = "message received at $dateTime \n${remoteMessage.data}"

        preferenceService.putString("push_notification_log_info", logInfo)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // A data message whose category matches none of the four branches is only logged.
            if ("ForecastRadarNotification" == remoteMessage.data["category"]) {
                // The rain worker gets just these four keys; a key missing from the message is
                // passed as null.
                val data = workDataOf(
                    "category" to remoteMessage.data["category"],
                    "notification" to remoteMessage.data["notification"],
                    "redirect" to remoteMessage.data["redirect"],
                    "speech" to remoteMessage.data["speech"]
                )

                // Each job waits for a connected network before it runs.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val userWorker =
                    OneTimeWorkRequest.Builder(RainAlertNotificationWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .addTag("RainAlertNotiWorker")
                        .build()
                WorkManagerImpl.getInstance(workerManager.context)
                    .enqueue(userWorker)
            } else if ("WeatherWarningNotification" == remoteMessage.data["category"]) {
                // Warning and custom alert workers get every data pair copied unchanged.
                val data = Data.Builder()
                for ((key, value) in remoteMessage.data) {
                    data.put(key, value)
                }
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val userWorker = OneTimeWorkRequest.Builder(WarningNotificationWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data.build())
                    .addTag("WarningNotiWorker")
                    .build()
                WorkManagerImpl.getInstance(workerManager.context)
                    .enqueue(userWorker)
            } else if ("AlertNotification" == remoteMessage.data["category"]) {
                val data = Data.Builder()
                for ((key, value) in remoteMessage.data) {
                    data.put(key, value)
                }
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val userWorker =
                    OneTimeWorkRequest.Builder(CustomAlertNotificationWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(data.build())
                        .addTag("CustomAlertWorker")
                        .build()
                WorkManagerImpl.getInstance(workerManager.context)
                    .enqueue(userWorker)
            } else if ("SilentNotification" == remoteMessage.data["category"]) {
                // Silent messages choose their action by "body"; a body matching neither sync type
                // leaves only this marker in the debug info.
                debugInfo += "\nCATEGORY_SILENT_SYNC_DATA_WITH_SERVER_ALERT" + " with " + remoteMessage.data["category"]
                if (AccountSyncType.UPDATED.syncType == remoteMessage.data["body"]) {
                    debugInfo += "\nCATEGORY_SILENT_SYNC_DATA_WITH_SERVER_ALERT" + " if"
                    // An account update is handed on with the whole data map.
                    workerManager.scheduleSyncData(remoteMessage.data)
                } else if (AccountSyncType.DELETED.syncType == remoteMessage.data["body"]) {
                    debugInfo += "\nCATEGORY_SILENT_SYNC_DATA_WITH_SERVER_ALERT" + " else createDeleteAccountRequest"
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    // Account deletion carries no input data.
                    val userWorker = OneTimeWorkRequest.Builder(DeleteAccountWorker::class.java)
                        .setConstraints(constraints)
                        .addTag("DeleteAccountWorker")
                        .build()
                    WorkManagerImpl.getInstance(workerManager.context)
                        .enqueue(userWorker)
                }
            }
        }
        // Writing again keeps the markers added above; for other categories it stores the same
        // text as before.
        preferenceService.putString("push_notification_debug_info", debugInfo)
    }

    /**
     * The token is saved before the sync call, so it is kept even when syncPushToken returns early
     * for lack of a selected location, and it can be sent later.
     */
    override fun onNewToken(token: String) {
        Timber.tag("FMS").d("onNewToken token: %s", token)
        preferenceService.putString("push_notification_token", token)
        pushNotificationManager.syncPushToken()
    }

}
