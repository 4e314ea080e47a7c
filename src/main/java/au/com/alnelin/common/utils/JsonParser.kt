/*
 * Builds the Gson used to read API JSON. It registers one deserializer for each of Date, TimeZone,
 * Units and the API enum types, and adds ItemTypeAdapterFactory for the types that factory
 * handles. Code that reads these types through a Gson made elsewhere gets Gson's default
 * reflective handling instead of these deserializers.
 */
package au.com.alnelin.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.alnelin.api.adapters.ItemTypeAdapterFactory
import com.alnelin.api.client.Units
import com.alnelin.api.enums.Classification
import com.alnelin.api.enums.DeviceType
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.MapType
import com.alnelin.api.enums.NotificationTransporterType
import com.alnelin.api.enums.NotificationType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.util.ForecastGraphTypeDeserializer
import com.alnelin.api.util.GraphKeyTypesDeserializer
import com.alnelin.api.util.GsonClassificationDeserializer
import com.alnelin.api.util.GsonDeviceTypeDeserializer
import com.alnelin.api.util.GsonNotificationTransporterType
import com.alnelin.api.util.GsonNotificationTypeDeserializer
import com.alnelin.api.util.GsonTimeZoneDeserializer
import com.alnelin.api.util.GsonUTCDateDeserializer
import com.alnelin.api.util.GsonUnitsDeserializer
import com.alnelin.api.util.MapTypeDeserializer
import com.alnelin.api.util.ObservationalGraphTypeDeserializer
import com.alnelin.api.util.WeatherTypeDeserializer
import java.util.Date
import java.util.TimeZone

object JsonParser {
    /**
     * Each call builds a new Gson with every adapter below, so callers parsing repeatedly can hold
     * the returned instance instead of calling again.
     */
    fun buildGson(): Gson {
        // Each registerTypeAdapter call binds its adapter to exactly that class, not to subclasses
        // or other types. A Gson instance cannot be changed once built and can be shared across
        // threads, so one returned instance can serve every parse.
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonUTCDateDeserializer())
            .registerTypeAdapter(Classification::class.java, GsonClassificationDeserializer())
            .registerTypeAdapter(TimeZone::class.java, GsonTimeZoneDeserializer())
            .registerTypeAdapter(WeatherType::class.java, WeatherTypeDeserializer())
            .registerTypeAdapter(MapType::class.java, MapTypeDeserializer())
            .registerTypeAdapter(
                ObservationalGraphType::class.java,
                ObservationalGraphTypeDeserializer()
            )
            .registerTypeAdapter(ForecastGraphType::class.java, ForecastGraphTypeDeserializer())
            .registerTypeAdapter(GraphKeyType::class.java, GraphKeyTypesDeserializer())
            .registerTypeAdapter(DeviceType::class.java, GsonDeviceTypeDeserializer())
            .registerTypeAdapter(Units::class.java, GsonUnitsDeserializer())
            .registerTypeAdapter(NotificationType::class.java, GsonNotificationTypeDeserializer())
            .registerTypeAdapter(
                NotificationTransporterType::class.java,
                GsonNotificationTransporterType()
            )
            .registerTypeAdapterFactory(ItemTypeAdapterFactory())
            .create()
    }
}
