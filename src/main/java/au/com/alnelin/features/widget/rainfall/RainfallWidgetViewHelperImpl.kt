/*
 * A mutable holder for a widget's observation, units, location and id; nothing here sets them, so
 * they start as null or zero.
 */
package au.com.alnelin.features.widget.rainfall

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.observational.Observational

class RainfallWidgetViewHelperImpl : RainfallWidgetViewHelper {
    var observational: Observational? = null
    var units: Units? = null
    var location: Location? = null
    var widgetId = 0
}
