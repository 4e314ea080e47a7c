/*
 * Turns a dialog button or list-item press into one of five actions, chosen by the mode fixed at
 * construction, with firstArg and secondArg cast to the types that mode expects. Modes 1, 2 and 3
 * use the pressed id as an index into an array or list held in one of the arguments. Modes 0 to 3
 * each dismiss the dialog. The fallback branch takes every other mode value and leaves the dialog
 * open.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.dialogs.SelectCountryDialog
import au.com.alnelin.common.location.LocationSwitchPromptManager
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView
import au.com.alnelin.features.graphs.GraphsFragment
import au.com.alnelin.features.settings.settings.SettingsActivity
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import timber.log.Timber

public class DialogClickHandler(
  @JvmField val mode: Int,
  @JvmField val firstArg: Any?,
  @JvmField val secondArg: Any?
) : DialogInterface.OnClickListener {
  /**
   * Because of the !! calls, a null dialog throws in modes 0 to 3. In mode 0 this happens after
   * the settings screen has started. In mode 3 it happens before the listener is told.
   */
  public override fun onClick(dialog: DialogInterface?, id: Int) {
    when(this.mode) {
      0 -> {
        val activity = this.firstArg as AbstractActivity
        val builder = this.secondArg as MaterialAlertDialogBuilder
        // Both session entries are overwritten before settings open, so the next prompt doesn't
        // see the old session values.
        LocationSwitchPromptManager.preferenceService.putString("session_one", "")
        LocationSwitchPromptManager.preferenceService.putString("session_two", "")
        // The intent is built from the builder's context but started from the activity. The extra
        // asks settings to open on its country sub-screen.
        val intent = Intent(builder.context, SettingsActivity::class.java)
        intent.putExtra("extra_sub_screen", "country")
        activity.startActivity(intent)
        dialog!!.dismiss()
      }
      1 -> {
        val stations = this.secondArg as MutableList<ObservationalGraphProvider>
        val conditionsView = this.firstArg as ConditionsView
        // The id must be a valid index into stations, or this throws IndexOutOfBoundsException
        // before any state changes.
        val selectedObservationalGraphInfo = stations[id]
        Timber.tag("ConditionsView").d("onStationSelected = listener with station-id ${selectedObservationalGraphInfo.name}")
        val data = conditionsView.conditionData
        data.selectedStationInfo = selectedObservationalGraphInfo
        // Picking a station clears the location choice, so conditionData never holds both a
        // station and a location from this path. refreshViews then redraws from the updated data.
        data.selectedLocationInfo = null
        conditionsView.refreshViews()
        dialog!!.dismiss()
      }
      2 -> {
        val items = this.firstArg as Array<String>
        val fragment = this.secondArg as GraphsFragment
        val current = items[id]
        val saveDialog = fragment.saveGraphsDialog
        // If the save sheet isn't showing, the press only dismisses the dialog.
        if (saveDialog != null) {
          // The save sheet's default row, title field and set-as-default switch.
          with(saveDialog.binding) {
            defaultGraphLayout.setVisibility(View.VISIBLE)
            inputTextField.editText?.setText(current)
            // The switch is unchecked first and then disabled, so it stays off and the user can't
            // turn it back on here.
            replaceDefaultGraphSwitch.isChecked = false
            replaceDefaultGraphSwitch.setEnabled(false)
          }
        }
        dialog!!.dismiss()
      }
      3 -> {
        val countryCodes = this.firstArg as IntArray
        val selectCountryDialog = this.secondArg as SelectCountryDialog
        val selectedCode = countryCodes[id]
        // The dialog closes before the listener runs. If no listener is set, the selected code
        // goes nowhere.
        dialog!!.dismiss()
        selectCountryDialog.listener?.onCountrySelected(selectedCode)
      }
      else -> {
        // The track dialog's OK button, as the served builder's own (private) click lambda does it:
        // the view's choice goes to the callback the builder was made with.
        val builder = this.firstArg as TrackSelectionDialogBuilder
        val view = this.secondArg as TrackSelectionView
        // The field is found by name through reflection. getDeclaredField throws
        // NoSuchFieldException if the builder class has no field called callback.
        val callback = TrackSelectionDialogBuilder::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(builder)
        (callback as TrackSelectionDialogBuilder.DialogCallback).onTracksSelected(view.isDisabled, view.overrides)
      }
    }
  }
}
