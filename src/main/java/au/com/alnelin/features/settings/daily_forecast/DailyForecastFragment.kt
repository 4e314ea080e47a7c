/*
 * Lets the user pick a forecast type and a morning or evening slot for a daily notification,
 * switch it on or off, and keeps one exact alarm for DailyForecastBroadcastReceiver in step with
 * those choices. Each picker change, switch change or permission result writes the choices to
 * PreferenceService first, then setDailyForecastAlarm cancels any existing alarm and sets a new
 * one only when notification permission, exact-alarm permission and the stored enabled flag all
 * hold. The companion functions take only a Context and a PreferenceService, so they can schedule
 * without a live fragment. Views are set up and saved state restored before the switch listener is
 * attached, and onResume rechecks both permissions each time the screen returns.
 */
package au.com.alnelin.features.settings.daily_forecast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.getNotificationPermissionStatus
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver
import au.com.alnelin.common.base.AbstractFragmentWithPermissions
import au.com.alnelin.common.base.NotificationPermissionResult
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.RequestPermissionDialog
import au.com.alnelin.databinding.FragmentDailyForecastNotificationBinding
import com.alnelin.api.enums.ForecastType
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Settings screen that is its own picker, click and notification-permission listener, so every
 * user action routes back into the shared permission check and reschedule path.
 */
class DailyForecastFragment :
    AbstractFragmentWithPermissions<Any>(),
    NumberPicker.OnValueChangeListener,
    View.OnClickListener,
    NotificationPermissionResult {
    private var _binding: FragmentDailyForecastNotificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * mapOf keeps insertion order, so the keys and values arrays below line up index for index and
     * picker index i always means key i and label i.
     */
    private val forecastTypeMap: Map<ForecastType, String> by lazy {
        mapOf(
            ForecastType.WEATHER to "Weather",
            ForecastType.RAINFALL to "Rainfall",
            ForecastType.WIND to "Wind",
            ForecastType.MOONPHASES to "Moon",
            ForecastType.TIDES to "Tides",
            ForecastType.SWELL to "Swell",
            ForecastType.SUNRISESUNSET to "Sun",
            ForecastType.UV to "UV",

        )
    }

    /**
     * Index 0 is "Morning" and index 1 is "Evening"; these exact strings are stored under
     * "pref_time" and compared with "Morning" in setDailyForecastAlarm.
     */
    private val forecastTimeList: Array<String> by lazy { arrayOf("Morning", "Evening") }
    /**
     * Reading forecastTypeMap here during construction forces the lazy map at once.
     */
    private val forecastTypeValue: Array<String> = forecastTypeMap.values.toTypedArray()
    private val forecastTypeKey: Array<ForecastType> = forecastTypeMap.keys.toTypedArray()
    /**
     * Defaults to the first map entry, WEATHER, until setViewData or the picker changes it.
     */
    private var forecastType: ForecastType = forecastTypeKey[0]

    @Inject
    lateinit var dailyForecastPresenter: DailyForecastPresenter

    @Inject
    lateinit var preferenceService: PreferenceService

    /**
     * Does nothing while the switch is off; with it on, a missing exact-alarm permission leads to
     * the rationale dialog instead of scheduling.
     */
    private fun checkAlarmPermissionAndScheduleNotification() {
        Timber.tag(TAG).v("checkAlarmPermissionAndScheduleNotification()")

        if (binding.notificationSwitch.isChecked) {
            if (getAlarmManagerPermission(requireContext())) {
                checkForPermissionsAndScheduleNotification()
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * If either permission is gone, the switch is turned off and false is saved; when the switch
     * was on, that change also fires the switch listener, which saves and cancels on its own. The
     * final call then saves again and lets setDailyForecastAlarm cancel or reschedule from the
     * stored state.
     */
    private fun checkForPermissionsAndScheduleNotification() {
        // If any of the permission is revoked
        if (!getNotificationPermissionStatus(requireContext()) || !getAlarmManagerPermission(
                requireContext()
            )
        ) {
            binding.notificationSwitch.isChecked = false
            saveNotificationPreferences(binding.notificationSwitch.isChecked)
        }
        scheduleOrCancelNotification()
    }

    /**
     * The forecast type is stored as its toString form, which setViewData later matches against
     * each key's toString to restore the picker.
     */
    private fun saveNotificationPreferences(isEnabled: Boolean) {
        Timber.tag(TAG).v("saveNotificationPreferences($isEnabled)")
        preferenceService.putString(
            "pref_daily_forecast",
            forecastType.toString(),
        )
        preferenceService.putString(
            "pref_time",
            binding.timeTextView.text.toString(),
        )
        preferenceService.putBoolean(
            "pref_is_notification_enabled",
            isEnabled,
        )
        Timber.tag(TAG).v(
            "saveNotificationPreferences() forecastType - $forecastType," +
                " forecastTimeTextView.text - ${binding.timeTextView.text}," +
                " notificationSwitch.isChecked - ${binding.notificationSwitch.isChecked}",
        )
    }

    /**
     * Preferences must be written before setDailyForecastAlarm, because it reads
     * "pref_is_notification_enabled" and "pref_time" back from PreferenceService; swapping the
     * order would schedule with the previous values.
     */
    private fun scheduleOrCancelNotification() {
        saveNotificationPreferences(binding.notificationSwitch.isChecked)
        setDailyForecastAlarm(requireContext(), preferenceService)
    }

    private fun setSwitchCompatListener() {
        // Turning on does not schedule directly; it only calls checkAndShowNotificationPermission,
        // and this fragment schedules from onNotificationPermissionGranted. Turning off cancels at
        // once and tells the presenter.
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkAndShowNotificationPermission()
            } else {
                scheduleOrCancelNotification()
                dailyForecastPresenter.onNotificationSwitchToggle(
                    binding.notificationSwitch.isChecked,
                )
            }
        }
    }

    /**
     * Restores the saved type, time and enabled state into the views and forecastType.
     */
    private fun setViewData() {
        Timber.tag(TAG).v("setViewData()")
        val forecast: String? =
            preferenceService.getStringOrDefault("pref_daily_forecast", null)
        val forecastPeriod: String? =
            preferenceService.getStringOrDefault("pref_time", null)
        // Making sure the enabled value is inline with the actual notification permission state
        var isEnabled: Boolean =
            preferenceService.getBoolean("pref_is_notification_enabled", false)
        if (isEnabled && !getNotificationPermissionStatus(requireContext())) {
            isEnabled = false
            binding.notificationSwitch.isChecked = false
            preferenceService.putBoolean(
                "pref_is_notification_enabled",
                isEnabled,
            )
            // With the enabled flag now false, setDailyForecastAlarm cancels the alarm and sets
            // none.
            scheduleOrCancelNotification()
        }
        Timber.tag(TAG).v(
            "setViewData() forecast - $forecast, forecastPeriod - $forecastPeriod, isEnabled - $isEnabled",
        )
        // Both values must be saved to restore anything; if either is missing, the defaults below
        // are shown and the switch is left as it is.
        if (forecast != null && forecastPeriod != null) {
            // An unknown stored time string matches nothing, so find returns null and the time
            // view and picker keep their current state.
            val indexedValue = forecastTimeList.withIndex().find { it.value == forecastPeriod }
            indexedValue?.let {
                binding.timeTextView.text = forecastPeriod
                binding.forecastTimePicker.value = it.index
            }
            val indexForecastValue =
                forecastTypeKey.withIndex().find { it.value.toString() == forecast }
            indexForecastValue?.let {
                binding.forecastTypeTextView.text =
                    forecastTypeValue[it.index]
                binding.forecastTypePicker.value = it.index
                forecastType = it.value
            }

            // Set before setSwitchCompatListener runs in onViewCreated, so restoring the saved
            // state does not trigger the permission flow.
            binding.notificationSwitch.isChecked = isEnabled
        } else {
            binding.forecastTypeTextView.text = forecastTypeValue[0]
            forecastType = forecastTypeKey[0]
            binding.timeTextView.text = forecastTimeList[0]
        }
        // Registers this fragment to receive the notification permission callbacks below.
        this.setNotificationPermissionResultListener(this)
    }

    private fun setViews() {
        Timber.tag(TAG).v("setViews()")
        // Set up forecastType picker (Number picker)
        binding.forecastTypePicker.displayedValues = forecastTypeValue
        binding.forecastTypePicker.minValue = 0
        // With eight entries the range is 0..7, matching the length of displayedValues.
        binding.forecastTypePicker.maxValue = forecastTypeMap.size - 1

        // Set up forecastTime picker (Number picker)
        binding.forecastTimePicker.displayedValues = forecastTimeList
        binding.forecastTimePicker.minValue = 0
        // Range 0..1 for the two time slots.
        binding.forecastTimePicker.maxValue = forecastTimeList.size - 1

        // Set up picker listeners
        binding.forecastTypePicker.setOnValueChangedListener(this)
        binding.forecastTimePicker.setOnValueChangedListener(this)

        binding.forecastTypeTextView.setOnClickListener(this)
        binding.timeTextView.setOnClickListener(this)
        binding.showExampleButton.setOnClickListener(this)

        setViewData()
    }

    /**
     * Show alarm manager permission dialog
     */
    private fun showPermissionDialog() {
        // Skip if the dialog is already showing
        var permissionDialog =
            childFragmentManager.findFragmentByTag("permission_dialog_tag")
                as RequestPermissionDialog?

        if (permissionDialog == null || !permissionDialog.isVisible) {
            // The dialog is shown under the tag searched above, so a second copy is not opened
            // while one is visible.
            permissionDialog = RequestPermissionDialog.newInstance(
                R.string.alarm_permission_rationale_title,
                R.string.alarm_permission_rationale,
                1901,
                "android.permission.SCHEDULE_EXACT_ALARM",
            )
            permissionDialog.boundContext = this
            permissionDialog.show(childFragmentManager, "permission_dialog_tag")
        }
    }

    private fun startAlarmRequestActivity() {
        Timber.tag(TAG).v("startAlarmRequestActivity()")
        val alarmSettingsActivityIntent = Intent()
        // The result of this settings screen is not returned here; onResume re-runs
        // checkForPermissionsAndScheduleNotification when the user comes back.
        alarmSettingsActivityIntent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
        startActivity(alarmSettingsActivityIntent)
    }

    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        // Do nothing
    }

    override fun onAccepted(requestCode: Int, permissionName: String) {
        Timber.tag(TAG)
            .v("onAcceptClicked() permissionName - $permissionName, requestCode - $requestCode")
        // Accepting the rationale only opens the system settings screen; scheduling waits for
        // onResume.
        startAlarmRequestActivity()
    }

    override fun onClick(view: View) {
        val viewId = view.id
        // isShown is true only when the view and all its ancestors are visible, so each click
        // toggles the picker between shown and gone.
        if (viewId == binding.forecastTypeTextView.id) {
            binding.forecastTypePicker.visibility =
                if (binding.forecastTypePicker.isShown) View.GONE else View.VISIBLE
        } else if (viewId == binding.timeTextView.id) {
            binding.forecastTimePicker.visibility =
                if (binding.forecastTimePicker.isShown) View.GONE else View.VISIBLE
        } else if (viewId == binding.showExampleButton.id) {
            // The example uses the current picker state, not the saved preferences.
            dailyForecastPresenter.getDailyForecast(
                requireContext(),
                arrayOf(forecastType),
                binding.timeTextView.text.toString(),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated uses the lateinit presenter and
        // preference service.
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            resources.getString(R.string.daily_forecast_notification)
        // Inflated without attaching to container; the fragment attaches the returned root itself.
        _binding = FragmentDailyForecastNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDeclined(requestCode: Int, permissionName: String) {
        Timber.tag(TAG)
            .v("onDeclineClicked() permissionName - $permissionName, requestCode - $requestCode")
        // Turning the switch off here also fires the switch listener, which saves, cancels and
        // notifies the presenter as well.
        binding.notificationSwitch.isChecked = false
        scheduleOrCancelNotification()
    }

    override fun onNotificationPermissionDenied() {
        binding.notificationSwitch.isChecked = false
        scheduleOrCancelNotification()
        // Unlike onDeclined, the presenter is told directly that notifications are off.
        dailyForecastPresenter.onNotificationSwitchToggle(false)
    }

    override fun onNotificationPermissionGranted() {
        checkAlarmPermissionAndScheduleNotification()
        dailyForecastPresenter.onNotificationSwitchToggle(true)
    }

    override fun onResume() {
        super.onResume()

        Timber.tag(TAG).v("onResume()")
        // Runs on every resume, including after returning from the exact-alarm settings screen, so
        // a permission granted or revoked outside the app is applied here.
        checkForPermissionsAndScheduleNotification()
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (picker?.id) {
            // Branches compare against view ids; a null picker matches neither branch and nothing
            // happens.
            binding.forecastTypePicker.id -> {
                binding.forecastTypeTextView.text = forecastTypeValue[newVal]
                forecastType = forecastTypeKey[newVal]
                // Rescheduling on a type change saves the new type, though the alarm time itself
                // depends only on "pref_time".
                checkForPermissionsAndScheduleNotification()
            }

            binding.forecastTimePicker.id -> {
                // For example, newVal 1 shows "Evening", and the reschedule that follows sets the
                // next alarm for 18:30.
                binding.timeTextView.text = forecastTimeList[newVal]
                checkForPermissionsAndScheduleNotification()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setSwitchCompatListener()
    }

    companion object {
        private const val TAG = "DailyForecastFragment"
        val FRAGMENT_NAME = DailyForecastFragment::class.simpleName
        /**
         * Hour and minute pairs in the device's local time: 07:00 for morning and 18:30 for
         * evening.
         */
        val MORNING_SCHEDULE = Pair<Int, Int>(7, 0)
        val EVENING_SCHEDULE = Pair<Int, Int>(18, 30)

        /**
         * A null or empty option leaves the fragment without arguments.
         */
        fun newInstance(option: String?): DailyForecastFragment {
            val fragment = DailyForecastFragment()
            if (!option.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("extra_option", option)
                fragment.arguments = bundle
            }
            return fragment
        }

        /**
         * With FLAG_NO_CREATE, getBroadcast returns null when no matching PendingIntent exists;
         * matching uses request code 2022 and an Intent for the same receiver, the same pair used
         * to cancel and to set the alarm.
         */
        private fun checkForExistingAlarms(context: Context): Boolean {
            val alarmManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pending: PendingIntent? = PendingIntent.getBroadcast(
                context,
                2022,
                Intent(
                    context,
                    DailyForecastBroadcastReceiver::class.java,
                ),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE,
            )
            return pending != null
        }

        /**
         * Below API 31 (S) no exact-alarm permission exists, so the result is true; a null
         * AlarmManager also leaves it true.
         */
        private fun getAlarmManagerPermission(context: Context): Boolean {
            Timber.tag(TAG).v("getAlarmManagerPermission()")
            Timber.tag(TAG)
                .v("getAlarmManagerPermission() Build.VERSION.SDK_INT ${Build.VERSION.SDK_INT}")
            var hasPermission = true
            val alarmManager: AlarmManager? =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Timber.tag(TAG)
                    .v("getAlarmManagerPermission() canScheduleExactAlarms")
                if (alarmManager != null) {
                    hasPermission = alarmManager.canScheduleExactAlarms()
                }
            }
            Timber.tag(TAG).v("getAlarmManagerPermission() hasPermission $hasPermission")
            return hasPermission
        }

        /**
         * FLAG_UPDATE_CURRENT makes getBroadcast create the PendingIntent when none exists, so
         * pending is non-null here and the cancel runs even when no alarm was set. it.cancel()
         * then drops the PendingIntent, so checkForExistingAlarms reports false afterwards.
         */
        fun cancelExistingAlarm(context: Context) {
            val alarmManager: AlarmManager? =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val pending: PendingIntent? = PendingIntent.getBroadcast(
                context,
                2022,
                Intent(
                    context,
                    DailyForecastBroadcastReceiver::class.java,
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
            pending?.let {
                Timber.tag(TAG).d("cancelExistingAlarm: cancel alarm")
                // cancel the existing alarm
                alarmManager?.cancel(it)
                it.cancel() // Cancel also the pending intent
            }
        }

        /**
         * Sets an alarm only when no matching PendingIntent exists, so an alarm that is already
         * set is not replaced.
         */
        fun checkAndSetTimersIfNeeded(
            context: Context,
            preferenceService: PreferenceService,
        ) {
            if (!checkForExistingAlarms(context)) {
                // set alarm if none set
                setDailyForecastAlarm(context, preferenceService)
            }
        }

        /**
         * Cancelling first keeps at most one alarm; when any condition below fails, the method
         * ends with no alarm, which is how switching off takes effect.
         */
        fun setDailyForecastAlarm(context: Context, preferenceService: PreferenceService) {
            // cancel existing if any
            cancelExistingAlarm(context)
            val isNotificationPermissionGranted = getNotificationPermissionStatus(context)
            val isAlarmPermissionGranted = getAlarmManagerPermission(context)
            val isEnabledFromPreferences: Boolean = preferenceService.getBoolean(
                "pref_is_notification_enabled",
                false,
            )
            // Checking for permissions and schedule notification only if we have permission
            if (isNotificationPermissionGranted && isAlarmPermissionGranted && isEnabledFromPreferences) {
                val alarmManager: AlarmManager? =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                val alarmIntent = Intent(context, DailyForecastBroadcastReceiver::class.java)
                val pref: String? =
                    preferenceService.getStringOrDefault("pref_time", null)
                // Any value other than "Morning", including null, gives the evening slot.
                val (hours, minutes) = if ("Morning" == pref) MORNING_SCHEDULE else EVENING_SCHEDULE
                val alarmTime = Calendar.getInstance()
                val currentHour = alarmTime.get(Calendar.HOUR_OF_DAY)
                // Hour and minute are compared. For example, at 20:15 with "Evening", 20 >= 18 moves
                // the alarm to 18:30 tomorrow, and at 06:40 with "Morning", 6 < 7 keeps it at
                // 07:00 today.
                val dailyFlag = currentHour > hours ||
                    (currentHour == hours && alarmTime.get(Calendar.MINUTE) >= minutes)

                // Set alarm date and  time
                alarmTime[alarmTime[Calendar.YEAR], alarmTime[Calendar.MONTH], alarmTime[Calendar.DAY_OF_MONTH], hours, minutes] =
                    0

                // The indexed assignment above calls Calendar.set(year, month, day, hour, minute,
                // second) with second 0; milliseconds keep their current value. Adding to
                // DAY_OF_YEAR rolls over month and year ends, so 31 December becomes 1 January.
                if (dailyFlag) {
                    // After given time , move to next day
                    alarmTime.add(Calendar.DAY_OF_YEAR, 1)
                }
                Timber.tag(TAG)
                    .d("setDailyForecastAlarm: set alarm for ${alarmTime.time}")
                preferenceService.getStringOrDefault("df_debug_info", "")
                // Only the latest alarm time is kept under "df_debug_info"; each call overwrites
                // it.
                val currentDebugInfo = "\n Alarm set for ${alarmTime.time}"
                preferenceService.putString(
                    "df_debug_info",
                    currentDebugInfo,
                )
                // Same request code and receiver Intent as in cancelExistingAlarm and
                // checkForExistingAlarms, so all three refer to this PendingIntent.
                val alarmPendingIntent = PendingIntent.getBroadcast(
                    context,
                    2022,
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                )
                // A one-shot alarm that may fire even in idle mode; nothing in this code repeats
                // it, so each later day needs another call to setDailyForecastAlarm or
                // checkAndSetTimersIfNeeded.
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmTime.timeInMillis,
                    alarmPendingIntent,
                )
            }
        }
    }
}
