package au.com.alnelin.features.widget.configuration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The widgets' configuration activity: hosts WidgetSettingsConfigurationFragment, which reads the
 * widget id from its arguments. The fragments store each choice as it is made, so the result is
 * RESULT_OK with the widget id from the start and leaving the screen keeps the widget.
 */
@AndroidEntryPoint
class WidgetSettingsConfigurationActivity : Hilt_WidgetSettingsConfigurationActivity() {

    /**
     * The screen's own empty layout (ActivityWidgetSettingsConfigurationBinding): the fragments
     * fill the content view, as WidgetSettingsConfigurationFragment's own transaction expects.
     */
    override fun getContentLayoutId() = R.layout.activity_widget_settings_configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        val appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        if (savedInstanceState == null) {
            val fragment = WidgetSettingsConfigurationFragment()
            fragment.arguments = bundleOf(AppWidgetManager.EXTRA_APPWIDGET_ID to appWidgetId)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, "WidgetSettingsConfigurationFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }
    }
}
