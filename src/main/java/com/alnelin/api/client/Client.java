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

import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Describes a base client that will support shared functionality.
 * 
 * @param <T> the returned model type.
 */
public abstract class Client<T>
{
    /** The API Key to include in the request. */
    private String apiKey;

    /** The client to use during the request. */
    private OkHttpClient client;

    /** The country to use in the request. */
    private Country country;

    /** The retrofit builder instance. */
    private Retrofit retrofit;

    /** The lazily created JSON parser. */
    private Gson gson;

    /**
     * Builds the client for use.
     * 
     * @return the current instance.
     */
    public Client<T> build()
    {
        // withCountry must come before build(), or getCountry() is null and this throws. A null
        // HTTP client is allowed; RetrofitFactory then uses Retrofit's default one. The system
        // property alnelin.api.url, when set, replaces the country's host (the local stand-in).
        Retrofit retrofit = RetrofitFactory.createRetrofit(
                System.getProperty("alnelin.api.url", getCountry().getBaseUrl()), client);

        // Later with... calls do not rebuild this instance, so set country and HTTP client before
        // build().
        this.retrofit = retrofit;

        return this;
    }

    /**
     * Creates a service on the retrofit instance with the given service
     * interface class.
     * 
     * @param <S> the service contract.
     * @param serviceClass the service class to create.
     * @return the created service.
     */
    public <S> S createService(Class<S> serviceClass)
    {
        // Each call makes a new service proxy from the Retrofit instance that build() stored.
        return retrofit.create(serviceClass);
    }

    /**
     * Executes the request.
     * 
     * @return the retrofit call.
     */
    public abstract Call<T> executeService();
    
    /**
     * Executes the request.
     * 
     * @return the response.
     */
    public Response<T> execute() throws IOException
    {
        return executeService().execute();
    }

    /**
     * Gets the API Key.
     * 
     * @return the API Key.
     */
    public String getApiKey()
    {
        return apiKey;
    }

    /**
     * Gets the country.
     * 
     * @return the country.
     */
    public Country getCountry()
    {
        return country;
    }

    /**
     * Gets the json parser.
     * 
     * @return the GSON parser used to interpret JSON objects.
     */
    public Gson getJsonParser()
    {
        // Built once for each client instance and reused afterwards. Subclasses use it to turn
        // request models into JSON strings that they pass to the service.
        if(gson == null){
            // This adapter list matches the one in RetrofitFactory, so JSON written here uses the
            // same type mappings as the response converter. Keep the two lists in step.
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

        return gson;
    }

    /**
     * Sets the API Key.
     * 
     * @param apiKey the API Key.
     * @return the client using the API Key.
     */
    public Client<T> withApiKey(String apiKey)
    {
        // These setters return Client<T>, not the subclass. Call subclass-specific with... methods
        // before them, or cast the result.
        this.apiKey = apiKey;
        return this;
    }

    /**
     * Sets the country.
     * 
     * @param country the country.
     * @return the client using the country.
     */
    public Client<T> withCountry(Country country)
    {
        this.country = country;
        return this;
    }

    /**
     * Sets the HTTP client.
     * 
     * @param client the HTTP client.
     * @return the client using the HTTP client.
     */
    public Client<T> withHttpClient(OkHttpClient client)
    {
        this.client = client;
        return this;
    }
}
