/*
 * Implements one Runnable whose run() casts a stored target to a type picked by an integer code
 * and hands it a stored int, so a single class can serve as the posted callback for many unrelated
 * components. The code and the target must match: a mismatched pair fails with ClassCastException
 * only when run.
 */
package unnamed

import android.util.Log
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.e2
import com.inmobi.media.va
import com.jalsalin.fuseappsdk.ads.FuseAdView
import org.prebid.mobile.rendering.mraid.methods.MraidResize

// Posted action; lineLength selects which target type and call to run with arguments.
class DispatchRunnable(val target: Any, val arguments: Int,
                       val lineLength: Int) : Runnable {
    override fun run() {
        // Any lineLength outside 0 to 7, negatives included, falls to the last branch and casts to
        // va.
        when (lineLength) {
            0 -> (target as AudioRendererEventListener.EventDispatcher).run {
                this.listener.onAudioSessionIdChanged(arguments)
            }

            1 -> (target as ContentCardAdapter).run {
                ContentCardAdapter.k(
                    arguments,
                    this
                )
            }

            2 -> (target as FuseAdView).run {
                // When arguments is -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, the minimum
                // height becomes c; otherwise it is cleared to 0. The params are then written back
                // so the view lays itself out again. A view with no layout params throws
                // NullPointerException.
                minimumHeight = if (arguments == -2) c else 0
                layoutParams?.apply {
                    height = arguments
                    layoutParams = this
                } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            }

            3 -> (target as MaterialButton).run {
                MaterialButton.d(this, arguments)
            }

            // The int is used as a drawable resource id for f. If f is not an ImageView, or is
            // null, only an error is logged.
            4 -> (target as MraidResize).also {
                (it.f as? ImageView)?.run {
                    setImageResource(arguments)
                } ?: Log.e("Resize", "Close button isn't ImageView")
            }

            5 -> (target as ResourcesCompat.FontCallback).b(arguments)
            6 -> (target as SideSheetBehavior<*>).run {
                SideSheetBehavior.b(
                    this,
                    arguments
                )
            }

            7 -> (target as e2).run {
                e2.a(
                    this,
                    arguments
                )
            }

            else -> (target as va).run {
                va.a(this, arguments)
            }
        }
    }
}
