/*
 * Handles a broadcast by appending a timestamped line to the stored SubscriptionStatus log. It
 * then queues a one-time SubscriptionExpiryWorker, which WorkManager runs only once a network
 * connection is available.
 */
package au.com.alnelin.common.background

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import au.com.alnelin.common.content.PreferenceService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionExpiryReceiver : Hilt_SubscriptionExpiryReceiver() {

    @Inject
    lateinit var preferenceService: PreferenceService

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The line is added after the stored text, so each broadcast lengthens the log.
        val status = preferenceService.getStringOrDefault("SubscriptionStatus", "") +
                "\n Alarm receiver:  onReceived called at ${Date()}"
        preferenceService.putString("SubscriptionStatus", status)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val oneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SubscriptionExpiryWorker::class.java)
                .setConstraints(constraints)
                .build()
        // Each broadcast enqueues a new request with no unique work name, so requests are not
        // merged.
        WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
    }

}
