package au.com.alnelin.customweatheralert.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the custom weather alert screens under a toolbar that keeps clear of the status bar: the alert list first,
 * then the create steps, each added on top of the one before.
 */
@AndroidEntryPoint
class CustomWeatherAlertActivity : Hilt_CustomWeatherAlertActivity() {

    companion object {
        const val defaultFlags = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_weather_alert)
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.text_menu_custom_weather_alert)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only the top padding follows the status bar; the other paddings stay as laid out.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBar.top, view.paddingRight, view.paddingBottom)
            WindowInsetsCompat.CONSUMED
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, CustomWeatherAlertListFragment()).commit()
        }
    }

    /** Shows the next step of the flow; back returns to the step before. */
    fun showStep(fragment: androidx.fragment.app.Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
