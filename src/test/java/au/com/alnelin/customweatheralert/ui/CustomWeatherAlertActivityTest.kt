package au.com.alnelin.customweatheralert.ui

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.AppTest
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import androidx.work.ListenableWorker.Result
import au.com.alnelin.common.background.runWork
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ui.dialog.AlertConfirmationDialog
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment
import au.com.alnelin.customweatheralert.ui.list.CustomAlertListAdapter
import au.com.alnelin.customweatheralert.ui.list.SubscriptionBottomDialog
import au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog.WeatherTypeSelectionDialog
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Custom weather alerts are premium; a premium user creates one (location, months, one condition, mute period), turns
 * one off and edits it (its saved values fill the steps) and deletes one; step 2's info icons open the help and info;
 * a push received opens from the alerts' history with the conditions it met.
 */
class CustomWeatherAlertActivityTest : AppTest() {

    @After
    fun free() {
        SubscriptionStatus.backendInfo = null
    }

    /** A premium user in Sydney names a new alert and goes on to step 2. */
    private fun newAlertAtStepTwo(name: String): CustomWeatherAlertActivity {
        pickLocation("Syd", "Sydney")
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        val screen = open(CustomWeatherAlertActivity::class.java)
        clickText(screen, "Create a new location alert")
        screen.findViewById<EditText>(R.id.nameEditText)!!.setText(name)
        clickText(screen, "Next")
        waitFor { screen.findViewById<View>(R.id.weatherTypeView) != null }
        return screen
    }

    /** The mute step's confirmation after a save: its title, then its OK, which goes back to the list. */
    private fun confirm(screen: CustomWeatherAlertActivity): String {
        waitFor { screen.supportFragmentManager.fragments.any { it is AlertConfirmationDialog } }
        val dialog = screen.supportFragmentManager.fragments.single { it is AlertConfirmationDialog } as AlertConfirmationDialog
        val title = dialog.requireDialog().findViewById<TextView>(R.id.titleTextView)!!.text.toString()
        dialog.requireDialog().findViewById<View>(R.id.okButton)!!.performClick()
        waitFor(1)
        return title
    }

    @Test
    fun premiumUserCreatesAMaxTemperatureAlertAtTheAppsLocationAndDeletesIt() {
        val uid = signIn()
        pickLocation("Syd", "Sydney")
        // Only test code makes a user premium: the account's subscription as the backend reports it.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        val screen = open(CustomWeatherAlertActivity::class.java)
        clickText(screen, "Create a new location alert")
        assertTrue(texts(screen).contains("Sydney"))
        screen.findViewById<EditText>(R.id.nameEditText)!!.setText("Hot day")
        // Not in January.
        clickText(screen, "Jan")
        clickText(screen, "Next")
        waitFor { screen.findViewById<View>(R.id.weatherTypeView) != null }
        screen.findViewById<View>(R.id.weatherTypeView)!!.findViewById<View>(R.id.emptyView)!!.performClick()
        waitFor(1)
        // The dialog lists the weather types in order; the user taps "Max Temperature", which the server configures.
        val types = screen.supportFragmentManager.fragments.single { it is WeatherTypeSelectionDialog }.requireView().findViewById<RecyclerView>(R.id.weatherTypeSelectionRecyclerView)!!
        val row = types.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Max Temperature", row.findViewById<TextView>(R.id.weatherTypeNameTextView)!!.text.toString())
        row.performClick()
        waitFor(1)
        clickText(screen, "Next")
        clickText(screen, "Create alert")
        waitFor { api("GET", "accounts/$uid/notifications.json").asJsonArray.size() > 0 }
        assertEquals("Alert created", confirm(screen))

        val alert = api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject
        assertEquals("Hot day", alert["name"].asString)
        assertEquals(624, alert["location"].asJsonObject["id"].asInt)
        assertEquals(false to true, alert["notificationMonths"].asJsonObject.let { it["jan"].asBoolean to it["feb"].asBoolean })
        val condition = alert["notificationAlertConditions"].asJsonArray.single().asJsonObject
        assertEquals(2, condition["notificationAlertConditionType"].asJsonObject["id"].asInt)
        assertEquals(30.0 to 50.0, condition["tempRangeStart"].asDouble to condition["tempRangeEnd"].asDouble)
        // Back on the list, the new alert shows; a swipe deletes it on the server too.
        assertTrue(waitFor { texts(screen).contains("Sydney - Max Temperature") })
        (screen.findViewById<RecyclerView>(R.id.customAlertRecyclerView)!!.adapter as CustomAlertListAdapter).onItemSwiped(0)
        waitFor { !texts(screen).contains("Hot day") }
        assertTrue(texts(screen).contains("You have no custom weather alerts."))
        assertEquals(0, api("GET", "accounts/$uid/notifications.json").asJsonArray.size())
    }

    @Test
    fun premiumUserTurnsASavedAlertOffAndRenamesItWhichKeepsItsValues() {
        val uid = signIn()
        pickLocation("Syd", "Sydney")
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        // Saved earlier: max temperature 35 to 45 at Sydney, weekends only, muted 2 hours after it fires.
        val days = """{"mon":false,"tue":false,"wed":false,"thu":false,"fri":false,"sat":true,"sun":true}"""
        val months = """{"jan":true,"feb":true,"mar":true,"apr":true,"may":true,"jun":true,"jul":true,"aug":true,"sep":true,"oct":true,"nov":true,"dec":true}"""
        api("POST", "accounts/$uid/notifications.json", """{"name":"Hot day","notificationType":{"id":1},"location":{"id":624},"enabled":true,"notificationContacts":[],
            "notificationDays":$days,"notificationMonths":$months,"notificationTimeRanges":[{"startTime":360,"endTime":1260}],"mutePeriod":120,
            "notificationAlertConditions":[{"location":{"id":624},"notificationAlertConditionType":{"id":2},"group":0,"tempRangeStart":35,"tempRangeEnd":45}]}""")
        val screen = open(CustomWeatherAlertActivity::class.java)
        assertTrue(waitFor { texts(screen).contains("Hot day") })
        val row = { screen.findViewById<RecyclerView>(R.id.customAlertRecyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView }
        // Its switch turns it off on the server; the row then holds the alert as the server answers it (the switch flips at once).
        row().findViewById<CompoundButton>(R.id.enableSwitch)!!.performClick()
        assertTrue(waitFor { !api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject["enabled"].asBoolean
            && !(screen.findViewById<RecyclerView>(R.id.customAlertRecyclerView)!!.adapter as CustomAlertListAdapter).items[0].enabled })
        row().findViewById<View>(R.id.emptyView)!!.performClick()
        waitFor(1)
        val name = screen.findViewById<EditText>(R.id.nameEditText)!!
        assertEquals("Hot day", name.text.toString())
        name.setText("Very hot day")
        clickText(screen, "Next")
        assertTrue(waitFor { texts(screen).contains("Max Temperature") })
        clickText(screen, "Next")
        clickText(screen, "Save alert")
        assertEquals("Alert updated", confirm(screen))
        // The list shows what it held before until the server's answer takes its place.
        assertTrue(waitFor { screen.findViewById<RecyclerView>(R.id.customAlertRecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.primaryTextView)?.text.toString() == "Very hot day" })
        val alert = api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject
        val condition = alert["notificationAlertConditions"].asJsonArray.single().asJsonObject
        assertEquals(35.0 to 45.0, condition["tempRangeStart"].asDouble to condition["tempRangeEnd"].asDouble)
        assertEquals(days to 120, alert["notificationDays"].toString() to alert["mutePeriod"].asInt)
        // The edit kept it off, and the list, read again from the server, shows it so.
        assertFalse(alert["enabled"].asBoolean)
        assertFalse(row().findViewById<CompoundButton>(R.id.enableSwitch)!!.isChecked)
    }

    @Test
    fun aCustomAlertPushOpensFromTheHistoryWithTheConditionsItMet() {
        val uid = signIn()
        pickLocation("Syd", "Sydney")
        // Saved earlier: Sydney's max temperature between 20 and 30.
        val id = api("POST", "accounts/$uid/notifications.json", """{"name":"Warm day","notificationType":{"id":1},"location":{"id":624},"enabled":true,"notificationContacts":[],
            "notificationAlertConditions":[{"location":{"id":624},"notificationAlertConditionType":{"id":2},"group":0,"tempRangeStart":20,"tempRangeEnd":30}]}""").asJsonArray[0].asJsonObject["id"].asString
        // Its push, as Firebase hands it to the app; the worker fetches what it met and stores it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("alnelin@fcm").setData(mapOf(
            "category" to "AlertNotification", "notification" to """{"title":"Warm day ahead","body":"Max temperature 20 to 30"}""", "speech" to "Warm day ahead",
            "redirect" to """{"screen":"alert","parameters":{"eventUrl":"/accounts/$uid/notifications/$id/conditions"}}""")).build())
        assertEquals(Result.success(), runWork("CustomAlertWorker"))
        assertTrue(waitFor { DatabaseHelper.database!!.getPushNotifications(DataFacade.instance.defaults.countryCode).isNotEmpty() })

        val screen = open(CustomWeatherAlertActivity::class.java)
        assertTrue(waitFor { "Warm day ahead" in texts(screen) })
        clickText(screen, "Warm day ahead")
        // The first day of the week ahead whose forecast maximum the stand-in has in the range.
        val met = api("GET", "accounts/$uid/notifications/$id/conditions.json").asJsonObject["groupedNotificationAlertConditions"].asJsonArray[0].asJsonObject["occurrences"]
            .asJsonArray[0].asJsonObject["criteria"].asJsonArray.single().asJsonObject["match"].asJsonObject["temperature"].asDouble.toInt()
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Warm day ahead @ Sydney", "Max Temperature", "Temperature $met °C", "20 °C to 30 °C")))
    }

    @Test
    fun stepTwosInfoIconTellsWhatEachForecastWeatherTypeIs() {
        signIn()
        val screen = newAlertAtStepTwo("Hot day")
        screen.findViewById<View>(R.id.weatherTypeView)!!.findViewById<View>(R.id.infoView)!!.performClick()
        waitFor(1)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Help and info", "Max Temperature", "The highest temperature forecast for the day.")))
        // Back on step 2 under the screen's title.
        screen.onBackPressedDispatcher.onBackPressed()
        waitFor(1)
        assertTrue(texts(screen).containsAll(listOf("Custom weather alerts", "Weather type")))
    }

    @Test
    fun anAlertThatCannotBeSavedSaysWhyAndStaysOnTheLastStep() {
        signIn()
        val screen = newAlertAtStepTwo("Hot day")
        screen.findViewById<View>(R.id.weatherTypeView)!!.findViewById<View>(R.id.emptyView)!!.performClick()
        waitFor(1)
        val types = screen.supportFragmentManager.fragments.single { it is WeatherTypeSelectionDialog }.requireView().findViewById<RecyclerView>(R.id.weatherTypeSelectionRecyclerView)!!
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor(1)
        clickText(screen, "Next")
        // The server can't be reached.
        server.stop()
        clickText(screen, "Create alert")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        val step = screen.supportFragmentManager.fragments.single { it is CustomWeatherAlertMutePeriodFragment } as CustomWeatherAlertMutePeriodFragment
        assertEquals(View.GONE, step.binding.progressBar.visibility)
        assertTrue(screen.supportFragmentManager.fragments.none { it is AlertConfirmationDialog })
        assertTrue(texts(screen).contains("Create alert"))
    }

    @Test
    fun anAlertWithoutAConditionIsNotCreated() {
        val uid = signIn()
        val screen = newAlertAtStepTwo("No condition")
        clickText(screen, "Next")
        assertEquals("Please select a weather type.", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.findViewById<View>(R.id.weatherTypeView)!!.isShown)
        assertEquals(0, api("GET", "accounts/$uid/notifications.json").asJsonArray.size())
    }

    @Test
    fun freeUserIsOfferedTheSubscriptionInsteadOfANewAlert() {
        val screen = open(CustomWeatherAlertActivity::class.java)
        clickText(screen, "Create a new location alert")
        val sheet = screen.supportFragmentManager.findFragmentByTag("SubscriptionBottomDialog") as SubscriptionBottomDialog
        sheet.requireDialog().findViewById<View>(R.id.manageSubscriptionButton)!!.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
