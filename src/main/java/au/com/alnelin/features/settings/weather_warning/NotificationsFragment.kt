/*
 * Shows the user's weather warning notifications as a list, lets them swipe entries away to delete
 * them, and opens a creation screen once notification permission is granted. The fragment is
 * injected in onCreate, inflates its binding in onCreateView, and wires the list, swipe handler,
 * button and permission listener in onViewCreated. The presenter is attached from onStart to
 * onStop, and each onResume asks it for notifications, which come back through showLoading,
 * showNotifications or showError. A deep-link option passed through the arguments can start the
 * creation flow right after setup.
 */
package au.com.alnelin.features.settings.weather_warning

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragmentWithPermissions
import au.com.alnelin.common.base.NotificationPermissionResult
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.common.widget.recycler.helper.SwipeToDeleteCallback
import au.com.alnelin.databinding.FragmentNotificationsBinding
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity

import timber.log.Timber

import java.util.Locale

import javax.inject.Inject

class NotificationsFragment : AbstractFragmentWithPermissions<NotificationsView>(), NotificationsView,
    NotificationAdapter.ClickListener, NotificationPermissionResult {

    @Inject
    lateinit var presenter: NotificationsPresenter

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so views may only be touched from
     * onCreateView onward.
     */
    private val binding get() = _binding!!

    // Adapter
    private var mAdapter: NotificationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onStart reads the lateinit presenter, or that
        // access would throw.
        AlneLinApplication.instance.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.text_menu_weather_warnings)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The presenter is attached here and detached in onStop, so loadData in onResume runs
        // while it is attached.
        presenter.view = this
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.text_menu_weather_warnings)
        loadData()
    }

    private fun setup() {
        mAdapter = NotificationAdapter(this)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        linearLayoutManager.initialPrefetchItemCount = 1
        binding.recyclerView.adapter = mAdapter

        val trashIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_trash)
        // If the trash drawable cannot be loaded, no callback or ItemTouchHelper is made and
        // swiping does nothing; mAdapter was assigned just above, so the !! holds here.
        val swipeRightToDeleteHandler = trashIcon?.let { SwipeToDeleteCallback(mAdapter!!, it) }
        val swipeToDeleteTouchHelper = swipeRightToDeleteHandler?.let { ItemTouchHelper(it) }
        swipeToDeleteTouchHelper?.attachToRecyclerView(binding.recyclerView)

        binding.buttonCreateNotification.setOnClickListener { onCreateNotificationClicked() }

        // The listener is registered before the deep-link check, because that check may start the
        // permission request at once and its result must reach this fragment.
        setNotificationPermissionResultListener(this)
        checkForDeepLinkExtras()
    }

    /**
     * Checks the arguments for a deep link option and handles it.
     */
    private fun checkForDeepLinkExtras() {
        // The key matches the one written by newInstance.
        val option = arguments?.getString("extra_option", null)
        if (option != null) {
            navigateTo(option)
        }
    }

    private fun navigateTo(option: String) {
        // Matching ignores case, so "Create-Notification" lowercases to "create-notification" and
        // starts creation; any other value is only logged.
        when (option.lowercase(Locale.getDefault())) {
            "create-notification" -> {
                onCreateNotificationClicked()
            }
            else -> {
                Timber.v("navigateTo($option)")
            }
        }
        // Clearing the option stops a later onViewCreated, which runs setup again on the same
        // arguments, from repeating the navigation.
        arguments?.putString("extra_option", null)
    }

    private fun onCreateNotificationClicked() {
        checkAndShowNotificationPermission()
    }

    override fun showNotifications(notifications: List<Notification>) {
        binding.progressBar.visibility = View.GONE
        // A non-empty list shows the list group and the "add" label; an empty list hides the group
        // and switches the button to the "create" label.
        if (!notifications.isNullOrEmpty()) {
            binding.group1.visibility = View.VISIBLE
            binding.buttonCreateNotification.setText(R.string.text_add_notifications)
            mAdapter?.setData(notifications)
        } else {
            binding.group1.visibility = View.GONE
            binding.buttonCreateNotification.setText(R.string.text_create_notifications)
        }
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The arguments are ignored; notifications always load for the default country code.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        // The country code comes from the DataFacade defaults at call time.
        presenter.getAllNotifications(DataFacade.getInstance().defaults.countryCode)
    }

    override fun onItemDeleted(notificationId: String, itemCount: Int) {
        presenter.deleteNotification(notificationId)
        // When the reported count is zero or below, the view moves to the same empty state as
        // showNotifications, without waiting for a reload.
        if (itemCount <= 0) {
            binding.group1.visibility = View.GONE
            binding.buttonCreateNotification.setText(R.string.text_create_notifications)
        }
    }

    override fun showError(throwable: Throwable) {
        // The spinner is hidden before the base class handles the error.
        binding.progressBar.visibility = View.INVISIBLE
        super.showError(throwable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onNotificationPermissionDenied() {
        // no-op
    }

    override fun onNotificationPermissionGranted() {
        (activity as? SettingsActivity)?.let {
            it.startActivity(Intent(it, CreateNotificationActivity::class.java))
            presenter.onCreateNotificationTapped()
        }
    }

    companion object {
        val FRAGMENT_NAME: String = NotificationsFragment::class.java.simpleName
        fun newInstance(option: String?): NotificationsFragment {
            val fragment = NotificationsFragment()
            // A null or empty option leaves arguments unset, so checkForDeepLinkExtras finds
            // nothing to act on.
            if (!option.isNullOrEmpty()) {
                // Pass the extra via arguments
                val args = Bundle()
                args.putString("extra_option", option)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
