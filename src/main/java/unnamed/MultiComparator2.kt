/*
 * Chooses one of 28 orderings by the comparatorKind fixed at construction, so each instance keeps
 * one ordering for its whole life. Every call casts both arguments to the type that kind expects,
 * then compares them inline or passes them to a static helper of that type's library. Kinds 0
 * through 26 have their own branch, and every other value, negatives included, goes to the last
 * branch. An argument of another type, or a null, makes the cast throw, so a caller must only sort
 * values of the kind's type.
 */
package unnamed

import android.graphics.Rect

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode
import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist

import au.com.alnelin.features.mapping.MappingFragmentMenu

import com.braze.models.cards.Card
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo
import com.google.android.exoplayer2.trackselection.BaseTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto

import java.io.File
import java.util.Comparator

import kotlin.ranges.IntRange

// Merged: Comparator<Any?> implementations
class MultiComparator2(val comparatorKind: Int) : Comparator<Any?> {
    /**
     * The when is evaluated on every call, so the kind's ordering holds only while callers keep to
     * that kind's type.
     */
    override fun compare(lhs: Any?, rhs: Any?): Int =
        when (comparatorKind) {
            0 -> {
                val a = lhs as PriorityTask
                val b = rhs as PriorityTask
                // Putting b before a sorts by the a field in descending order; compareValues
                // places a null below any non-null value.
                compareValues(b.a, a.a)
            }
            1 -> {
                val a = lhs as Int
                val b = rhs as Int
                // Values with more set bits come first: compare(7, 8) gives 1 - 3 = -2, so 7, with
                // three bits, sorts before 8, with one.
                b.countOneBits() - a.countOneBits()
            }
            2 -> {
                val a = lhs as Format
                val b = rhs as Format
                BaseTrackSelection.a(a, b)
            }
            3 -> {
                val a = lhs as androidx.media3.common.Format
                val b = rhs as androidx.media3.common.Format
                // Descending by j: with j values 5 and 3 this gives 3 - 5 = -2, so the larger j
                // comes first.
                b.j - a.j
            }
            4 -> {
                val a = lhs as BaseUrl
                val b = rhs as BaseUrl
                val i1 = Integer.compare(a.c, b.c)
                // Ascending by c, and only on a tie does the natural ordering of b decide.
                if (i1 == 0) a.b.compareTo(b.b) else i1
            }
            5 -> {
                val a = lhs as Card
                val b = rhs as Card
                BrazeContentCardUtils.b(a, b)
            }
            6 -> {
                val a = lhs as File
                val b = rhs as File
                // Newest modification time first; java.io.File reports 0 for a missing file, so
                // missing files sort last.
                java.lang.Long.compare(b.lastModified(), a.lastModified())
            }
            7 -> {
                val a = lhs as File
                val b = rhs as File
                CrashlyticsReportPersistence.d(a, b)
            }
            8 -> {
                val a = lhs as File
                val b = rhs as File
                CrashlyticsReportPersistence.c(a, b)
            }
            9 -> {
                val a = lhs as Int
                val b = rhs as Int
                DefaultTrackSelector.d(a, b)
            }
            10 -> {
                val a = lhs as Int
                val b = rhs as Int
                val formatOrdering = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.k
                // -1 sorts before any other value; two -1 values are equal
                if (a == -1) {
                    if (b != -1) -1 else 0
                } else {
                    // Other values ascend by difference, so 3 against 5 gives -2.
                    if (b == -1) 1 else a - b
                }
            }
            11 -> {
                val a = lhs as Int
                val b = rhs as Int
                DefaultTrackSelector.c(a, b)
            }
            12 -> {
                val a = lhs as String
                val b = rhs as String
                // Only the text before the first ":" counts, and a string without ":" is used
                // whole. "10:x" against "2:y" gives 10 - 2 = 8, a numeric order rather than a text
                // one, and a prefix that is not a decimal integer throws NumberFormatException.
                val i1 = a.split(":")[0]
                val i2 = b.split(":")[0]
                Integer.parseInt(i1) - Integer.parseInt(i2)
            }
            13 -> {
                val a = lhs as HlsMediaPlaylist.ClientDefinedAttribute
                val b = rhs as HlsMediaPlaylist.ClientDefinedAttribute
                // Natural ascending order of the a field.
                a.a.compareTo(b.a)
            }
            14 -> {
                val a = lhs as CampaignProto.ThickContent
                val b = rhs as CampaignProto.ThickContent
                InAppMessageStreamManager.u(a, b)
            }
            15 -> {
                val a = lhs as IntRange
                val b = rhs as IntRange
                // Shorter spans (last - first) come first: 0..4 against 2..3 gives 4 - 1 = 3, so
                // the second range sorts first.
                a.last - a.first - (b.last - b.first)
            }
            16 -> {
                val a = lhs as LayoutNode
                val b = rhs as LayoutNode
                val errorMeasurePolicy = LayoutNode.T
                val f1 = a.I.p.F
                val f2 = b.I.p.F
                // Float.compare orders by F first, and only when the two F values are equal do the
                // results of I() decide.
                if (f1 == f2) compareValues(a.I(), b.I()) else java.lang.Float.compare(f1, f2)
            }
            17 -> {
                val a = lhs as LazyLayoutMeasuredItem
                val b = rhs as LazyLayoutMeasuredItem
                // Ascending by index.
                compareValues(a.index, b.index)
            }
            18 -> {
                val a = lhs as CacheSpan
                val b = rhs as CacheSpan
                LeastRecentlyUsedCacheEvictor.a(a, b)
            }
            19 -> {
                val a = lhs as androidx.media3.datasource.cache.CacheSpan
                val b = rhs as androidx.media3.datasource.cache.CacheSpan
                // Ascending by f, and spans with the same f fall back to the CacheSpan's own
                // compareTo.
                if (a.f - b.f == 0L) a.compareTo(b) else if (a.f < b.f) -1 else 1
            }
            20 -> {
                val a = lhs as Map.Entry<*, *>
                val b = rhs as Map.Entry<*, *>
                val i1 = MappingFragmentMenu.classFlags
                val a1 = a.value as Number
                val b1 = b.value as Number
                // Entries ascend by value truncated to Int, so the values 2.9 and 2.1 compare as
                // equal.
                compareValues(a1.toInt(), b1.toInt())
            }
            21 -> {
                val a = lhs as CrashlyticsReport.CustomAttribute
                val b = rhs as CrashlyticsReport.CustomAttribute
                SessionReportingCoordinator.c(a, b)
            }
            22 -> {
                val a = lhs as SlowMotionData.Segment
                val b = rhs as SlowMotionData.Segment
                SlowMotionData.Segment.a(a, b)
            }
            // Natural Double ordering.
            23 -> (lhs as Double).compareTo(rhs as Double)
            24 -> {
                val a = lhs as Rect
                val b = rhs as Rect
                -java.lang.Float.compare((a.width() * a.height()).toFloat(), (b.width() * b.height()).toFloat())
            }
            25 -> {
                val a = lhs as WebvttCueInfo
                val b = rhs as WebvttCueInfo
                // Ascending by start time in microseconds.
                java.lang.Long.compare(a.startTimeUs, b.startTimeUs)
            }
            26 -> {
                val a = lhs as androidx.media3.extractor.text.webvtt.WebvttCueInfo
                val b = rhs as androidx.media3.extractor.text.webvtt.WebvttCueInfo
                // Ascending by the b field.
                java.lang.Long.compare(a.b, b.b)
            }
            else -> {
                val a = lhs as bo.app.y9
                val b = rhs as bo.app.y9
                // Receives every kind outside 0..26, not only 27.
                bo.app.ng.a(a, b)
            }
        }
}
