package au.com.alnelin.features.settings.accounts

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.location.Location
import au.com.alnelin.AppTest
import au.com.alnelin.common.background.LocationUploadWorker
import au.com.alnelin.common.background.LocationWorker
import au.com.alnelin.common.background.runWork
import au.com.alnelin.common.background.worker
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.settings.api as callApi
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CompletableFuture

/** Calls the API stand-in as another device would (an account made elsewhere); answers the status and body. */
fun api(method: String, path: String, body: String): Pair<Int, JsonObject> =
    (URL(System.getProperty("alnelin.api.url") + "v2/key/" + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        if (body.isNotEmpty()) {
            doOutput = true
            outputStream.write(body.toByteArray())
        }
        val text = (if (responseCode < 400) inputStream else errorStream).readBytes().decodeToString()
        responseCode to JsonParser.parseString(text).asJsonObject
    }

/** Registers an account on the stand-in and answers its uid. */
fun register(email: String, password: String, name: String): String =
    api("POST", "accounts/register.json", """{"email":"$email","password":"$password","fullName":"$name"}""").second.get("uid").asString

/** Types [text] into the [index]th Compose text field of [activity] or, with no activity, of the dialog on top. */
fun AppTest.type(activity: Activity?, index: Int, text: String) {
    val fields = (if (activity == null) dialogNodes() else nodes(activity)).filter { SemanticsActions.SetText in it.config }
    fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    waitFor(1)
}

/** The Compose nodes of the dialog on top (Compose dialogs have their own window). */
fun dialogNodes(): List<SemanticsNode> {
    fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
    val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
    return views(dialog.window!!.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
}

/** Taps what shows [text] in the dialog on top. */
fun AppTest.tapInDialog(text: String) {
    var node = dialogNodes().first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString("") == text }
    while (SemanticsActions.OnClick !in node.config) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    waitFor(1)
}

/** Signs in on the sign-in screen; it closes once the account is stored. */
fun AppTest.signIn(email: String, password: String) {
    val signIn = open(au.com.alnelin.features.settings.signin.SignInActivity::class.java)
    type(signIn, 0, email)
    type(signIn, 1, password)
    clickText(signIn, "Sign in")
    check(waitFor { signIn.isFinishing }) { "sign-in did not finish: ${texts(signIn)}" }
    check(waitFor { au.com.alnelin.db.DatabaseHelper.instance!!.getAccount().email == email }) { "no account stored for $email" }
}

/**
 * The account [uid] on the stand-in lists this device with the push [token], the app's database keeps that device, and
 * a follow-me fix handed to the location worker reaches it on the stand-in.
 */
fun AppTest.checkDeviceKeptAndFollowed(uid: String, token: String) {
    val devices = { callApi("GET", "accounts/$uid/devices.json").asJsonArray.map { it.asJsonObject } }
    val kept = { CompletableFuture.supplyAsync { DatabaseHelper.instance!!.getDevice() }.get() }
    check(waitFor { devices().size == 1 && kept()?.uid == devices()[0]["uid"].asString }) { "device ${kept()} not kept as on the server: ${devices()}" }
    check(devices()[0]["token"].asString == token && kept()?.token == token) { "not the token $token: ${devices()}, ${kept()}" }
    // Making a follow-me alert queues the location work; Play services' fused provider would hand it the fix.
    app.workerManager.enqueueOneTimeLocationWork()
    (worker("LocationWorkerOnetime") as LocationWorker).handleLocationChanged(Location("fused").apply { latitude = -37.81; longitude = 144.96 })
    runWork(LocationUploadWorker::class.java.name)
    check(devices()[0]["lat"]?.asString == "-37.81" && devices()[0]["lng"]?.asString == "144.96") { "no position on the device: ${devices()}" }
}
