/*
 * Lets the user pick warning types, a location and a follow-me option, then asks the injected
 * presenter to create a notification. The presenter answers through the view methods:
 * onWarningTypeReceived fills the recycler and asks for contacts and notifications, and
 * onNotificationCreated shows a success dialog and may schedule location work. Follow-me needs
 * background location permission; the switch listener, rationale dialog and permission launcher
 * all end in onFollowMeClicked or resetFollowMe. The presenter is attached in onStart and detached
 * in onStop, and the progress dialog built in setup is shown by showLoading and cancelled when
 * results, a duplicate message or an error arrive.
 */
package au.com.alnelin.features.settings.weather_warning

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.dialogs.CommonDialog
import au.com.alnelin.common.dialogs.RequestPermissionDialog
import au.com.alnelin.common.getBackgroundLocationPermissionDetailedStatus
import au.com.alnelin.common.getBackgroundLocationPermissionStatus
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.utils.CommonUtils
import au.com.alnelin.databinding.FragmentNotificationsNewBinding
import au.com.alnelin.features.favourites.FavoritesActivity
import com.google.android.material.snackbar.Snackbar
import com.alnelin.api.models.Location
import com.alnelin.api.models.warnings.WarningType
import javax.inject.Inject
import timber.log.Timber

class CreateNewNotificationFragment : AbstractFragment<CreateNewNotificationsView>(),
    CreateNewNotificationsView, ViewHolderWarningType.onItemSelection, CommonDialog.CommonDialogListener,
    RequestPermissionDialog.IRequestPermissions {
    @Inject
    lateinit var presenter: CreateNewNotificationPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    private var selectedList: MutableSet<Any> = mutableSetOf()
    /**
     * Full list from the latest onWarningTypeReceived, before it is split by severity.
     */
    private var warningTypeList: List<WarningType> = mutableListOf()
    /**
     * A set, so selecting the same warning twice keeps one entry; removal depends on data-class
     * equality with the model built on deselect.
     */
    private val selectedWarnings: MutableSet<AllWarningSeverityModel> = mutableSetOf()
    /**
     * Starts from the provider's current location in setup and is replaced by onLocationSelected;
     * its id, or -1 when null, is sent on create.
     */
    private var selectedLocation: Location? = null
    /**
     * Set only through onFollowMeClicked or resetFollowMe, and passed to the presenter when the
     * notification is created.
     */
    private var followMe = false

    private var progressDialog: ProgressDialog? = null

    private var _binding: FragmentNotificationsNewBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var backGroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * Registered as a property initializer so registration happens while the fragment is created,
     * as the Activity Result API requires. A granted result turns follow-me on; anything else
     * unchecks the switch.
     */
    private val backgroundLocationPermissionRequest: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        when {
            // A missing key gives null, and the comparison with true treats that as a denial.
            permissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == true -> {
                onFollowMeClicked(true)
            }

            else -> {
                resetFollowMe()
            }
        }
    }

    companion object {
        val FRAGMENT_NAME: String = "CreateNewNotificationFragment"
        private val SUCCESS_DIALOG: String = "success_dialog"
        private val LOCATION_PERMISSION_DIALOG: String = "location_permission_dialog"
        private val TAG = CreateNewNotificationFragment.FRAGMENT_NAME
        fun newInstance() = CreateNewNotificationFragment()
    }

    /**
     * With the permission already granted follow-me is enabled directly; any other status goes
     * through the rationale dialog first.
     */
    private fun askForBackgroundLocationPermission() {
        when (getBackgroundLocationPermissionDetailedStatus(requireActivity())) {
            PackageManager.PERMISSION_GRANTED -> {
                onFollowMeClicked(true)
            }

            else -> {
                showPermissionRationaleDialog()
            }
        }
    }

    /**
     * Runs on every start, so a permission revoked while the screen was away unchecks the switch,
     * whose listener then reports follow-me off if it had been on.
     */
    private fun checkForLocationPermission() {
        binding.group2.visibility = View.VISIBLE
        if (!getBackgroundLocationPermissionStatus(requireContext())) {
            binding.switchWidget.isChecked = false
        }
    }

    /**
     * Cancels only a dialog that is showing; a null dialog is ignored.
     */
    private fun dismissProgressIndicator() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.cancel()
        }
    }

    /**
     * Records the state and informs the presenter but does not move the switch, so callers keep
     * both in step.
     */
    private fun onFollowMeClicked(isChecked: Boolean) {
        followMe = isChecked
        presenter.onFollowMeSwitchToggled(followMe)
    }

    /**
     * Unchecking the switch fires its listener, which passes false through onFollowMeClicked when
     * the switch had been on.
     */
    private fun resetFollowMe() {
        followMe = false
        binding.switchWidget.isChecked = followMe
    }

    private fun setup() {
        // Only creates the dialog; it is displayed later by showLoading.
        progressDialog = CommonUtils.showLoadingDialog(context)
        val currentLocation = locationProvider.currentLocation
        // With no current location the label keeps its layout text and selectedLocation stays null
        // until the user picks one.
        currentLocation?.let {
            selectedLocation = it
            val locationNameText: String = it.name.plus(", ").plus(it.region)
            binding.locationNameTextView.text = locationNameText
        }
        binding.viewLocationSelect.setOnClickListener {
            startActivity(FavoritesActivity.createIntent(requireContext(), 0, true, false, false))
        }
        binding.switchWidget.setOnCheckedChangeListener { _, isChecked ->
            when {
                // Turning the switch on without permission goes to the permission flow instead of
                // the presenter; the switch stays checked until a grant or resetFollowMe settles
                // it.
                isChecked && !getBackgroundLocationPermissionStatus(requireContext()) -> {
                    askForBackgroundLocationPermission()
                }

                else -> {
                    onFollowMeClicked(isChecked)
                }
            }
        }
        binding.buttonCreateNotification.setOnClickListener {
            // An empty selection never reaches the presenter; the user gets a snackbar instead.
            if (selectedWarnings.isNotEmpty()) {
                presenter.createNewNotification(
                    selectedWarnings,
                    selectedLocation?.id ?: -1,
                    followMe
                )
            } else {
                Snackbar.make(
                    requireView(),
                    requireContext().getString(R.string.weather_warning_not_selected_error),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showPermissionRationaleDialog() {
        Timber.i("show PermissionRationale Dialog")
        val fragment =
            requireActivity().supportFragmentManager.findFragmentByTag(LOCATION_PERMISSION_DIALOG) as? RequestPermissionDialog

        // The tag lookup keeps a second rationale dialog from opening while one is visible.
        if (fragment == null || !fragment.isVisible) {
            val permissionDialog = RequestPermissionDialog.newInstance(
                R.string.background_location_permission_rationale_title,
                R.string.background_location_permission_rationale,
                999,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            permissionDialog.boundContext = this
            permissionDialog.show(
                requireActivity().supportFragmentManager,
                LOCATION_PERMISSION_DIALOG
            )
        }
    }

    /**
     * Uses the same tag guard as the rationale dialog; this fragment is the listener, so
     * dismissing the dialog reaches onDismiss.
     */
    private fun showSuccessDialog() {
        val fragment =
            requireActivity().supportFragmentManager.findFragmentByTag(SUCCESS_DIALOG) as CommonDialog?
        if (fragment == null || !fragment.isVisible) {
            val successDialog = CommonDialog.newInstance(
                getString(R.string.notification_success_dialog_title),
                getString(R.string.notification_success_dialog_message)
            )
            successDialog.setListener(this)
            successDialog.show(requireActivity().supportFragmentManager, SUCCESS_DIALOG)
            // Commits the show at once, so a later tag lookup already finds this dialog.
            requireActivity().supportFragmentManager.executePendingTransactions()
        }
    }

    private fun showWarningTypeSelectionMenu(
        warningTypes: List<WarningType>,
        selectedWarningTypes: MutableList<WarningType>
    ) {
        // The adapter receives every warning type without severity levels, plus a list of the
        // types with severity levels and the first type of each classification.
        try {
            val warningTypeAdapter =
                WarningsTypeAdapter(warningTypes, this, selectedWarningTypes)
            binding.warningsRecyclerView.adapter = warningTypeAdapter
        } catch (exception: IllegalStateException) {
            Timber.tag(TAG).e(exception)
        }
    }

    /**
     * Both flags are ignored; the only step is reading the presenter's allWarningsType property.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        presenter.allWarningsType

    }

    /**
     * On Accept Clicked
     * Trigger method to request permission
     */
    override fun onAccepted(requestCode: Int, permissionName: String) {
        // When the detailed status equals 2 the user is sent to the app's system settings page;
        // any other status launches the runtime request.
        when (getBackgroundLocationPermissionDetailedStatus(requireActivity())) {
            2 -> {
                (requireActivity() as? AbstractActivity)?.getScreenNavigator()?.openAppDetailsSettings(requireContext(), requireContext().packageName)
            }

            else -> {
                backgroundLocationPermissionRequest.launch(backGroundLocationPermissions)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, where setup and loadData use the injected
        // members.
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here so setup in onViewCreated can reach the views.
        _binding = FragmentNotificationsNewBinding.inflate(inflater, container, false)
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            requireContext().getString(R.string.create_new_notification_title)
        return binding.root
    }

    /**
     * On Decline clicked
     * Reset the follow me toggle
     */
    override fun onDeclined(requestCode: Int, permissionName: String) {
        resetFollowMe()
    }

    /**
     * Called when the success dialog is dismissed, it pops the back stack to leave this screen; a
     * NullPointerException is only logged.
     */
    override fun onDismiss() {
        try {
            requireActivity().supportFragmentManager.popBackStack()
        } catch (npException: NullPointerException) {
            Timber.tag(TAG).e(npException)
        }
    }

    /**
     * Builds the same model on select and deselect, so selecting warning 5 with severity 2 adds
     * one entry and deselecting it removes that entry.
     */
    override fun onItemSelection(
        isSelected: Boolean,
        warningId: Int,
        severityId: Int?,
        classification: String?
    ) {
        val warning =
            AllWarningSeverityModel(warningId, classification.orEmpty(), severityId)
        if (isSelected) {
            selectedWarnings.add(warning)
        } else {
            selectedWarnings.remove(warning)
        }
    }

    /**
     * Shows the label in the same "name, region" form as setup and replaces the location that
     * create sends.
     */
    fun onLocationSelected(location: au.com.alnelin.common.model.Location) {
        val locationNameText = location.name.plus(", ").plus(location.region)
        binding.locationNameTextView.text = locationNameText
        this.selectedLocation = location
    }

    /**
     * The success dialog always appears; location work is queued once and scheduled periodically
     * only when created is true.
     */
    override fun onNotificationCreated(created: Boolean) {
        Timber.i("Notification created successfully with followMe: $created")
        dismissProgressIndicator()
        showSuccessDialog()
        if (created) {
            AlneLinApplication.getInstance().workerManager.enqueueOneTimeLocationWork()
            AlneLinApplication.getInstance().workerManager.schedulePeriodicLocationWork()
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop means presenter results reach the view only while
        // the fragment is started.
        presenter.view = this
        checkForLocationPermission()
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadData so the progress dialog and listeners exist before loading can call
        // showLoading or deliver results.
        setup()
        loadData()
    }

    /**
     * Types with severity levels are all kept, while types without them are reduced to the first
     * of each classification. For A with severity, B and C classified Rain and D classified Wind,
     * the adapter gets the list B, C, D and the list A, B, D.
     */
    override fun onWarningTypeReceived(warningTypes: List<WarningType>) {
        dismissProgressIndicator()
        this.warningTypeList = warningTypes
        val warningTypeList: MutableList<WarningType> =
            warningTypes.filter { it.warningSeverityLevels != null }.toMutableList()
        val noSeverityWarningTypes = this.warningTypeList.filter { it.warningSeverityLevels == null }
        // keep only the first warning type of each classification
        val classificationNames = HashSet<String>()
        val distinctWarningType =
            noSeverityWarningTypes.filter { classificationNames.add(it.classification.name) }
        warningTypeList.addAll(distinctWarningType)
        showWarningTypeSelectionMenu(
            noSeverityWarningTypes,
            warningTypeList
        )
        presenter.getContactsAndNotifications()
    }

    override fun showDuplicateNotificationMsg() {
        dismissProgressIndicator()
        Snackbar.make(
            requireView(),
            getString(R.string.duplicate_notification_msg),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showError(throwable: Throwable) {
        dismissProgressIndicator()
        super.showError(throwable)
    }

    override fun showLoading() {
        // Shows only a dialog that exists and is hidden; a null dialog gives null, which is not
        // false, so nothing happens.
        if (progressDialog?.isShowing == false) progressDialog?.show()
    }
}
