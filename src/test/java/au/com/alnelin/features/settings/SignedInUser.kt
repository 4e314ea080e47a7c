package au.com.alnelin.features.settings

import au.com.alnelin.AppTest
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.preferences.SharedPreferenceService
import au.com.alnelin.db.DatabaseHelper
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** Calls the API stand-in as the app's REST client does and answers its JSON. */
fun AppTest.api(method: String, path: String, body: String? = null): JsonElement {
    val call = URL(System.getProperty("alnelin.api.url") + "v2/key/" + path).openConnection() as HttpURLConnection
    call.requestMethod = method
    if (body != null) {
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write(body.toByteArray()) }
    }
    return JsonParser.parseString((if (call.responseCode < 400) call.inputStream else call.errorStream).reader().readText())
}

/** The user has an account on the stand-in and is signed in: the app's database holds it as sign-in stores it. */
fun AppTest.signIn(): String {
    val account = api("POST", "accounts/register.json", """{"email":"alerts@example.com","password":"secret1","fullName":"Ada Alerts"}""")
    val uid = account.asJsonObject["uid"].asString
    DatabaseHelper.instance!!.addAccount(Account().also { it.uid = uid; it.email = "alerts@example.com"; it.firstName = "Ada"; it.lastName = "Alerts" }, SharedPreferenceService(app))
    return uid
}

/** The device's location as the location service keeps it after a fix: the stand-in's place named [name]. */
fun AppTest.deviceAt(name: String) {
    val place = api("GET", "search.json?query=" + name).asJsonArray.first { it.asJsonObject["name"].asString == name }
    SharedPreferenceService(app).putString("device_location", place.toString())
}
