/*
 * Shows the voice notification settings screen: three switches that each store a boolean
 * preference under a fixed key, a rain alert group hidden when the exclusion manager says so, and
 * a volume slider. onViewCreated sets the action bar title, then setupUi loads the stored state
 * before setListeners attaches the listeners that save changes, so filling in the switches does
 * not write them back. All reads and writes go through VoiceNotificationViewModel.
 */
package au.com.alnelin.features.settings.voice_notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory
import au.com.alnelin.common.extensions.observeLiveData
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.databinding.FragmentVoiceNotificationBinding
import com.google.android.material.slider.LabelFormatter
import javax.inject.Inject

class VoiceNotificationFragment : Fragment() {

    companion object {
        val FRAGMENT_NAME: String = VoiceNotificationFragment::class.java.simpleName
        fun newInstance(): VoiceNotificationFragment = VoiceNotificationFragment()
    }

    private var _fragmentBinding: FragmentVoiceNotificationBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned the binding.
     */
    private val fragmentBinding get() = _fragmentBinding!!

    @Inject
    lateinit var rainAlertExclusionListManager: RainAlertExclusionListManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated first reads the lazy viewModel, because
        // that first read uses viewModelFactory.
        AlneLinApplication.getInstance().component.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy delegate; the factory is only read on first access.
     */
    private val viewModel: VoiceNotificationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _fragmentBinding = FragmentVoiceNotificationBinding.inflate(layoutInflater, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.title = resources.getString(R.string.voice_notification_title)
        }
        // setupUi must run before setListeners, otherwise setting isChecked from storage would
        // fire the listeners and save the same values again.
        setupUi()
        setListeners()
    }

    /**
     * Each switch reads the same key its listener in setSwitchListener writes; the two sets of
     * keys must stay identical.
     */
    private fun getSwitchState() {
        fragmentBinding.rainAlertSwitch.isChecked =
            viewModel.getVoiceSettings("is_rain_alert_voice_enabled")
        fragmentBinding.customAlertSwitch.isChecked =
            viewModel.getVoiceSettings("is_custom_alert_voice_enabled")
        fragmentBinding.weatherWarningSwitch.isChecked =
            viewModel.getVoiceSettings("is_warning_voice_enabled")
    }

    private fun setListeners() {
        setSwitchListener()
        // Each slider change updates the level label and stores the new value at once.
        fragmentBinding.uiIncludeVolumeControlSlider.rangeSlider.addOnChangeListener { _, value, _ ->
            fragmentBinding.uiIncludeVolumeControlSlider.minLevelTextView.text =
                viewModel.getVolumeLevel(value)
            viewModel.saveVoiceAlertVolume(value)
        }
    }

    private fun setRainAlertVisibilityBasedOnConfig() {
        // The group is shown only when the user is not excluded from alerts.
        fragmentBinding.rainAlertOptionGroup.isVisible =
            !rainAlertExclusionListManager.isExcludedFromAlerts()
    }

    private fun setSwitchListener() {
        fragmentBinding.rainAlertSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveVoiceSettings(
                "is_rain_alert_voice_enabled",
                isChecked
            )
        }
        fragmentBinding.customAlertSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveVoiceSettings(
                "is_custom_alert_voice_enabled",
                isChecked
            )
        }
        fragmentBinding.weatherWarningSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveVoiceSettings(
                "is_warning_voice_enabled",
                isChecked
            )
        }
    }

    private fun setupAlertVolumeSlider() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and the binding is
        // no longer used.
        viewModel.alertVolumeLevel.observeLiveData(viewLifecycleOwner) {
            with(fragmentBinding.uiIncludeVolumeControlSlider) {
                minLevelTextView.text = it.first
                rangeSlider.value = it.second
                // With a range of 0.2 to 1.0 and a step of 0.4, the slider allows only 0.2, 0.6
                // and 1.0.
                rangeSlider.valueFrom = 0.2f
                rangeSlider.valueTo = 1.0f
                rangeSlider.stepSize = 0.4f
                rangeSlider.labelBehavior = LabelFormatter.LABEL_GONE
            }
        }
    }

    private fun setupUi() {
        getSwitchState()
        setRainAlertVisibilityBasedOnConfig()
        setupAlertVolumeSlider()
    }
}
