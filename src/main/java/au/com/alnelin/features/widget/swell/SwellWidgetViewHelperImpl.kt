/*
 * Plain mutable holder for a widget id, series, location, units and day count, with no logic. Its
 * Location is the API model type.
 */
package au.com.alnelin.features.widget.swell

import au.com.alnelin.common.model.Series

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location

class SwellWidgetViewHelperImpl : SwellWidgetViewHelper {

    /** Preset to -1 by the component's factory. */
    @JvmField var widgetId = -1
    var series: Series? = null
    var location: Location? = null
    var units: Units? = null
    var days: Int = 0

    companion object
}
