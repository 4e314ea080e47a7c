/*
 * Base for the observational and forecast graph converters. toDataConfig maps an API data config
 * into the app's DataConfig with at most one Series, calling the subclass's toPoint for the
 * control points and for every point in every group. Each subclass's toGraph calls toDataConfig,
 * and its toPoint calls the shared toDate, which runs under a lock on the converter instance. The
 * companion toPointStyle maps point styles.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Config
import au.com.alnelin.common.model.ControlPoints
import au.com.alnelin.common.model.DataConfig
import au.com.alnelin.common.model.Group
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.model.PointStyle
import au.com.alnelin.common.model.Series
import au.com.alnelin.common.utils.DateUtils

import com.alnelin.api.models.weather.graphs.Overlay
import com.alnelin.api.models.weather.graphs.WeatherGraphDataConfig
import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.WeatherGraphPointStyle

import java.util.Date


/**
 * Weather Graph converter.
 */
abstract class GraphModelConverter<E : WeatherGraphPoint> {

    /**
     * The shown implementations cast to their own point type. A null input gives null, and such
     * points are left out of groups.
     */
    abstract fun toPoint(point: WeatherGraphPoint?): Point?

    fun toDataConfig(dataConfig: WeatherGraphDataConfig<*>?): DataConfig? {
        if (dataConfig == null) {
            return null
        }

        val apiDataConfig = DataConfig()

        val weatherGraphSeries = dataConfig.series


        val seriesList = ArrayList<Series>()

        var series: Series? = null
        if (weatherGraphSeries != null) {
            series = Series()
            val max = Math.abs(weatherGraphSeries.getyAxisMax() - weatherGraphSeries.getyAxisDataMax())
            val config = weatherGraphSeries.config

            var apiConfig: Config? = null
            if (config != null) {
                apiConfig = Config()
                apiConfig.id = config.id
                apiConfig.color = config.color
                apiConfig.isLineFill = config.isLineFill
                apiConfig.lineRenderer = config.lineRenderer
                apiConfig.lineWidth = config.lineWidth
                apiConfig.pointFormatter = config.pointFormatter
                apiConfig.pointRenderer = config.pointRenderer
                apiConfig.setShowPoints(config.isShowPoints)
                // toPointStyle gives null when the source has no point style.
                apiConfig.setPointStyle(toPointStyle(config.pointStyle))
            }
            series.setConfig(apiConfig)

            val weatherGraphControlPoints = weatherGraphSeries.controlPoints

            var controlPoints: ControlPoints? = null
            if (weatherGraphControlPoints != null) {
                controlPoints = ControlPoints()
                // Control points use the same toPoint, so a null pre or post stays null.
                controlPoints.post = toPoint(weatherGraphControlPoints.post)
                controlPoints.pre = toPoint(weatherGraphControlPoints.pre)
            }
            series.setControlPoints(controlPoints)

            // The axis and data bounds are copied as floats, without adjustment.
            series.minAxisY = weatherGraphSeries.getyAxisMin().toFloat()
            series.maxAxisY = weatherGraphSeries.getyAxisMax().toFloat()

            series.maxDataY = weatherGraphSeries.getyAxisDataMax().toFloat()
            series.minDataY = weatherGraphSeries.getyAxisDataMin().toFloat()

            val weatherGraphGroups = weatherGraphSeries.groups

            val apiGroups = ArrayList<Group>()
            // Null groups are dropped, so the output can be shorter than the input.
            for (weatherGroup in weatherGraphGroups) {
                var apiGroup: Group? = null
                if (weatherGroup != null) {
                    apiGroup = Group()
                    apiGroup.dateTime = toDate(weatherGroup.dateTime)

                    val weatherGraphPoints = weatherGroup.points

                    val apiPoints = ArrayList<Point>()
                    for (i in weatherGraphPoints.indices) {
                        var addPoint = true
                        val point = toPoint(weatherGraphPoints[i])

                        // The first non-null point is always kept. Each later one is compared only
                        // with the last kept point.
                        if (apiPoints.isEmpty()) {
                            if (point != null) {
                                apiPoints.add(point)
                            }
                        } else if (point != null) {
                            // Only keep points that don't go back in time
                            val currentToBeAddedPoint = point.getX()
                            val lastAddedPoint = apiPoints.last().getX()
                            // Later points are added and earlier ones are dropped. Equal times
                            // leave addPoint true, so repeated times are kept. For example, x
                            // values 10, 20, 15, 20, 30 keep 10, 20, 20, 30.
                            if (currentToBeAddedPoint.after(lastAddedPoint)) {
                                addPoint = true
                            } else if (currentToBeAddedPoint != lastAddedPoint) {
                                addPoint = false
                            }

                            if (addPoint) {
                                if (point != null) {
                                    apiPoints.add(point)
                                }
                            }
                        }
                    }

                    apiGroup.points = apiPoints
                    var overlays: List<Overlay>? = null
                    if (weatherGroup.overlays != null) {
                        // Overlays are copied into a new list; a null source leaves the group's
                        // overlays null.
                        overlays = weatherGroup.overlays.toList()
                    }
                    apiGroup.overlays = overlays
                }

                if (apiGroup != null) {
                    apiGroups.add(apiGroup)
                }
            }
            series.groups = apiGroups
        }

        if (series != null) {
            seriesList.add(series)
        }

        apiDataConfig.series = seriesList

        // A bound of 0 seconds becomes null through toDate.
        apiDataConfig.maxAxisX = toDate(dataConfig.getxAxisMax())
        apiDataConfig.minAxisX = toDate(dataConfig.getxAxisMin())

        return apiDataConfig
    }

    @Synchronized
    fun toDate(seconds: Long): Date? {
        try {
            return if (seconds == 0L) null else DateUtils.toUtcDateInLocation(Date(seconds * 1000))
        } catch (nf: NumberFormatException) {
            return null
        }

    }

    companion object {

        /**
         * Returns null for a null style. Otherwise it copies fill and stroke into a new
         * PointStyle.
         */
        fun toPointStyle(weatherGraphPointStyle: WeatherGraphPointStyle?): PointStyle? {
            var pointStyle: PointStyle? = null
            if (weatherGraphPointStyle == null) {
                return pointStyle
            }
            pointStyle = PointStyle()
            pointStyle.fill = weatherGraphPointStyle.fill
            pointStyle.stroke = weatherGraphPointStyle.stroke
            return pointStyle
        }
    }
}
