package au.com.alnelin.common.location

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import au.com.alnelin.AppTest
import au.com.alnelin.common.utils.sendLocalBroadcast
import au.com.alnelin.features.favourites.FavoritesActivityTest
import au.com.alnelin.features.settings.inappprompts.InAppPromptsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** With the location change prompt on, a device that moved far from its location is told so once. */
@Config(shadows = [FavoritesActivityTest.AustralianGeocoder::class])
class LocationSwitchPromptManagerTest : AppTest() {
    /** What LocationService broadcasts when the fused provider (Play services, not here) reports a fix. */
    private fun deviceFix(latitude: Double, longitude: Double) {
        val fix = android.location.Location("fused").also { it.latitude = latitude; it.longitude = longitude }
        sendLocalBroadcast(app, Intent("com.ww.location.physical.change").putExtra("value", fix))
        waitFor(2)
    }

    @Test
    fun deviceFarFromItsLocationIsToldOnceOnTheNextScreen() {
        pickLocation("Syd", "Sydney")
        followStarted()
        val prompts = open(InAppPromptsActivity::class.java)
        nodes(prompts).filter { SemanticsProperties.ToggleableState in it.config }[1].config[SemanticsActions.OnClick].action!!.invoke()
        deviceFix(-33.87, 151.21)
        deviceFix(-37.81, 144.96)

        back()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You appear to be away from Sydney", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        open(InAppPromptsActivity::class.java)
        back()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
