/*
 * Runs the mapping screen's click actions from one listener class, picking the action by the
 * integer given at construction, so each instance handles one action. Every branch acts on the
 * MappingFragment it was given: it reads its radar frames, layers, favourites and billing state,
 * and writes shared sharing state (handler, paints, bitmaps, GIF writer and stream) onto it. The
 * sharing branch sets up all of that state first and only then posts the delayed snapshot tasks,
 * so the tasks and the final share dialog find it ready when they run. Other branches toggle radar
 * layers, open menus, dialogs and screens, or start a purchase.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import au.com.alnelin.R
import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.dialogs.MultipleChoiceDialog
import au.com.alnelin.common.extensions.parseDateTime
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogActivity
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.mapping.AnimatedGIFWriter
import au.com.alnelin.features.mapping.MapLayer
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.mapping.ViewHolderMapLegendKey

import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.Plan
import com.alnelin.api.client.Country
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Click listener shared by the mapping screen's controls; [id] selects which control's action runs.
 */
class MappingClickListener(private val fragment: MappingFragment, private val id: Int) : View.OnClickListener {

    /**
     * Dispatches on id: ids 0 to 12 each have their own branch, and any other id opens the options
     * tab of the menu.
     */
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                // Shares the latest radar frames as an animated GIF
                var frames = fragment.radarFrames
                // When no frames have loaded yet, nothing is shared and the user is told that
                // loading is still in progress.
                if (frames.isEmpty()) {
                    Toast.makeText(fragment, fragment.getString(R.string.map_sharing_loading_msg), Toast.LENGTH_LONG).show()
                } else {
                    // The regional radar only shares frames that are not in the future
                    if (fragment.selectedLayerId == fragment.regionalRadarLayerId) {
                        // Each frame must parse to a date, because the !! throws on any frame
                        // whose parseDateTime returns null.
                        frames = ArrayList(frames.filter { it.parseDateTime()!! <= DateUtils.getCurrentDate() })
                    }
                    // Keeps at most the last ten frames. With 14 frames, startIndex is 4 and
                    // frames 4 to 13 are shared; with 6 frames, it is 0 and all of them are
                    // shared.
                    val startIndex = if (frames.size >= 10) frames.size - 10 else 0
                    val shareFrames = frames.subList(startIndex, frames.size)
                    // The handler is stored on the fragment so that other code can reach the same
                    // main-thread queue that the snapshot tasks are posted to.
                    val handler = Handler(Looper.getMainLooper())
                    fragment.shareHandler = handler
                    fragment.setSharingMode(true)
                    // Clears the legend bitmap and snapshots left from any earlier share before
                    // new frames are captured.
                    fragment.legendBitmap = null
                    fragment.snapshotFrames.clear()
                    // Snapshot quality depends only on screen size: 100 on large screens and 68 on
                    // others.
                    fragment.snapshotQuality = if (fragment.isLargeScreen) 100 else 68
                    // Only the first legend row is captured, and it is null when that row is not
                    // laid out on screen.
                    val legendKey = fragment.binding.legendRecyclerView.findViewHolderForAdapterPosition(0) as ViewHolderMapLegendKey?
                    fragment.legendKeyViewHolder = legendKey
                    // With no legend key on screen, the height falls back to 18 dp in pixels, for
                    // example 36 px at density 2.0.
                    fragment.legendHeight = if (legendKey == null) {
                        (fragment.resources.displayMetrics.density * 18.0f).toInt()
                    } else {
                        legendKey.binding.viewMapLegendKey.height
                    }
                    val viewHolder = fragment.legendKeyViewHolder
                    if (viewHolder != null) {
                        val legendView = viewHolder.binding.viewMapLegendKey
                        // Copies the legend key's current pixels into a bitmap of its measured
                        // size; createBitmap throws if the view's width or height is zero.
                        val bitmap = Bitmap.createBitmap(legendView.width, legendView.height, Bitmap.Config.ARGB_8888)
                        legendView.draw(Canvas(bitmap))
                        fragment.legendBitmap = bitmap
                    }
                    // The cast requires the launcher foreground to be a BitmapDrawable; a drawable
                    // of any other kind throws a ClassCastException here.
                    val drawable = ResourcesCompat.getDrawable(fragment.resources, R.mipmap.ic_launcher_foreground, null) as BitmapDrawable
                    // The logo is a square three legend heights wide, for example 108 px when the
                    // legend is 36 px tall.
                    val logoSize = fragment.legendHeight * 3
                    fragment.logoBitmap = Bitmap.createScaledBitmap(drawable.bitmap, logoSize, logoSize, true)
                    fragment.backgroundPaint = Paint()
                    fragment.backgroundPaint.color = fragment.resources.getColor(R.color.white_t50, null)
                    fragment.backgroundPaint.strokeWidth = 0.0f
                    fragment.textPaint = Paint()
                    fragment.textPaint.style = Paint.Style.FILL
                    fragment.textPaint.color = -16777216
                    fragment.textPaint.textSize = 40.0f
                    fragment.textPaint.color = -16777216
                    fragment.logoPaint = Paint()
                    // SRC_IN keeps the logo's alpha shape and fills it with the refresh colour.
                    fragment.logoPaint.colorFilter = PorterDuffColorFilter(fragment.getColor(R.color.pull_to_refresh_color), PorterDuff.Mode.SRC_IN)
                    try {
                        // The file name begins with the current 12-hour clock time, so two shares
                        // made within the same second get the same name.
                        val time = SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(Date())
                        val fileName = time + fragment.gifFileSuffix
                        val gifFile = File(fragment.filesDir, fileName)
                        fragment.gifFile = gifFile
                        // createNewFile runs only for a new name; an existing file is truncated
                        // instead by the FileOutputStream opened below.
                        if (!gifFile.exists()) {
                            fragment.gifFile!!.createNewFile()
                        }
                        // The encoder is fully configured here, before the header is written and
                        // before any snapshot task can add a frame.
                        val writer = AnimatedGIFWriter()
                        writer.colorDepth = 8
                        writer.initCodeSize = 8
                        writer.accumulator = ByteArray(256)
                        writer.prefixTable = IntArray(4097)
                        writer.suffixTable = IntArray(4097)
                        writer.codeTable = IntArray(4097)
                        writer.isDitherEnabled = true
                        writer.isAnimated = true
                        fragment.gifWriter = writer
                        // The stream opens the same path as gifFile, built from filesDir and
                        // fileName.
                        fragment.gifOutputStream = FileOutputStream(fragment.filesDir.toString() + "/" + fileName)
                        val gifWriter = fragment.gifWriter!!
                        // GIF header
                        fragment.gifOutputStream!!.write("GIF89a".toByteArray())
                        gifWriter.imageWidth = -1
                        gifWriter.imageHeight = -1
                        gifWriter.isFirstFrame = true
                    } catch (e: Exception) {
                        // A failure here is only logged, and sharing still goes on to schedule the
                        // snapshots below.
                        Timber.tag(fragment.logTag).e("createGifFile()%s", e)
                    }
                    // The progress indicator is shown before the first snapshot is posted.
                    fragment.showShareProgress(true)
                    // One snapshot every 500 ms, then the share dialog after the last one
                    shareFrames.forEachIndexed { index, frame ->
                        handler.postDelayed(MapSnapshotTask(fragment, index, shareFrames, startIndex, frame), index * 500L)
                    }
                    // The dialog runs 500 ms after the last snapshot starts: with 10 frames, the
                    // snapshots run at 0 to 4500 ms and the dialog at 5000 ms.
                    handler.postDelayed(MapShareDialogRunnable(fragment, 0), shareFrames.size * 500L)
                }
            }
            1 -> {
                // Nothing is saved when the stored map layer preference is missing or equal to
                // "none".
                val layer = MapLayer.getInstance(fragment, fragment.preferenceService).preferenceService.getStringOrDefault("MAP_LAYER", "none")
                if (layer != null && layer != "none") {
                    val favouriteName = fragment.favouriteName
                    // For an existing favourite, a dialog offers update, save as or cancel, and
                    // the fragment is set as its listener to receive the choice.
                    if (favouriteName != null) {
                        val supportFragmentManager = fragment.supportFragmentManager
                        val country = DataFacade.instance.defaults.country
                        // US users get their own title and description strings.
                        val title = if (country == Country.us) {
                            fragment.getString(R.string.update_favorite_configuration_title_us)
                        } else {
                            fragment.getString(R.string.update_favorite_configuration_title)
                        }
                        val description = if (country == Country.us) {
                            fragment.getString(R.string.update_favorite_configuration_description_us, favouriteName)
                        } else {
                            fragment.getString(R.string.update_favorite_configuration_description, favouriteName)
                        }
                        val update = fragment.getString(R.string.str_update)
                        val dialog = MultipleChoiceDialog.newInstance(title, description, update,
                                fragment.getString(R.string.str_save_as), fragment.getString(R.string.btn_cancel))
                        dialog.listener = fragment
                        dialog.show(supportFragmentManager, "MultipleChoiceDialog")
                    } else {
                        // With no favourite name, the favourite is saved directly and no dialog is
                        // shown.
                        fragment.saveFavourite(fragment.favouriteLocationId, fragment.favouriteMapType, favouriteName)
                    }
                }
            }
            2 -> fragment.showMapOptions()
            3 -> {
                // Toggles between the regional and the national radar
                val regionalLayerId = fragment.regionalRadarLayerId
                val nationalLayerId = fragment.nationalRadarLayerId
                // The view's tag records the current mode. An untagged view counts as regional, so
                // the first tap switches to national.
                if (view.getTag(R.id.toggleTextView) == null) {
                    view.setTag(R.id.toggleTextView, "regional_radar")
                }
                if (view.getTag(R.id.toggleTextView) as String == "regional_radar") {
                    view.setTag(R.id.toggleTextView, "national")
                    fragment.selectLayer(nationalLayerId)
                    fragment.mapMenuAdapter.setNationalRadar(true)
                    fragment.presenter.trackEvent(AnalyticsEvent.TAP_NATIONAL_RADAR_BUTTON_ON_MAP)
                    fragment.refreshLayer(nationalLayerId)
                } else {
                    view.setTag(R.id.toggleTextView, "regional_radar")
                    fragment.selectLayer(regionalLayerId)
                    // Switching back to regional also reselects the overlay layer when it is
                    // enabled; this path tracks no analytics event.
                    if (fragment.isOverlayLayerEnabled) {
                        fragment.selectLayer(fragment.overlayLayerId)
                    }
                    fragment.mapMenuAdapter.setNationalRadar(false)
                    fragment.refreshLayer(regionalLayerId)
                }
            }
            // Passes the tap on to the menu button's own click handling.
            4 -> fragment.binding.menuButton.performClick()
            // Unchecking the switch notifies any checked-change listener set on it, if its state
            // actually changes.
            5 -> fragment.binding.mapSwitch.isChecked = false
            6 -> {
                val presenter = fragment.presenter
                // Any plan other than monthly or yearly, including null, is reported as a trial.
                val planName = when (presenter.premiumPlan) {
                    PremiumPlan.MONTHLY -> Plan.MONTHLY.plan
                    PremiumPlan.YEARLY -> Plan.YEARLY.plan
                    else -> Plan.TRIAL.plan
                }
                presenter.tracking?.trackEvent(AnalyticsEvent.TAPPED_SUBSCRIPTION_BUTTON_ON_FULL_SCREEN_BLOCK, planName)
                // When billing is not ready, a reconnect starts and an error toast is shown;
                // nothing launches the purchase afterwards, so the user has to tap again.
                if (fragment.billingManager.isReady()) {
                    fragment.billingManager.launchBillingFlow(fragment, fragment.presenter.premiumPlan, false)
                } else {
                    fragment.billingManager.connect()
                    Toast.makeText(fragment, fragment.getText(R.string.str_error), Toast.LENGTH_SHORT).show()
                }
            }
            7 -> fragment.showPremiumBlock(false)
            8 -> {
                fragment.presenter.trackEvent(AnalyticsEvent.TAPPED_SUBSCRIPTION_BUTTON_ON_GRAPH_BLOCK)
                val intent = SubscriptionActivity.newIntent(fragment)
                // Opens the subscription screen through the fragment's result launcher, with no
                // launch options.
                fragment.subscriptionLauncher.launch(intent, null)
            }
            // The log screen reads the run's rules as JSON text under this key.
            9 -> fragment.startActivity(Intent(fragment, ForecastRadarLogActivity::class.java)
                .putExtra("extra_log_message_type_rule", Gson().toJson(fragment.forecastLogRules)))
            10 -> {
                // The cast requires the fragment to be a MappingActivity. When it is the task
                // root, MainActivity is started first so that finishing does not leave the task
                // empty.
                val activity = fragment as MappingActivity
                if (activity.isTaskRoot) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                }
                // The screen finishes whether or not MainActivity was started.
                fragment.finish()
            }
            11 -> {
                // Closes the log debugger and reloads the screen
                fragment.binding.topBar.isClickable = true
                fragment.binding.bottomBar.isClickable = true
                fragment.presenter.isDebugLogActive = false
                fragment.isDebugLogClosed = true
                fragment.binding.forecastRadarLogs.root.visibility = View.GONE
                fragment.setDebugMessage(null)
                // recreate reuses this intent, so the debugger extra is removed first to keep it
                // out of the new instance.
                fragment.intent.removeExtra("extra_log_debugger_message_type_id")
                fragment.recreate()
            }
            12 -> {
                // Tab 0 is selected each time; the layer menu opens if closed and closes if
                // already open.
                fragment.mapMenuAdapter.selectTab(0)
                if (!fragment.isLayerMenuOpen) {
                    fragment.openMenu(true)
                } else {
                    fragment.closeMenu()
                }
            }
            else -> {
                // Tab 1 is selected each time; the options menu opens if closed and closes if
                // already open.
                fragment.mapMenuAdapter.selectTab(1)
                if (!fragment.isOptionsMenuOpen) {
                    fragment.openMenu(false)
                } else {
                    fragment.closeMenu()
                }
            }
        }
    }
}
