/*
 * Turns the renderer and formatter names held in a graph's configuration into concrete instances,
 * reading only the first series of the graph. Names match without regard to case. A null name
 * yields null, except for point renderers, where it defaults to the circle renderer. An unknown
 * name is logged and yields null. Moon-phase overlay renderers are kept in a shared map, keyed by
 * their phase data, until clear() empties it.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import au.com.alnelin.R
import au.com.alnelin.common.drawable.DawnDuskBackgroundDrawable
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.GraphUtils

import com.alnelin.api.models.weather.graphs.Overlay

import java.util.Date
import java.util.HashMap
import java.util.Objects

import kotlin.math.roundToInt

import timber.log.Timber

object RendererFactory {
    /**
     * Holds one renderer per distinct phase code, percentage and hemisphere combination; entries
     * are removed only by clear().
     */
    private val overlayCache = HashMap<String, OverlayRenderer>()

    @JvmStatic
    /** Drops the cached overlay renderers (when the app goes to the background). */
    fun clear() = overlayCache.clear()

    fun createOverlayRenderer(
            context: Context,
            overlay: Overlay?
    ): OverlayRenderer? {
        if (overlay == null) return null

        val renderer = overlay.renderer
        return when {
            "MoonPhasesOverlayRenderer".equals(renderer, ignoreCase = true) && overlay.data != null -> {
                overlay.data!!.let {
                    // The three values are concatenated with no separator; two overlays with the
                    // same values share one cached renderer instance.
                    val key = "${it.phaseCode}${it.percentageFull}${it.hemisphere}"
                    if (overlayCache.containsKey(key)) {
                        return overlayCache[key]
                    } else {
                        val overlayMoonPhases = OverlayRendererMoonPhases(context, Objects.requireNonNull(overlay.data))
                        overlayCache[key] = overlayMoonPhases
                        return overlayMoonPhases
                    }
                }
            }

            renderer == null -> null

            else -> {
                // Timber's tag() applies only to the next log call, which is the one on the
                // following line.
                Timber.Forest.tag("RendererFactory")
                Timber.Forest.d("Unknown overlay renderer : %s", renderer)
                return null
            }
        }
    }

    @JvmStatic
    fun createLineRenderer(context: Context, graph: Graph?): LineRenderer? {
        // Only the first series is consulted, so its configured line renderer decides for the
        // whole graph.
        if (graph == null || !graph.hasSeriesConfig()) {
            return null
        }
        val series = graph.getSeriesAt(0)
        val renderer = series.config.lineRenderer
        return when {
            "BarLineRenderer".equals(renderer, ignoreCase = true) -> LineRendererBar()
            "StraightLineRenderer".equals(renderer, ignoreCase = true) -> LineRendererStraight()
            "DawnDuskLineRenderer".equals(renderer, ignoreCase = true) -> {
                val sunsetEntry = series.config.sunriseSunsetEntry
                val lineRenderer = LineRendererDawnDusk()

                // The gradient bitmap is sized from the display width, not the view width; its
                // height is 50% of that in landscape and 75% in portrait, so a 1080 px portrait
                // screen gives 1080 x 810.
                val graphWidth: Int = context.resources.displayMetrics.widthPixels
                val height = if (context.resources.getBoolean(R.bool.landscape)) {
                    0.5f
                } else {
                    0.75f
                }

                // Each time that parseDate cannot produce falls back to the current moment.
                val dawnStart = FormatUtils.parseDate(sunsetEntry.firstLightDateTime) ?: Date()
                val dawnEnd = FormatUtils.parseDate(sunsetEntry.riseDateTime) ?: Date()
                val duskStart = FormatUtils.parseDate(sunsetEntry.setDateTime) ?: Date()
                val duskEnd = FormatUtils.parseDate(sunsetEntry.lastLightDateTime) ?: Date()

                val dawnDuskBackground = DawnDuskBackgroundDrawable(dawnStart, dawnEnd, duskStart, duskEnd)
                dawnDuskBackground.setBounds(0, 0, graphWidth, (graphWidth * height).roundToInt())
                dawnDuskBackground.setColor(Color.WHITE)
                val gradientBitmap: Bitmap? = GraphUtils.toBitmap(dawnDuskBackground)
                // When no bitmap can be produced, the renderer keeps whatever gradientBitmap it
                // already had.
                if (gradientBitmap != null) {
                    lineRenderer.gradientBitmap = gradientBitmap
                }
                lineRenderer
            }
            "CurvedLineRenderer".equals(renderer, ignoreCase = true) -> LineRendererCurved()
            "CurvedLineRendererUV".equals(renderer, ignoreCase = true) -> LineRendererUV(context)
            renderer == null -> null
            else -> {
                Timber.Forest.w("RendererFactory", "Unknown line renderer : $renderer")
                null
            }
        }
    }

    @JvmStatic
    fun createPointFormatter(
            context: Context,
            graph: Graph?
    ): PointFormatter? {
        // This guard checks hasData, whereas the line and point renderer factories check
        // hasSeriesConfig.
        if (graph == null || !graph.hasData()) {
            return null
        }
        val series = graph.getSeriesAt(0)
        val pointFormatter = series.config.pointFormatter
        return when {
            "TidePointFormatter".equals(pointFormatter, ignoreCase = true) -> PointFormatterTide(context)
            "DirectionPointFormatter".equals(pointFormatter, ignoreCase = true) -> PointFormatterDirection(context)
            "SwellPeriodPointFormatter".equals(pointFormatter, ignoreCase = true) -> PointFormatterSwellPeriod(context)
            "PointFormatterSwellHeight".equals(pointFormatter, ignoreCase = true) -> PointFormatterSwellHeight(context)
            "PrecisSummaryPointFormatter".equals(pointFormatter, ignoreCase = true) -> PointFormatterPrecisSummary(context)
            "RainfallProbabilityPointFormatter".equals(pointFormatter, ignoreCase = true) ||
                    "RainfallPointFormatter".equals(pointFormatter, ignoreCase = true) -> PointFormatterCircleForForecast(context)
            "UVPointFormatter".equals(pointFormatter, ignoreCase = true) -> PointFormatterUV(context)
            "PointFormatterCircleForForecast".equals(pointFormatter, ignoreCase = true) -> PointFormatterCircleForForecast(context)
            "PointFormatterCircleForObservational".equals(pointFormatter, ignoreCase = true) -> PointFormatterCircleForObservational(context)
            "PointFormatterRainfallForecast".equals(pointFormatter, ignoreCase = true) -> PointFormatterRainfallForecast(context)
            "RiverHeightFormatter".equals(pointFormatter, ignoreCase = true) -> PointFormatterRiverLevel(context)
            "ForecastRadarGraphPointFormatter".equals(pointFormatter, ignoreCase = true) -> {
                PointFormatterCircleForForecastRadar(context)
            }
            pointFormatter == null -> null
            else -> {
                Timber.Forest.w("RendererFactory", "Unknown point formatter : $pointFormatter")
                null
            }
        }
    }

    @JvmStatic
    fun createPointRenderer(context: Context, graph: Graph?): PointRenderer? {
        if (graph == null || !graph.hasSeriesConfig()) {
            return null
        }
        val series = graph.getSeriesAt(0)
        val pointRenderer = series.config.pointRenderer
        return when {
            "ArrowPointRenderer".equals(pointRenderer, ignoreCase = true) -> {
                // The arrow renderer receives the highlight fill and outline colours, which it
                // uses for every arrow; 0 values make it fall back to each point's style colours.
                PointRendererArrow(context,
                        graph.fillColorForHighLight,
                        graph.outlineColorForHighLight
                )
            }
            "TemperaturePointFormatter".equals(pointRenderer, ignoreCase = true) or
                    "CirclePointRenderer".equals(pointRenderer, ignoreCase = true) -> {
                PointRendererCircle(context,
                        graph.fillColor,
                        graph.fillColorForHighLight,
                        graph.outlineColorForHighLight
                )
            }
            "SwellPeriodPointFormatter".equals(pointRenderer, ignoreCase = true) -> {
                // Unlike PointRendererCircle, this renderer gets an explicit outline colour
                // instead of using the line paint.
                SwellPeriodPointRendererCircle(context,
                        graph.fillColor,
                        graph.outlineColor,
                        graph.fillColorForHighLight,
                        graph.outlineColorForHighLight
                )
            }
            pointRenderer == null -> {
                // A missing renderer name defaults to circles, so a configured graph always gets a
                // point renderer unless the name is unrecognised.
                PointRendererCircle(context,
                        graph.fillColor,
                        graph.fillColorForHighLight,
                        graph.outlineColorForHighLight)
            }
            else -> {
                Timber.Forest.w("RendererFactory", "Unknown point renderer : $pointRenderer")
                null
            }
        }
    }
}
