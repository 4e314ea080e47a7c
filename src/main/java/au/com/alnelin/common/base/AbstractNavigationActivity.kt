package au.com.alnelin.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.drawable.WarningIconDrawable
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.sendLocalAction
import au.com.alnelin.common.utils.sendLocalBroadcast
import au.com.alnelin.common.utils.unregisterLocalReceiverAction
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.weather.WeatherFragment
import au.com.alnelin.features.wind.WindActivity
import com.google.android.material.navigation.NavigationView
import timber.log.Timber

/**
 * Abstract {@link Activity} that provides all the capabilities to default behaviour of navigation drawer.
 */
@SuppressWarnings("Registered")
abstract class AbstractNavigationActivity : AbstractActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Navigation drawer layout
     */
    protected lateinit var mDrawerLayout: DrawerLayout

    /**
     * Drawer toggle
     */
    private lateinit var mDrawerToggle: ActionBarDrawerToggle

    /**
     * Navigation drawer
     */
    private lateinit var mNavigationView: NavigationView

    /**
     * Warning menu icon
     */
    private var warningMenuItem: MenuItem? = null

    /**
     * Non-null only between onStart and onStop.
     */
    private var warningListReceiver: BroadcastReceiver? = null

    /**
     * The number of warnings for this spot
     */
    private var warningCount: Int = 0

    private val tag: String = "AbstractNavigationActivity"

    /**
     * For setting the selected item in the navigation menu
     *
     * @return item id of selected item
     */
    abstract val selectedItemId: Int

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has popped the back stack. If entries remain and the shown fragment is
        // a WeatherFragment, the first drawer entry is checked again. NONE doubles as count and
        // index 0.
        if (supportFragmentManager.backStackEntryCount > Companion.NONE) {
            val fragment = supportFragmentManager.findFragmentById(R.id.master_fragment_placeholder) as AbstractFragment<*>?
            if (fragment is WeatherFragment) {
                val item = mNavigationView.menu.getItem(Companion.NONE)
                item.isChecked = true
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle must see configuration changes to keep its indicator correct.
        mDrawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * Called when activity is created.
     * Initialises navigation drawer and sets up default behaviour.
     *
     * @param savedInstanceState The activity instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_navigation)

        // Set a Toolbar to replace the ActionBar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The home button drives the drawer; its clicks are handled in onOptionsItemSelected.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        if (toolbar != null) {
            // Keep the toolbar below the status bar
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Replaces only the top padding with the status bar height, keeping the other
                // sides. The insets are returned unconsumed so other views still receive them.
                view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
                windowInsets
            }
        }

        // Find our drawer view
        mNavigationView = findViewById<View>(R.id.nav_view) as NavigationView
        mNavigationView.setNavigationItemSelectedListener(this)
        // Marks this activity's entry before the menu is rebuilt below. populateNavigationMenu
        // then adds entries with the same ids.
        mNavigationView.setCheckedItem(selectedItemId)

        mDrawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        mDrawerToggle = object : ActionBarDrawerToggle(this@AbstractNavigationActivity, mDrawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            /**
             * Called when drawer has been closed
             *
             * @param view The drawer view
             */
            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                mNavigationView.isVerticalScrollBarEnabled = true
                // Hide the keyboard
                val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Only hides the keyboard when a view has focus, because its window token is
                // needed.
                if (currentFocus != null) {
                    systemService.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                }
            }

            /**
             * Called when a drawer's position changes.
             *
             * @param drawerView The child view that was moved
             * @param slideOffset The new offset of this drawer within its range, from 0-1
             */
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
            }

            /**
             * Called when a drawer has settled in a completely open state.
             * The drawer is interactive at this point.
             *
             * @param drawerView Drawer view that is now open
             */
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                mNavigationView.isVerticalScrollBarEnabled = false
            }
        }
        // The toggle listens to the drawer so its indicator follows open, close and slide events.
        mDrawerLayout.setDrawerListener(mDrawerToggle)
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.navigation_drawer_shadow, Gravity.LEFT)

        // The drawer starts with its scrollbar off. It is turned on when the drawer closes and off
        // when it opens.
        mNavigationView.isVerticalScrollBarEnabled = false

        populateNavigationMenu()
    }

    /**
     * Called to create and populate options menu.
     *
     * @param menu The options menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)

        warningMenuItem = menu.findItem(R.id.action_warnings)
        // Reapplies the last known count, since a warning broadcast may arrive before the menu
        // exists.
        setWarningCount(warningCount)

        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Acts only when the tapped entry is not already checked, so choosing the current section
        // does nothing and the drawer stays open.
        if (!mNavigationView.menu.findItem(item.itemId).isChecked) {

            // Set the selected navigation item as checked
            mNavigationView.setCheckedItem(item.itemId)
            item.isChecked = true

            // These ids must match those added in populateNavigationMenu. 1000–1007 are forecast
            // entries and 1008–1009 are mapping and graphs.
            val intentClass: Class<*>? = when (item.itemId) {
                1000 -> WeatherActivity::class.java
                1001 -> RainfallActivity::class.java
                1002 -> WindActivity::class.java
                1003 -> SwellActivity::class.java
                1004 -> TidesActivity::class.java
                1005 -> MoonActivity::class.java
                1006 -> SunActivity::class.java
                1007 -> UvActivity::class.java
                1008 -> {
                    Timber.tag("MappingActivity")
                    Timber.d("open maps from AbstractNavigationActivity")
                    MappingActivity::class.java
                }
                1009 -> {
                    GraphsPlotData.resetOnUpgrade(preferenceService)
                    GraphsActivity::class.java
                }
                else -> null
            }

            // Finish any open map activity unless we are going to maps
            if (intentClass != MappingActivity::class.java) {
                // Any open map activity is told to finish on every top-level move except one to
                // mapping.
                sendLocalBroadcast(Intent("map_finish_activity"))
            }

            // Release the layer thumbnails before top level navigation
            sendLocalAction("com.ww.layers.thumbnails.release_for_top_level_navigation")

            // Close the navigation drawer
            mDrawerLayout.closeDrawers()

            val intent = Intent(this@AbstractNavigationActivity, intentClass)
            // REORDER_TO_FRONT brings an existing instance of the target forward instead of
            // stacking a new one, so each section keeps its state.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
            // Returns false on both paths, so NavigationView does not mark the item itself. The
            // checked state is set above and again by selectedItemId in onResume.
            return false
        }
        return false
    }

    /**
     * Handles options item selection.
     *
     * @param item The selected item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toggle the drawer on the home menu item
        if (item.itemId == android.R.id.home) {
            val isDrawerOpen = mDrawerLayout.isDrawerOpen(mNavigationView)
            if (isDrawerOpen) {
                // Passing true animates the close.
                mDrawerLayout.closeDrawer(mNavigationView, true)
            } else {
                mDrawerLayout.openDrawer(mNavigationView)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Close the navigation drawer shortly after pausing if it was open.
     */
    override fun onPause() {
        super.onPause()
        val isDrawerOpen = mDrawerLayout.isDrawerOpen(mNavigationView)
        if (isDrawerOpen) {
            // Closes after a 16 ms delay rather than immediately, so the drawer is shut when the
            // activity is shown again.
            Handler().postDelayed({ mDrawerLayout.closeDrawers() }, 16)
        }
    }

    /**
     * Synchronizes the drawer indicator with the state of the linked {@link DrawerLayout}.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs after state restoration so the indicator matches a drawer restored open or closed.
        mDrawerToggle.syncState()
    }

    override fun onRestart() {
        super.onRestart()
        // Rebuilt on return so changes to the stored menu ids made while stopped show up.
        populateNavigationMenu()
    }

    /**
     * Called when Activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Re-checks this activity's own entry, because a tap here may have checked another
        // section's entry before the user came back.
        mNavigationView.setCheckedItem(selectedItemId)
    }

    /**
     * Called when the activity is started.
     */
    override fun onStart() {
        super.onStart()

        // Registered only while started and paired with the unregister in onStop. WarningListSync
        // sends the warning count as "value".
        warningListReceiver = registerLocalReceiverAction("com.ww.warning.list") { intent ->
            setWarningCount(intent.getIntExtra("value", 0))
        }
    }

    /**
     * Called when the activity is stopped.
     */
    override fun onStop() {
        super.onStop()

        unregisterLocalReceiverAction(warningListReceiver)
        warningListReceiver = null
    }

    /**
     * Can be called more than once. Groups 1 and 2 are removed first so entries are never
     * duplicated. Forecast entries follow the order of MenuUtils.getMenuIds, since all use order
     * 0. Ids outside 1000–1007 are skipped. Mapping and graphs are always added.
     */
    protected fun populateNavigationMenu() {
        val menu = mNavigationView.menu

        // remove existing menu (1: forecast group, 2: others group)
        menu.removeGroup(1)
        menu.removeGroup(2)

        // fill forecast menu groups
        for (menuId in MenuUtils.getMenuList(AlneLinApplication.instance.preferenceService)) {
            when (menuId) {
                1000 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_weather))
                    item.setIcon(R.drawable.ic_menu_weather)
                    item.isCheckable = true
                }
                1001 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_rainfall))
                    item.setIcon(R.drawable.ic_menu_rainfall_white)
                    item.isCheckable = true
                }
                1002 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_wind))
                    item.setIcon(R.drawable.ic_menu_wind_white)
                    item.isCheckable = true
                }
                1003 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_swell))
                    item.setIcon(R.drawable.ic_menu_swell_white)
                    item.isCheckable = true
                }
                1004 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_tides))
                    item.setIcon(R.drawable.ic_menu_tides_white)
                    item.isCheckable = true
                }
                1005 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_moon))
                    item.setIcon(R.drawable.ic_menu_moon_white)
                    item.isCheckable = true
                }
                1006 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_sun))
                    item.setIcon(R.drawable.ic_menu_sun)
                    item.isCheckable = true
                }
                1007 -> {
                    val item = menu.add(1, menuId, 0, getString(R.string.navigation_uv))
                    item.setIcon(R.drawable.ic_menu_uv_white)
                    item.isCheckable = true
                }
            }
        }

        // fill others menu group
        val mappingItem = menu.add(2, 1008, 0, getString(R.string.navigation_mapping))
        mappingItem.setIcon(R.drawable.ic_menu_maps_white)
        mappingItem.isCheckable = true

        val graphsItem = menu.add(2, 1009, 0, getString(R.string.navigation_graphs))
        graphsItem.setIcon(R.drawable.ic_menu_graph_white)
        graphsItem.isCheckable = true
    }

    /**
     * Stores the count even without a menu item, so onCreateOptionsMenu can apply it later. A new
     * icon is built on every call, and the item is enabled even for zero.
     */
    protected fun setWarningCount(warningCount: Int) {
        this.warningCount = warningCount

        // Check we have the warning menu item. If not, the menu will be populated correctly in onCreateOptionsMenu.
        warningMenuItem?.let {
            val icon = WarningIconDrawable(this, warningCount)
            it.icon = icon
            it.isEnabled = true
        }
    }

    /**
     * NONE is used both as an empty back-stack count and as the first menu index.
     */
    companion object {
        /**
         * Default zero
         */
        const val NONE = 0
    }
}
