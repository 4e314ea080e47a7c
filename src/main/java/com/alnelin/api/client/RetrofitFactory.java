/*
 * Builds Retrofit instances for a base URL, each with a Gson JSON converter that turns response
 * bodies into the API's model types. Every instance shares one static Gson, created on the first
 * call of either overload. That Gson has deserializers for dates, time zones, units and the API's
 * enum types, plus an item adapter factory. Client.build calls the two-argument form with the
 * country's base URL, or the system property that overrides it, and passes the optional OkHttp
 * client. Each call returns a new Retrofit, so only the Gson is shared.
 */
package com.alnelin.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alnelin.api.adapters.ItemTypeAdapterFactory;
import com.alnelin.api.enums.Classification;
import com.alnelin.api.enums.DeviceType;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.GraphKeyType;
import com.alnelin.api.enums.MapType;
import com.alnelin.api.enums.NotificationTransporterType;
import com.alnelin.api.enums.NotificationType;
import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.enums.WeatherType;
import com.alnelin.api.util.ForecastGraphTypeDeserializer;
import com.alnelin.api.util.GraphKeyTypesDeserializer;
import com.alnelin.api.util.GsonClassificationDeserializer;
import com.alnelin.api.util.GsonDeviceTypeDeserializer;
import com.alnelin.api.util.GsonNotificationTransporterType;
import com.alnelin.api.util.GsonNotificationTypeDeserializer;
import com.alnelin.api.util.GsonTimeZoneDeserializer;
import com.alnelin.api.util.GsonUTCDateDeserializer;
import com.alnelin.api.util.GsonUnitsDeserializer;
import com.alnelin.api.util.MapTypeDeserializer;
import com.alnelin.api.util.ObservationalGraphTypeDeserializer;
import com.alnelin.api.util.WeatherTypeDeserializer;

import java.util.Date;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Describes a retrofit factory that will support retrofit creation.
 */
public class RetrofitFactory
{
    /**
     * Shared Gson, null until the first createRetrofit call. It is package-private, so other
     * classes in this package can also read or replace it.
     */
    static Gson gson;

    /**
     * Creates a retrofit instance using the base URL specified.
     *
     * @param baseUrl the base URL for the instance.
     * @param client the HTTP client to use, or null for the default one.
     * @return the created retrofit instance.
     */
    public static Retrofit createRetrofit(String baseUrl, OkHttpClient client)
    {
        // Built only once; later calls reuse it. Whichever overload runs first decides the
        // adapters, so this list must stay identical to the one in the other overload. It should
        // also match Client.getJsonParser, which serializes request bodies with its own Gson.
        if(gson == null){
            gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new GsonUTCDateDeserializer())
                    .registerTypeAdapter(Classification.class, new GsonClassificationDeserializer())
                    .registerTypeAdapter(TimeZone.class, new GsonTimeZoneDeserializer())
                    .registerTypeAdapter(WeatherType.class, new WeatherTypeDeserializer())
                    .registerTypeAdapter(MapType.class, new MapTypeDeserializer())
                    .registerTypeAdapter(ObservationalGraphType.class, new ObservationalGraphTypeDeserializer())
                    .registerTypeAdapter(ForecastGraphType.class, new ForecastGraphTypeDeserializer())
                    .registerTypeAdapter(GraphKeyType.class, new GraphKeyTypesDeserializer())
                    .registerTypeAdapter(DeviceType.class, new GsonDeviceTypeDeserializer())
                    .registerTypeAdapter(Units.class, new GsonUnitsDeserializer())
                    .registerTypeAdapter(NotificationType.class, new GsonNotificationTypeDeserializer())
                    .registerTypeAdapter(NotificationTransporterType.class, new GsonNotificationTransporterType())
                    .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                    .create();
        }

        // A given OkHttp client carries its own settings, such as timeouts and interceptors, into
        // every call made through this Retrofit.
        if(client != null){
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        } else {
            // With a null client, client(...) is not called, so Retrofit supplies its own default
            // OkHttp client.
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
    }

    /**
     * Creates a retrofit instance using the base URL specified.
     *
     * @param baseUrl the base URL for the instance.
     * @return the created retrofit instance.
     */
    public static Retrofit createRetrofit(String baseUrl)
    {
        // Same lazy build as in the two-argument overload, so the Gson is shared no matter which
        // overload runs first.
        if(gson == null){
            gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new GsonUTCDateDeserializer())
                    .registerTypeAdapter(Classification.class, new GsonClassificationDeserializer())
                    .registerTypeAdapter(TimeZone.class, new GsonTimeZoneDeserializer())
                    .registerTypeAdapter(WeatherType.class, new WeatherTypeDeserializer())
                    .registerTypeAdapter(MapType.class, new MapTypeDeserializer())
                    .registerTypeAdapter(ObservationalGraphType.class, new ObservationalGraphTypeDeserializer())
                    .registerTypeAdapter(ForecastGraphType.class, new ForecastGraphTypeDeserializer())
                    .registerTypeAdapter(GraphKeyType.class, new GraphKeyTypesDeserializer())
                    .registerTypeAdapter(DeviceType.class, new GsonDeviceTypeDeserializer())
                    .registerTypeAdapter(Units.class, new GsonUnitsDeserializer())
                    .registerTypeAdapter(NotificationType.class, new GsonNotificationTypeDeserializer())
                    .registerTypeAdapter(NotificationTransporterType.class, new GsonNotificationTransporterType())
                    .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                    .create();

        }
        // Behaves like the null-client branch above; an unparseable base URL makes Retrofit's
        // builder throw IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
