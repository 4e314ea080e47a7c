/*
 * Hosts a single GraphsFragment, found again later by a fixed tag, and feeds it from the launching
 * intent. On first creation only, onCreate copies the extras into the fragment's arguments and
 * leaves recreation to the fragment manager. In landscape a 1, 3 or 5 day segmented control is
 * inflated into the toolbar, and each selection pushes the day count into the fragment and
 * triggers a refresh. The options menu depends on the sub-screen extra, and the warning count is
 * reloaded on every resume.
 */
package au.com.alnelin.features.graphs

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.Toolbar.LayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import au.com.alnelin.R
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.uilibrary.widgets.SegmentedGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GraphsActivity : Hilt_GraphsActivity(), IGraph, RadioGroup.OnCheckedChangeListener {

    /**
     * Read from "extra_sub_screen" on every creation, including recreation, so the menu choice in
     * onCreateOptionsMenu holds after rotation.
     */
    private var subScreen: Boolean = false

    @Inject
    lateinit var warningListSync: WarningListSync

    /**
     * These buttons are set only in landscape by setToolbarMiddleItems; in portrait they stay null
     * and the ?. calls in checkDayButton do nothing.
     */
    private var dayOneButton: RadioButton? = null
    private var dayThreeButton: RadioButton? = null
    private var dayFiveButton: RadioButton? = null
    /**
     * Starts at 1 and changes only through checkDayButton or onCheckedChanged; the numOfDaysToShow
     * extra goes to the fragment, not here.
     */
    private var numOfDays = 1

    /**
     * Any value other than 1 or 3 checks the five-day button, so 7 checks it while numOfDays keeps
     * 7.
     */
    fun checkDayButton(days: Int) {
        numOfDays = days
        when (numOfDays) {
            1 -> dayOneButton?.isChecked = true
            3 -> dayThreeButton?.isChecked = true
            else -> dayFiveButton?.isChecked = true
        }
    }

    /**
     * Looks up the fragment by the tag used in onCreate's replace. It gives null when no fragment
     * carries the tag, and the cast throws if another fragment type uses it.
     */
    private val FragmentManager.graphsFragment: GraphsFragment?
        get() {
            return findFragmentByTag(GRAPH_FRAGMENT_TAG) as GraphsFragment?
        }

    companion object {
        private const val UNSET: Int = 0
        private const val GRAPH_FRAGMENT_TAG: String = "GraphsFragment"

        /** The graphs screen; with a screen name, for that graph item and screen (see newIntent). */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, graphId: Int = 0, screenName: String? = null): Intent =
            if (screenName == null) Intent(context, GraphsActivity::class.java) else newIntent(context, graphId, screenName)

        /**
         * Stores numOfDays under numOfDaysToShow and graphPlots under graph_plots, the keys
         * onCreate reads back. createIntent calls this with its graphId and screenName in those
         * two positions.
         */
        fun newIntent(
            context: Context,
            numOfDays: Int,
            graphPlots: String,
        ): Intent {
            return Intent(context, GraphsActivity::class.java)
                .apply {
                    putExtra(
                        "graph_plots",
                        graphPlots
                    )
                    putExtra(
                        "numOfDaysToShow",
                        numOfDays
                    )
                }
        }
    }

    /**
     * Only landscape gets the day control. The layout is inflated with no parent, so the
     * LayoutParams passed to addView are the ones applied; the one-argument Toolbar.LayoutParams
     * constructor takes a gravity, which the apply block replaces with CENTER.
     */
    private fun setToolbarMiddleItems() {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val layout = LayoutInflater.from(this)
                    .inflate(R.layout.view_segmented, null)
                findViewById<Toolbar>(R.id.toolbar)!!.addView(
                    layout,
                    LayoutParams(
                        LayoutParams.MATCH_PARENT
                    )
                        .apply {
                            gravity = Gravity.CENTER
                        }
                )
                layout.findViewById<SegmentedGroup>(R.id.segmentedControl)!!
                    .apply {
                        setTextColor(
                            getColor(R.color.radio_button_selected_text_color),
                            getColor(R.color.radio_button_unselected_text_color)
                        )
                        setOnCheckedChangeListener(this@GraphsActivity)
                    }
                dayOneButton = layout.findViewById(R.id.button_day_1)
                dayThreeButton = layout.findViewById(R.id.button_day_3)
                dayFiveButton = layout.findViewById(R.id.button_day_5)
                // Runs before onCreate reads any extras, so on first creation numOfDays is still 1
                // and the one-day button starts checked.
                checkDayButton(numOfDays)
            }
        }
    }

    /**
     * When this activity is the task root, the feature activity is started with CLEAR_TOP before
     * the normal back handling finishes this one, so going back opens that screen instead of only
     * closing the task.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(
                Intent(
                    this,
                    getFeatureActivityClass()
                ).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }
        super.onBackPressed()
    }

    /**
     * Does nothing unless the tagged fragment exists. Otherwise the checked id sets the day count,
     * which is copied into the fragment's numberOfDays before refreshGraphs(false); picking the
     * three-day button sets 3, then refreshes. An unrecognised id still refreshes with the old
     * count.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        supportFragmentManager.graphsFragment?.apply {
            when(checkedId) {
                R.id.button_day_1 -> {
                    if (numOfDays != 1) {
                        numOfDays = 1
                    }
                }
                R.id.button_day_3 -> {
                    if (numOfDays != 3) {
                        numOfDays = 3
                    }
                }
                R.id.button_day_5 -> {
                    if (numOfDays != 5) {
                        numOfDays = 5
                    }
                }
            }
            numberOfDays = numOfDays
            refreshGraphs(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarMiddleItems()
        subScreen = intent.getBooleanExtra("extra_sub_screen", false)

        // On recreation the fragment manager restores the tagged fragment with its saved
        // arguments, so the fragment is built and added only when there is no saved state.
        if (savedInstanceState == null) {
            // Check for sub screen
            val isSubScreen: Boolean = intent.getBooleanExtra("extra_sub_screen", false)
            val graphPlotJson: String? = intent.getStringExtra("graph_plots")
            val emptyGraphPlot: Boolean = intent.getBooleanExtra("extra_empty_graph_plot", false)
            // Defaults to one day when the intent carries no day count.
            val numberOfDays: Int = intent.getIntExtra("numOfDaysToShow", 1)
            val existingGraphConfigurationTitle: String? = intent.getStringExtra("existing_graph_configuration_title")
            // Here -1 means the extra was absent; such values are left out of the arguments, so
            // the fragment finds no key rather than -1, while an id of 42 is passed on as 42.
            val existingGraphConfigurationId: Int = intent.getIntExtra("existing_graph_configuration_id", -1)
            val existingGraphConfigurationLocationId: Int = intent.getIntExtra("existing_graph_configuration_location_id", -1)
            // takeIf turns the -1 default into null, so a missing position is not forwarded.
            val existingGraphConfigurationPosition: Int? = intent.getIntExtra("existing_graph_configuration_position", -1).takeIf { it != -1 }
            val defaultGraphScreenName: String? = intent.getStringExtra("existing_default_graph_screen_name")
            val defaultGraphScreenType: String? = if (defaultGraphScreenName != null) {
                defaultGraphScreenName
            } else {
                null
            }

            (GraphsFragment() as Fragment).apply {
                // Arguments are attached before the transaction, and the framework keeps them
                // across recreation.
                arguments = Bundle().apply {
                    graphPlotJson?.let { json -> putString("graph_plots", json) }
                    putInt("numOfDaysToShow", numberOfDays)
                    putBoolean("open_information_screen", isSubScreen)
                    putBoolean("extra_empty_graph_plot", emptyGraphPlot)

                    existingGraphConfigurationTitle?.let { putString("existing_graph_configuration_title", it) }
                    if (existingGraphConfigurationId != -1) {
                        putInt("existing_graph_configuration_id", existingGraphConfigurationId)
                    }
                    if (existingGraphConfigurationLocationId != -1) {
                        putInt("existing_graph_configuration_location_id", existingGraphConfigurationLocationId)
                    }
                    if (existingGraphConfigurationPosition != null && existingGraphConfigurationPosition != -1) {
                        putInt("existing_graph_configuration_position", existingGraphConfigurationPosition)
                    }

                    defaultGraphScreenType?.let { putString("existing_default_graph_screen_name", it) }
                }
            }.let { fragment ->
                supportFragmentManager.commit {
                    // replace removes whatever fragment is in the placeholder, and the tag is what
                    // graphsFragment later finds.
                    replace(
                        R.id.master_fragment_placeholder,
                        fragment,
                        GRAPH_FRAGMENT_TAG
                    )
                    // Adds the fragment with no transition animation.
                    setTransition(FragmentTransaction.TRANSIT_NONE)
                }
            }
        }
    }

    /**
     * Sub screens get no menu items. Otherwise the time-now item is hidden in portrait and shown
     * in landscape, and returning true displays the menu either way.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (subScreen.not()) {
            menuInflater.inflate(
                R.menu.super_graphs_menu,
                menu
            )
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                menu.findItem(R.id.action_time_now).isVisible = false
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Scrolls the graph to the current time when the fragment exists, and consumes the
            // event even when it does not.
            R.id.action_time_now -> {
                supportFragmentManager.graphsFragment?.scrollGraphToTimeNow()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the warning count from warningListSync every time the activity resumes, so
        // changes made while it was paused appear on return.
        setWarningCount(warningListSync.retryCount)
    }

    override val selectedItemId: Int
        get() = 1009

}
