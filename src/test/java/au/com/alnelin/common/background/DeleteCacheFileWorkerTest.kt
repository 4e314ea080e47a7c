package au.com.alnelin.common.background

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors

/** Job 67: the housekeeping worker, run by WorkManager, removes the overlay and timestamp video files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeleteCacheFileWorkerTest {

    @Test
    fun deletesOverlayAndVideoFiles() {
        val context = RuntimeEnvironment.getApplication()
        val overlay = File(context.filesDir, "ww_overlay_files/radar/1.png").apply { parentFile!!.mkdirs(); writeText("x") }
        val video = File(context.filesDir, "timestamp_videos/1.mp4").apply { parentFile!!.mkdirs(); writeText("x") }
        val kept = File(context.filesDir, "other.txt").apply { writeText("x") }

        val executor = Executors.newSingleThreadExecutor()
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                DeleteCacheFileWorker_AssistedFactory_Impl().create(appContext, workerParameters)
        }
        WorkManager.initialize(
            context,
            Configuration.Builder().setDefaultProcessName(context.packageName).setExecutor(executor).setTaskExecutor(executor).setWorkerFactory(factory).build()
        )
        val request = OneTimeWorkRequest.Builder(DeleteCacheFileWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(request).result.get()
        var info = WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!
        repeat(100) { if (!info.state.isFinished) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); info = WorkManager.getInstance(context).getWorkInfoById(request.id).get()!! } }

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertFalse(overlay.parentFile!!.parentFile!!.exists())
        assertFalse(video.parentFile!!.exists())
        assertTrue(kept.exists())
    }
}
