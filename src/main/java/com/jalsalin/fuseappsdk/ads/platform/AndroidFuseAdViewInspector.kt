/*
 * Shows a dialog of an ad view's debug information built from its info providers, and lets the
 * user copy it, open a debug screen or dismiss it. A single shared instance keeps a set of
 * inspector instances. The shake action calls show for each instance in that set, and a showing
 * flag makes show ignore calls until the open dialog is dismissed.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.jalsalin.fuseappsdk.R
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AndroidFuseAdViewInspector : FuseAdViewInspector {
    companion object {
        val instance = AndroidFuseAdViewInspector()
    }
    /**
     * The ad views on screen; a shake shows the inspector for them.
     */
    internal val scopedSet: ScopedConcurrentSet<InspectorInstance>

    private val scope: CoroutineScope

    init {
        val dispatchers = DefaultCoroutineDispatchers()
        // The scope uses the main dispatcher, so actions posted through postActionOnUI can touch
        // views.
        scope = CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(AndroidFuseAdViewInspector::class.simpleName))
        scopedSet = ScopedConcurrentSet(scope)
    }

    interface InspectorInstance {
        val context: Context?
        val title: String
        val infoProviders: ArrayList<FuseAdViewInspector.InfoProvider>?
        val debugInfo: String?
    }

    private var showing = false

    /**
     * Runs [action] on the inspector's main-thread scope.
     */
    fun postActionOnUI(action: () -> Unit) {
        scope.launch { action() }
    }

    /**
     * The inspector's action (a shake): shows the inspector for the ad views on screen.
     */
    fun onEventActionPressed() {
        // No context is passed here, so instances whose own context is null are skipped.
        scopedSet.forEach { show(it, null) }
    }

    fun show(instance: InspectorInstance, context: Context?) {
        // The instance's own context wins over the argument; with neither, nothing is shown.
        val ctx = instance.context ?: context ?: return
        val providers = instance.infoProviders

        // The flag is set before the dialog is built and cleared only by the dismiss listener, so
        // repeated calls do nothing while a dialog is open. Null providers also show nothing.
        if (providers != null && !showing) {
            showing = true
            // Section name -> "key: value" lines, both sorted alphabetically
            val info = providers
                .flatMap { provider -> provider.getInfoSections() }
                .sortedBy { it.name }
                .associate { section ->
                    section.name to section.items.entries.sortedBy { it.key }.map { "${it.key}: ${it.value}" }
                }

            val debugInfo = instance.debugInfo
            val debugInfoTitle = instance.title

            // Each section becomes its name in bold, then its lines, then a trailing newline. For
            // example, section Zone with items b=2 and a=1 gives "Zone\na: 1\nb: 2\n" with the
            // first four characters bold. If two providers return the same section name, associate
            // keeps only the last one.
            val formatted = info.map { (key, lines) ->
                SpannableString("$key\n" + lines.joinToString(separator = "\n") + "\n").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Sections are joined with an extra newline, which leaves a blank line between them.
            val string = SpannableStringBuilder()
            for (section in formatted) {
                string.append(section)
                string.append("\n")
            }

            val inflator = LayoutInflater.from(ctx)
            // The layout is inflated with no parent; the dialog's setView supplies the container.
            val layout = inflator.inflate(R.layout.fuse_alert_dialog, null)
            layout.requireViewById<TextView>(R.id.dialogMessage).text = string
            layout.requireViewById<TextView>(R.id.dialogTitle).text = debugInfoTitle
            val dialogBuilder = AlertDialog.Builder(ctx)
                .setView(layout)
                .setCancelable(true)
                .setOnDismissListener {
                    // Every button, and cancelling the dialog, ends in dismiss, which clears the
                    // flag here so the next show can open a dialog.
                    showing = false
                }
            val dialog = dialogBuilder.create()
            // The window background is transparent, so only the inflated layout's own drawing
            // shows.
            dialog.window?.setBackgroundDrawableResource(R.color.fuse_transparent)
            layout.requireViewById<Button>(R.id.copyToClipboardButton).setOnClickListener {
                val manager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the whole formatted text, then closes the dialog.
                val clip = ClipData.newPlainText("Fuse Log", string)
                manager.setPrimaryClip(clip)
                dialog.dismiss()
            }
            // Only closes the dialog.
            layout.requireViewById<Button>(R.id.exportLogButton).setOnClickListener {
                dialog.dismiss()
            }
            val debugMenuButton = layout.requireViewById<Button>(R.id.debugMenuButton)
            if (debugInfo != null) {
                debugMenuButton.setOnClickListener {
                    ctx.startActivity(Intent(ctx, DebugActivity::class.java).putExtra(DebugActivity.ZONE_INFO, debugInfo).apply {
                        // NEW_TASK lets the activity start from a context that may not be an
                        // Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                    dialog.dismiss()
                }
            } else {
                // With no debug info the button stays visible but cannot be pressed.
                debugMenuButton.isEnabled = false
            }
            layout.requireViewById<Button>(R.id.dismissButton).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
