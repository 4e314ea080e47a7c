/*
 * Shows the rain alert settings screen, with an on/off switch, the nearest radar station, a
 * loading indicator and a link to advanced settings. Once the view exists, the view model's
 * LiveData streams are observed and each one drives a UI update or a dialog. User changes to the
 * switch go to the view model, which answers through those same streams. Any change the code makes
 * to the switch first detaches its listener and then reattaches it through setListeners, so that
 * only user actions reach the view model. The binding is only valid between onCreateView and
 * onDestroyView, so all view access goes through the nullable binding.
 */
package au.com.alnelin.features.settings.rain_alert

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragmentWithPermissions
import au.com.alnelin.common.base.NotificationPermissionResult
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory
import au.com.alnelin.common.extensions.observeLiveData
import au.com.alnelin.common.model.ClosestRadarStationModel
import au.com.alnelin.common.utils.DialogUtils
import au.com.alnelin.customweatheralert.ui.dialog.AlertConfirmationDialog
import au.com.alnelin.databinding.FragmentRainAlertBinding
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity
import au.com.alnelin.inlinemaps.ViewStates
import javax.inject.Inject

/**
 * Implements NotificationPermissionResult so that the permission flow in the base class can report
 * back through onNotificationPermissionGranted and onNotificationPermissionDenied; setListeners
 * registers this fragment for that.
 */
class RainAlertFragment : AbstractFragmentWithPermissions<Any>(), NotificationPermissionResult {

    companion object {
        fun newInstance(): RainAlertFragment {
            return RainAlertFragment()
        }

        val FRAGMENT_NAME = RainAlertFragment::class.simpleName
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the fragment does not keep views
     * after its view is destroyed; it is null outside that window.
     */
    private var _binding: FragmentRainAlertBinding? = null
    private val binding: FragmentRainAlertBinding?
        get() = _binding

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access with the injected factory, so injection in onCreate must
     * happen before anything touches viewModel.
     */
    private val viewModel by viewModels<RainAlertViewModel> { viewModelFactory }

    /**
     * Make String representation of notification disable confirmation,
     * with the <b>Notification Bell disabled icon</b> placed between its two halves.
     */
    private fun getDisableConfirmationString(): Spannable {
        // The drawable is looked up by name instead of through R.drawable, so renaming the
        // drawable is not caught at compile time.
        var drawableResource = resources.getIdentifier(
            "ic_notification_bell_disabled_dark",
            "drawable",
            requireContext().packageName
        )

        val iconDrawable = ContextCompat.getDrawable(requireContext(), drawableResource)

        // When the drawable resolves, the icon is spanned into the text; otherwise both halves are
        // joined with a single space and there is no icon.
        iconDrawable?.run {
            // The drawable needs explicit bounds to be drawn inside the span;
            // it is shrunk slightly to fit the text.
            iconDrawable.setBounds(
                0, 0, iconDrawable.intrinsicWidth - 10, iconDrawable.intrinsicHeight - 10
            )

            // With the bounds set above, a 48x48 intrinsic drawable is drawn at 38x38.
            val ssb = SpannableStringBuilder()
            ssb.append(resources.getString(R.string.str_disable_rain_alert_confirmation_first_half))
            ssb.append(" ")

            // start and end enclose the single placeholder space, so the span covers exactly one
            // character. For example, if the first half plus its space is 20 characters long, the
            // span is [20, 21).
            val start = ssb.length
            ssb.append(" ") // place-holder for icon

            val end = ssb.length
            val imageSpan = ImageSpan(iconDrawable, ImageSpan.ALIGN_BASELINE)
            // With INCLUSIVE_EXCLUSIVE, text appended at the end does not join the span, so the
            // next space and the second half stay plain text.
            ssb.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append(" ")
            ssb.append(resources.getString(R.string.str_disable_rain_alert_confirmation_second_half))

            return ssb
        } ?: run {
            return SpannableStringBuilder(
                "${resources.getString(R.string.str_disable_rain_alert_confirmation_first_half)} ${resources.getString(R.string.str_disable_rain_alert_confirmation_second_half)}"
            )
        }

    }


    /**
     * Add event listeners to the views
     */
    private fun setListeners() {

        // The view model decides what a switch change leads to: a permission request, a disable
        // confirmation or a direct setting change.
        binding?.uiSwitchRainAlertToggle?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onRainAlertToggled(isChecked)
        }

        binding?.uiTvAdvancedSettings?.setOnClickListener {
            // Only acts while the switch is on; setRainAlertToggleState also disables this link
            // when the switch is off.
            if (binding?.uiSwitchRainAlertToggle?.isChecked == true) {
                // With no payload the user is told so, but the activity still opens, without a uid.
                viewModel.forecastNotificationResponsePayload?.let { payload ->
                    startActivity(
                        Intent(requireContext(), RainAlertAdvancedSettingActivity::class.java)
                            .putExtra("rain_alert_uid", payload)
                            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                } ?: run {
                    Toast.makeText(
                        requireActivity(),
                        "Notification uid is empty",
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(
                        Intent(requireContext(), RainAlertAdvancedSettingActivity::class.java)
                            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                }

            }
        }

        // Runs on every call to setListeners, so each reattachment also registers this fragment
        // again for permission results.
        setNotificationPermissionResultListener(this)

    }

    /**
     * Applies a state pushed by the view model. The listener is removed first because setting
     * isChecked would otherwise call onRainAlertToggled and send the state back to the view model.
     */
    internal fun setRainAlertToggleState(isRainAlertEnabled: Boolean) {
        binding?.uiSwitchRainAlertToggle?.setOnCheckedChangeListener(null)
        binding?.uiSwitchRainAlertToggle?.isChecked = isRainAlertEnabled
        // The station data group and the advanced settings link follow the switch: they are hidden
        // or greyed out and disabled when it is off.
        binding?.uiGroupRainAlertData?.isVisible = isRainAlertEnabled
        binding?.uiTvAdvancedSettings?.apply {
            if (!isRainAlertEnabled) {
                this.isEnabled = false
                this.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.inactive_color)
                )
            } else {
                this.isEnabled = true
                this.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_hero_secondary_color)
                )
            }
        }
        // Reattaches the switch listener together with the other listeners.
        setListeners()
    }

    /**
     * View State Events from ViewModel for Progress-bar handling
     */
    private fun setViewStateEventsObservers() {
        // Maps view states to progress bar visibility; any other value, including null, changes
        // nothing.
        viewModel.liveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ViewStates.Loading -> {
                    binding?.progressBar?.visibility = View.VISIBLE
                }
                is ViewStates.Success -> {
                    binding?.progressBar?.visibility = View.GONE
                }
                is ViewStates.Failed -> {
                    binding?.progressBar?.visibility = View.GONE
                    showError(event.throwable)
                    // LiveData passes its latest value to any new observer, so clearing it stops
                    // the same error from showing again when the view is recreated.
                    viewModel.liveData.value = null
                }
            }
        }
    }

    /**
     * Populate weather station info.
     *
     * @param model weather station data
     */
    internal fun setWeatherStationData(model: ClosestRadarStationModel) {
        val name = model.name
        // Built before the null check, so a null distance yields text that starts with "null".
        // Both distance views are hidden in that case.
        val distance = "${model.distance} ${model.units.distance}"
        binding?.uiTvNearestRadar?.text = name
        binding?.uiTvDistanceAway?.text = distance

        if (model.distance == null) {
            binding?.uiTvDistanceAway?.isVisible = false
            binding?.uiTvLabelDistanceAway?.isVisible = false
        } else {
            binding?.uiTvDistanceAway?.isVisible = true
            binding?.uiTvLabelDistanceAway?.isVisible = true
        }
    }

    /**
     * Each stream is bound by function reference to a handler in this fragment and tied to the
     * view lifecycle owner.
     */
    private fun setupUi() {
        viewModel.rainAlertToggle.observeLiveData(
            viewLifecycleOwner,
            ::setRainAlertToggleState
        )
        viewModel.locationPermissionRequest.observeLiveData(
            viewLifecycleOwner,
            ::showRequestPermissionDialogue
        )
        viewModel.notificationPermissionRequest.observeLiveData(
            viewLifecycleOwner,
            ::showNotificationPermissionDialogue
        )
        viewModel.unsupportedLocation.observeLiveData(
            viewLifecycleOwner,
            ::showUnsupportedLocationDialogue
        )
        viewModel.disableRainAlertConfirmation.observeLiveData(
            viewLifecycleOwner,
            ::showDisableConfirmationDialogue
        )
        viewModel.closestRadarStationData.observeLiveData(
            viewLifecycleOwner,
            ::setWeatherStationData
        )
    }

    private fun showAlertConfirmationDialog() {
        // Runs on every resume and shows the dialog only while the shared flag is set. The flag is
        // then reset, so the dialog appears once for each change.
        if (AdvancedRainAlertSettingsRunTimeCache.isAdvancedSettingsChanged()) {
            val dialogTitle = getString(R.string.advanced_rain_alert_dialog_title)
            val dialogMsg = getString(R.string.advanced_rain_alert_dialog_msg)
            AlertConfirmationDialog.newInstance(dialogTitle, dialogMsg)
                .show(parentFragmentManager, "AbstractFragment")
            AdvancedRainAlertSettingsRunTimeCache.setIsAdvancedSettingsChanged(false)
        }
    }

    /**
     * Show rain alert disable confirmation dialog.
     */
    internal fun showDisableConfirmationDialogue(trigger: Any) {
        // Shown after the user has already switched the alert off. OK commits the change through
        // the view model, while Cancel turns the switch back on using the same detach, set and
        // reattach pattern as setRainAlertToggleState.
        val bulider = DialogUtils.createAlertDialogBuilder(requireActivity())
        val title = getString(R.string.str_disable_rain_alert)
        val message = getDisableConfirmationString()

        with(bulider) {

            setTitle(title)
            setMessage(message)

            setPositiveButton(
                R.string.btn_okay,
            ) { _, _ ->
                viewModel.changeRainAlertNotificationSetting(false)
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                binding?.uiSwitchRainAlertToggle?.setOnCheckedChangeListener(null)
                binding?.uiSwitchRainAlertToggle?.isChecked = true
                setListeners()
                dialog.dismiss()
            }

        }.create().also {
            // The dialog cannot be dismissed without pressing a button, so one of the two handlers
            // always runs and the switch never stays off without a decision.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }.show()
    }

    /**
     * Once permission is granted, the toggle-on path runs again so the view model can continue
     * enabling the alert.
     */
    override fun onNotificationPermissionGranted() {
        viewModel.onRainAlertToggled(true)
    }

    /**
     * If permission is denied, the switch goes back off and the dependent views are hidden and
     * disabled.
     */
    override fun onNotificationPermissionDenied() {
        setRainAlertToggleState(false)
    }

    /**
     * Show Notification permission dialog.
     */
    internal fun showNotificationPermissionDialogue(trigger: Any) {
        // Hands off to the base class, whose result comes back through the two callbacks above.
        checkAndShowNotificationPermission()
    }

    /**
     * Show location permission dialog.
     */
    internal fun showRequestPermissionDialogue(trigger: Any) {

        // Handling button click for permission dialog.
        val clickListener = DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Both buttons leave the switch off. The positive button also opens the app's
                // system details page, where location access can be granted.
                screenNavigator.openAppDetailsSettings(
                    requireContext(),
                    requireContext().packageName
                )
                setRainAlertToggleState(false)
                dialog.dismiss()
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                setRainAlertToggleState(false)
                dialog.dismiss()
            }
        }

        // Dialog Builder
        val bulider = DialogUtils.createAlertDialogBuilder(requireActivity())
        val title = getString(R.string.str_request_location_title)
        val message = getString(R.string.str_background_location_request_message)

        with(bulider) {

            setTitle(title)
            setMessage(message)

            setPositiveButton(
                R.string.location_permission_rationale_ok,
                clickListener
            )
            setNegativeButton(R.string.btn_cancel, clickListener)

        }.create().also {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }.show()
    }

    /**
     * Show location unsupported dialog.
     */
    internal fun showUnsupportedLocationDialogue(trigger: Any) {

        val bulider = DialogUtils.createAlertDialogBuilder(requireActivity())
        val title = getString(R.string.str_unsupported_location_title)
        val message = getString(R.string.str_unsupported_location_for_rain_alert)

        with(bulider) {

            setTitle(title)
            setMessage(message)

            setPositiveButton(
                R.string.btn_okay,
            ) { _, _ ->
                requireActivity().onBackPressed()
            }

        }.create().also {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory before the view model is first used in onViewCreated.
        AlneLinApplication.getInstance()
            .component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRainAlertBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.str_incoming_rain_alert)

        // Never null here, because the binding was assigned just above.
        return binding!!.root
    }

    /**
     * Left empty, because this screen loads through the view model streams observed in setupUi.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setListeners()
        setViewStateEventsObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so that returning from the advanced settings activity shows the
        // notice when settings were changed there.
        showAlertConfirmationDialog()
    }

}
