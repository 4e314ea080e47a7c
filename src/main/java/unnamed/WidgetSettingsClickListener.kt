/*
 * Handles three clicks in WidgetSettingsConfigurationFragment, chosen by eventType. Type 0
 * confirms the widget configuration by returning the widget id to the host activity and closing
 * it. Type 1 flips the transparent-background switch, saves the matching background, then asks the
 * widget manager to update the widget. Any other type shows WidgetLocationConfigurationFragment in
 * the master placeholder under a fixed tag.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import au.com.alnelin.R
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationFragment

class WidgetSettingsClickListener(val fragment: WidgetSettingsConfigurationFragment, val eventType: Int) : View.OnClickListener {
    override fun onClick(view: View): Unit {
        val settingsFragment = fragment
        when (eventType) {
            0 -> {
                val resultValue = Intent()
                resultValue.putExtra("appWidgetId", settingsFragment.appWidgetId)
                // Result code -1 is Activity.RESULT_OK, and the appWidgetId extra names the widget
                // whose configuration finished.
                settingsFragment.requireActivity().setResult(-1, resultValue)
                settingsFragment.requireActivity().finish()
            }
            1 -> {
                // Toggles the switch, stores the matching background and refreshes the widget
                var oldVal = false
                // With no binding the old value stays false, so the switch is not touched but
                // TRANSPARENT is still chosen.
                if (settingsFragment.binding != null) {
                    oldVal = settingsFragment.binding!!.transparentBackgroundSwitch.isChecked()
                }
                if (settingsFragment.binding != null) {
                    settingsFragment.binding!!.transparentBackgroundSwitch.setChecked(oldVal.not())
                }
                // The background follows the flipped switch: a switch that was off turns on and
                // gives TRANSPARENT, and one that was on gives SOLID.
                val newVal = if (oldVal.not()) WidgetBackground.TRANSPARENT else WidgetBackground.SOLID
                val viewModel = settingsFragment.viewModel
                // Without a widgetType nothing is saved or updated, though the switch has already
                // flipped.
                if (viewModel.widgetType != null) {
                    val widgetType = viewModel.widgetType
                    viewModel.localRepository.saveWidgetBackground(viewModel.widgetId, widgetType!!.type, newVal.type)
                }
                if (settingsFragment.viewModel.widgetType != null) {
                    settingsFragment.widgetManager.updateWidget(settingsFragment.requireContext(), settingsFragment.viewModel.widgetType!!)
                }
            }
            else -> {
                var fragment: Fragment? = null
                val findFragmentByTag = settingsFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("WidgetLocationConfigurationFragment")
                if (findFragmentByTag is WidgetLocationConfigurationFragment) {
                    fragment = findFragmentByTag
                }
                // A tagged fragment is reused only while it is added. Otherwise a new instance is
                // created under the same tag.
                if (fragment == null || fragment.isAdded().not()) {
                    fragment = WidgetLocationConfigurationFragment()
                }
                val beginTransaction = settingsFragment.requireActivity().getSupportFragmentManager().beginTransaction()
                beginTransaction.k(R.id.master_fragment_placeholder, fragment, "WidgetLocationConfigurationFragment")
                // Transition 0 is FragmentTransaction.TRANSIT_NONE, so no transition animation is
                // set.
                beginTransaction.setTransition(0)
                beginTransaction.d("back_stack")
                beginTransaction.e()
            }
        }
    }
}
