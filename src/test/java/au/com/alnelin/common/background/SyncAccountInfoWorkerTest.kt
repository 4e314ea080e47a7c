package au.com.alnelin.common.background

import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.alnelin.AppTest
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import au.com.alnelin.features.settings.signIn
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The account sync the app queues when the account changes elsewhere. */
class SyncAccountInfoWorkerTest : AppTest() {

    @After
    fun ioThreads() = RxJavaPlugins.setIoSchedulerHandler(null)

    /** The sync's answer can come before the worker starts waiting for it (here always: its chain runs at once). */
    @Test
    fun syncAnsweredBeforeTheWorkerWaitsStillEnds() {
        signIn()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("alnelin@fcm").setData(mapOf("category" to "SilentNotification", "body" to "account.updated")).build())
        assertTrue(waitFor { WorkManager.getInstance(app).getWorkInfosByTag("SyncDataWorker").get().any { it.state == WorkInfo.State.ENQUEUED } })
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val result = worker("SyncDataWorker").startWork()
        assertTrue(waitFor { result.isDone })
        assertEquals(Result.success(), result.get())
    }
}
