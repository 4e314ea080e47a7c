package au.com.alnelin.common.dialogs

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import au.com.alnelin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-run country choice closes on a pick and reports the picked country's index to its host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectCountryDialogTest {

    class HostActivity : FragmentActivity(), SelectCountryDialog.IChooseCountry {
        val chosen = mutableListOf<Int>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onCountrySelected(countryId: Int) {
            chosen.add(countryId)
        }
    }

    @Test
    fun pickingUnitedKingdomReportsItsIndex() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val dialogFragment = SelectCountryDialog()
        dialogFragment.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val dialog = dialogFragment.dialog as AlertDialog
        assertEquals(3, dialog.listView.adapter.count)
        dialog.listView.performItemClick(null, 1, 1)

        assertEquals(listOf(1), activity.chosen)
        assertFalse(dialog.isShowing)
    }
}
