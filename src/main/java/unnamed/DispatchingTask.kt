/*
 * Holds five untyped captured values and a kind number, and on invoke casts the values to the
 * types that kind expects and runs the matching call. This lets one class stand in for several
 * different no-argument callbacks. The kind is fixed at construction and read only inside invoke.
 * The task itself never changes, though some branches write into the captured state holders. A
 * value that does not match the cast for its kind fails with ClassCastException when the task is
 * invoked, not when it is constructed.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.offline.DownloadManager

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.features.camera.VideoDownloadManager
import au.com.alnelin.features.layers.shouldShowNewBadge

import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.clustering.ClusteringKt
import com.inmobi.media.Fl
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension

import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

import timber.log.Timber

// Deferred action that runs one of several captured calls, chosen by kind.
class DispatchingTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 passes all five captured values, in their captured order, to the clustering
            // helper and returns whatever that call returns.
            0 -> ClusteringKt.v(
                first as ClusterManager<*>,
                second as Function1<*, *>,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
                fifth as Function1<*, *>
            )
            1 -> {
                val stars = first as Function2<String, GraphConfiguration, Unit>
                val summaries = second as Array<String>
                val configuration = third as GraphConfiguration
                val next = fourth as Function0<Unit>
                val rand = fifth as MutableIntState
                // The captured int state picks which summary string is passed on, and it is read
                // at invoke time. With three summaries and a state of 2, the third string is used.
                // A value outside 0 to size-1 throws before the follow-up callback runs.
                stars.invoke(summaries[rand.intValue], configuration)
                // The follow-up runs only after the first callback returns normally, and the
                // branch yields Unit rather than either callback's result.
                next.invoke()
                Unit
            }
            // Kinds 2 and 3 call helpers with the same name; the casts of the third and fourth
            // values (list plus object ref, versus two boolean refs) decide which overload is
            // picked.
            2 -> Fl.a(
                first as XmlPullParser,
                second as Fl,
                third as ArrayList<*>,
                fourth as Ref.ObjectRef<*>,
                fifth as ArrayList<*>
            )
            3 -> Fl.a(
                first as XmlPullParser,
                second as Fl,
                third as Ref.BooleanRef,
                fourth as Ref.BooleanRef,
                fifth as ArrayList<*>
            )
            // Kind 4 performs no action and returns a log text built from the captured values. The
            // fifth value is embedded without a cast, so any object's string form is accepted
            // there.
            4 -> {
                val name = first as String
                val minSize = second as FuseAdViewDimension
                val maxSize = third as FuseAdViewDimension
                val windowDimensions = fourth as WindowDimensions
                "$name: view dimensions [${minSize}x$maxSize], window dimensions [" +
                    windowDimensions.a() + "] => sizes: $fifth"
            }
            5 -> {
                val layersType = first as String
                val context = second as Context
                val userPreferenceService = third as PreferenceService
                val shouldAllowWebviewToSet = fourth as MutableState<Boolean>
                val showNewBadge = fifth as MutableState<Boolean>
                // The webview-remount flag is one-shot: when set it is logged and cleared, so
                // later invocations skip the log until something sets it true again.
                if (shouldAllowWebviewToSet.value) {
                    val forest = Timber.Forest
                    forest.a(
                        LogTags.withTag(
                            forest, "LayersThumb", "ThumbnailComposable[", layersType,
                            "]: resume action=allow-webview-remount"
                        )
                    )
                    shouldAllowWebviewToSet.value = false
                }
                // The badge state is recomputed on every invocation, whether or not the remount
                // flag was set.
                showNewBadge.value = shouldShowNewBadge(context, userPreferenceService)
                Unit
            }
            6 -> {
                val token = first as Job
                val self = second as VideoDownloadManager
                val cacheListener = third as DownloadManager.Listener
                val wasIdle = fourth as Ref.BooleanRef
                val region = fifth as String
                // Cancel the job and detach the listener from the download manager;
                // the id is handed to the manager only when the flag is set.
                (token as JobSupport).a(null)
                val dm = self.downloadManager
                dm.d.remove(cacheListener)
                if (wasIdle.element) dm.c(region)
                Unit
            }
            else -> bo.app.ta.a(
                first as Lazy<*>,
                second as bo.app.kd,
                third as bo.app.ta,
                fourth as Map<*, *>,
                fifth as JSONObject
            )
        }
    }
}
