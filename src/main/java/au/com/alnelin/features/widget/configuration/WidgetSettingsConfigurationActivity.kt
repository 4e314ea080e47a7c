package au.com.alnelin.features.widget.configuration

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The widgets' configuration activity: hosts WidgetSettingsConfigurationFragment, which reads the
 * widget id from its arguments and returns RESULT_OK with it when done.
 */
@AndroidEntryPoint
class WidgetSettingsConfigurationActivity : Hilt_WidgetSettingsConfigurationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Backing out leaves the host to discard the new widget.
        setResult(RESULT_CANCELED)
        val appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            val fragment = WidgetSettingsConfigurationFragment()
            fragment.arguments = bundleOf(AppWidgetManager.EXTRA_APPWIDGET_ID to appWidgetId)
            supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment, "WidgetSettingsConfigurationFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }
    }
}
