/*
 * Shows the warnings for the device's current location in a list and opens a tapped warning as an
 * HTML page. Lifecycle calls drive the injected presenter: it gets this fragment as its view in
 * onStart, loads data and schedules refresh timers in onResume, then stops its work and detaches
 * in onStop. Each load reads the location provider's current location and passes it to
 * fetchWarnings. The presenter answers through the WarningsView callbacks, which end the refresh
 * indicator, re-enable the parent view and fill the adapter or start HtmlActivity.
 */
package au.com.alnelin.features.warning

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.WarningsUI
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.databinding.FragmentWarningsBinding
import au.com.alnelin.features.html.HtmlActivity
import com.alnelin.api.models.warnings.Warning
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WarningsFragment : Hilt_WarningsFragment<Any?>(), WarningsView, WarningsUI {

    @Inject
    lateinit var warningsPresenter: WarningsPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    /**
     * Built in onViewCreated, so showWarnings must not run before the view exists or this lateinit
     * access throws.
     */
    private lateinit var adapter: WarningsListAdapter
    /**
     * Set in onCreateView and never cleared here; every binding!! below depends on onCreateView
     * having run first.
     */
    private var binding: FragmentWarningsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_warnings, container, false)
        binding = FragmentWarningsBinding.bind(rootView)
        return binding!!.root
    }

    override fun onDestroyView() {
        warningsPresenter.detachView()
        super.onDestroyView()
    }

    /**
     * onStart has already attached this view, so the showLoading call at the start of
     * fetchWarnings reaches the fragment.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        warningsPresenter.scheduleRefreshTimers()
    }

    override fun onStart() {
        super.onStart()
        warningsPresenter.view = this
    }

    /**
     * Clears the presenter's pending subscriptions before detaching, so late results are not
     * delivered to a stopped screen.
     */
    override fun onStop() {
        super.onStop()
        warningsPresenter.onStop()
        warningsPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh = binding!!.swipeRefresh
        recyclerView = binding!!.list

        adapter = WarningsListAdapter(object : WarningsListAdapter.WarningsListClickListener {
            override fun onFooterClicked() {
            }

            override fun onWarningClicked(warning: Warning?) {
                if (warning != null) {
                    warningsPresenter.openWarningDetail(warning)
                }
            }
        }, this)
        binding!!.list.setHasFixedSize(true)
        binding!!.list.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        binding!!.list.layoutManager = LinearLayoutManager(activity)
        binding!!.list.setEmptyView(binding!!.empty)
        binding!!.list.adapter = adapter
        // loadData always calls fetchWarnings with remote left false, so a pull to refresh still
        // shows cached warnings when the local repository has them.
        swipeRefresh?.setOnRefreshListener { loadData(false, true) }
    }

    override fun loadData(forceRefresh: Boolean, showProgress: Boolean) {
        // With no current location nothing is fetched and the loading state is never entered.
        locationProvider.currentLocation?.let {
            warningsPresenter.fetchWarnings(it)
        }
    }

    // WarningsView

    override fun showWarnings() {
        // Passes remote = false, the same as the default, so this also prefers cached warnings.
        locationProvider.currentLocation?.let {
            warningsPresenter.fetchWarnings(it, false)
        }
    }

    override fun showWarnings(warnings: List<Warning>) {
        stopRefreshing()
        binding!!.parent.isEnabled = true
        // The list and the one-time tracking event are updated only while a location is known; the
        // refresh indicator stops either way.
        locationProvider.currentLocation?.let {
            adapter.setLocation(it)
            adapter.setWarnings(warnings)
            warningsPresenter.emitTrackingEvent(warnings)
        }
    }

    override fun showError(error: Throwable) {
        stopRefreshing()
        binding!!.parent.isEnabled = true
        super.showError(error)
    }

    override fun hideLoading() {
        showRefreshing()
        binding!!.parent.isEnabled = false
    }

    override fun showLoading() {
        showRefreshing()
        binding!!.parent.isEnabled = false
    }

    override fun openWarningDetail(warning: Warning) {
        stopRefreshing()
        binding!!.parent.isEnabled = true
        // A null or empty HTML body falls back to the plain text wrapped in pre tags, which keeps
        // its line breaks and spacing.
        var html: String = if (warning.content.html != null && warning.content.html.length > 0) {
            warning.content.html
        } else {
            "<pre>" + warning.content.text + "</pre>"
        }
        val context = requireContext()
        val showAdvert = AdMobUtils.shouldShowAds()
        val intent = Intent(context, HtmlActivity::class.java)
        intent.putExtra("title", warning.name)
        intent.putExtra("showLocation", true)
        intent.putExtra("templateName", HTML_TEMPLATE_NAME)
        intent.putExtra("launchLinksExternally", true)
        intent.putExtra("showAdvert", showAdvert)
        intent.putExtra("html", html)
        startActivity(intent)
    }

    companion object {
        private const val HTML_TEMPLATE_NAME = "warning_wrapper.html"
    }
}
