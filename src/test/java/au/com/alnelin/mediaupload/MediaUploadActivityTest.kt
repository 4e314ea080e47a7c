package au.com.alnelin.mediaupload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkManager
import au.com.alnelin.AppTest
import au.com.alnelin.common.background.runWork
import au.com.alnelin.features.settings.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.UploadServer
import java.io.File

/** Sending a photo to the team: settings opens the form (Remote Config turns it on), the worker puts it in the S3 stand-in. */
class MediaUploadActivityTest : AppTest() {
    private val receiver = UploadServer()
    private val photo = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70, 0, 1, 2, 3)

    @Before
    fun startReceiver() {
        System.setProperty("alnelin.upload.url", receiver.start(0))
    }

    @After
    fun stopReceiver() {
        receiver.stop()
        System.clearProperty("alnelin.upload.url")
    }

    @Test
    fun photoWithDetailsReachesTheTeam() {
        val upload = formWithPhoto()
        fill(upload, "Ana Storm", "ana@example.com", "0412345678", "Hail over Bondi", "@anax", "@anainsta")
        clickText(upload, "Submit")
        assertTrue(texts(upload).toString(), "Thanks! We have received your upload." in texts(upload))
        runWork(FileUploadWorker::class.java.name, online = false)
        check(waitFor { receiver.objects.isNotEmpty() }) { "nothing reached the receiver" }
        val stored = receiver.objects.values.single()
        assertArrayEquals(photo, stored.bytes)
        assertEquals(
            mapOf("name" to "Ana Storm", "email" to "ana@example.com", "number" to "0412345678", "message" to "Hail over Bondi", "x_handle" to "@anax", "instagram_handle" to "@anainsta"),
            stored.metadata
        )
    }

    @Test
    fun missingNameIsRefused() {
        val upload = formWithPhoto()
        val queued = WorkManager.getInstance(app).getWorkInfosByTag(FileUploadWorker::class.java.name).get().size
        fill(upload, "", "ana@example.com")
        clickText(upload, "Submit")
        assertTrue(texts(upload).toString(), "Name is required" in texts(upload))
        assertEquals(queued, WorkManager.getInstance(app).getWorkInfosByTag(FileUploadWorker::class.java.name).get().size)
    }

    /** Settings -> "Send a photo or video", then the user picks a photo from the upload area. */
    private fun formWithPhoto(): MediaUploadActivity {
        // Remote Config's default (media_upload_feature_enable true) as FBConfigHandler stores it; no fetch reaches Firebase here.
        app.localRepository.setEnabledFlag(true)
        val settings = open(SettingsActivity::class.java)
        check(waitFor { "Send a photo or video" in texts(settings) }) { "no upload item in ${texts(settings)}" }
        clickText(settings, "Send a photo or video")
        val upload = followStarted() as MediaUploadActivity
        clickText(upload, "Send us your weather photos and videos.")
        val file = File(app.cacheDir, "storm.jpg").apply { writeBytes(photo) }
        val pick = shadowOf(upload).nextStartedActivityForResult
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor(1)
        return upload
    }

    /** Types [values] into the form's fields in order: name, email, number, message, X, Instagram. */
    private fun fill(activity: Activity, vararg values: String) {
        values.forEachIndexed { i, value ->
            nodes(activity).filter { SemanticsActions.SetText in it.config }[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            waitFor(1)
        }
    }
}
