package au.com.alnelin.features.settings.taborder

import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import au.com.alnelin.common.preferences.SharedPreferenceService
import au.com.alnelin.common.utils.MenuUtils
import com.au.alnelin.Tracking
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tab moved on the tab order screen is where the side menu's list puts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabOrderChangeHandlerTest {

    @Test
    fun droppedOrderIsTheMenuOrder() {
        val preferences = SharedPreferenceService(RuntimeEnvironment.getApplication())
        Tracking.firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val model = TabOrderViewModel(preferences)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = model.tabOrder.value.map { it.toInt() }
        assertEquals(MenuUtils.getMenuList(preferences), shown)

        // The rows after Rainfall was dragged to the top.
        val rows = mutableStateListOf(*shown.map { it to ("" to 0) }.toTypedArray())
        rows.add(0, rows.removeAt(1))
        TabOrderChangeHandler(rows, mutableStateOf<Job?>(null), model).invoke(1, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val expected = listOf(shown[1], shown[0]) + shown.drop(2)
        assertEquals(expected, model.tabOrder.value.map { it.toInt() })
        assertEquals(expected, MenuUtils.getMenuList(preferences))
    }
}
