/*
 * Gives one entry point to the endpoint clients. It holds a country, an API key and an
 * OkHttpClient, all set in the constructor. Each getter creates its client on the first request,
 * passes it through build to apply those three settings, caches it in a field and returns that
 * same instance on every later call. A client is only created when its getter is called, so an
 * endpoint that is never asked for never gets an instance. Because instances are shared, any
 * parameters a caller sets on a returned client, such as a state id, stay on it for the next
 * caller of the same getter.
 */
package com.alnelin.api.client;

import com.alnelin.api.client.maps.MapDataByLocationClient;
import com.alnelin.api.client.maps.MapDataByProvidersClient;
import com.alnelin.api.client.maps.MapsProvidersClient;
import com.alnelin.api.client.radarstation.ClosestRadarStationClient;
import com.alnelin.api.client.radarstation.RadarStationClient;
import com.alnelin.api.client.warnings.WarningClient;
import com.alnelin.api.client.warnings.WarningTypesClient;
import com.alnelin.api.client.warnings.WarningsClient;
import com.alnelin.api.client.warnings.WarningsForLocationClient;
import com.alnelin.api.client.warnings.WarningsForRegionClient;
import com.alnelin.api.client.warnings.WarningsForStateClient;
import com.alnelin.api.client.warnings.WarningsSummaryClient;
import com.alnelin.api.client.weather.WeatherClient;
import com.alnelin.api.client.weather.WeatherStationClient;
import com.alnelin.api.client.weather.WeatherStationsListClient;
import com.alnelin.api.client.weather.WeatherSummariesClient;

import okhttp3.OkHttpClient;

public class AlneLinApi {


    /**
     * One cached field per getter. Each stays null until its getter first runs, and that null
     * check is the only sign of whether the client has been created yet.
     */
    private CameraGetClient cameraClient;
    private CameraShareGetClient cameraShareGetClient;
    private ClosestRadarStationClient closestRadarStationClient;
    private DevicesGetClient devicesGetClient;
    private DevicesPostClient devicesPostClient;
    private DevicesPutClient devicesPutClient;
    private DevicesDeleteClient devicesDeleteClient;
    private InfoClient infoClient;
    private LegalClient legalClient;
    private LocationClient locationClient;
    private MapDataByLocationClient mapDataByLocationClient;
    /**
     * A second, separate MapDataByLocationClient that is configured with withTiles, so the tiles
     * variant and the plain variant in mapDataByLocationClient never share one instance or its
     * settings.
     */
    private MapDataByLocationClient mapTilesByLocationClient;
    private MapDataByProvidersClient mapDataByProvidersClient;
    private MapsProvidersClient mapsClient;
    private RadarStationClient radarStationClient;
    private RegionClient regionClient;
    private RegionsClient regionsClient;
    private RegionsForStateClient regionsForStateClient;
    private SearchClient searchClient;
    private SearchClosestLocationsClient searchClosestLocationsClient;
    private SearchLocationByCoordinatesClient searchLocationByCoordinatesClient;
    private StateClient stateClient;
    private StatesClient statesClient;
    private WarningClient warningClient;
    private WarningTypesClient warningTypeClient;
    private WarningsClient warningsClient;
    private WarningsForLocationClient warningsForLocationClient;
    private WarningsForRegionClient warningsForRegionClient;
    private WarningsForStateClient warningsForStateClient;
    private WarningsSummaryClient warningsSummaryClient;
    private WeatherClient weatherClient;
    private WeatherStationClient weatherStationClient;
    private WeatherStationsListClient weatherStationsListClient;
    private WeatherSummariesClient weatherSummariesClient;

    /**
     * Fixed at construction and never reassigned, so every client created by this object gets the
     * same country, key and HTTP client.
     */
    private Country country;
    private String apiKey;
    /**
     * The same OkHttpClient instance is handed to every client, so all their requests go through
     * one object.
     */
    private OkHttpClient httpClient;

    /**
     * Stores the three values without checks; a null here is passed unchanged to each client when
     * build runs.
     */
    public AlneLinApi(Country country, String apiKey, OkHttpClient httpClient){
        this.country = country;
        this.apiKey = apiKey;
        this.httpClient = httpClient;
    }

    /**
     * Applies the shared settings in the order key, country, HTTP client, then calls build on the
     * client. Every getter calls this once, right after creating the instance and before returning
     * it.
     */
    private void build(Client<?> client){
        client.withApiKey(apiKey).withCountry(country).withHttpClient(httpClient).build();
    }

    /**
     * Every getter below follows this pattern: create on the first call, build, cache, return. The
     * field is assigned before build runs, so if build throws, the unbuilt instance stays cached
     * and later calls return it without building again.
     */
    public CameraGetClient getCameraClient(){
        if(cameraClient == null){
            cameraClient = new CameraGetClient();
            build(cameraClient);
        }
        return cameraClient;
    }

    public CameraShareGetClient getCameraShareClient(){
        if(cameraShareGetClient == null){
            cameraShareGetClient = new CameraShareGetClient();
            build(cameraShareGetClient);
        }
        return cameraShareGetClient;
    }

    public ClosestRadarStationClient getClosestRadarStationClient(){
        if(closestRadarStationClient == null){
            closestRadarStationClient = new ClosestRadarStationClient();
            build(closestRadarStationClient);
        }
        return closestRadarStationClient;
    }

    /**
     * Each of the four device getters caches its own client, one per HTTP method, so a GET client
     * and a DELETE client never share an instance or its parameters.
     */
    public DevicesGetClient getDevicesGetClient(){
        if(devicesGetClient == null){
            devicesGetClient = new DevicesGetClient();
            build(devicesGetClient);
        }
        return devicesGetClient;
    }

    public DevicesPostClient getDevicesPostClient(){
        if(devicesPostClient == null){
            devicesPostClient = new DevicesPostClient();
            build(devicesPostClient);
        }
        return devicesPostClient;
    }

    public DevicesPutClient getDevicesPutClient(){
        if(devicesPutClient == null){
            devicesPutClient = new DevicesPutClient();
            build(devicesPutClient);
        }
        return devicesPutClient;
    }

    public DevicesDeleteClient getDevicesDeleteClient(){
        if(devicesDeleteClient == null){
            devicesDeleteClient = new DevicesDeleteClient();
            build(devicesDeleteClient);
        }
        return devicesDeleteClient;
    }

    public InfoClient getInfoClient(){
        if(infoClient == null){
            infoClient = new InfoClient();
            build(infoClient);
        }
        return infoClient;
    }

    public LegalClient getLegalClient(){
        if(legalClient == null){
            legalClient = new LegalClient();
            build(legalClient);
        }
        return legalClient;
    }

    public LocationClient getLocationClient(){
        if(locationClient == null){
            locationClient = new LocationClient();
            build(locationClient);
        }
        return locationClient;
    }

    /**
     * Plain map data client. The tiles version comes from getMapTilesByLocationIdClient and is
     * cached separately.
     */
    public MapDataByLocationClient getMapDataByLocationIdClient(){
        if(mapDataByLocationClient == null){
            mapDataByLocationClient = new MapDataByLocationClient();
            build(mapDataByLocationClient);
        }
        return mapDataByLocationClient;
    }

    /**
     * withTiles runs before build, so the shared settings are applied to the tiles-configured
     * object. The object that withTiles returns is the one that gets cached and returned.
     */
    public MapDataByLocationClient getMapTilesByLocationIdClient(){
        if(mapTilesByLocationClient == null){
            mapTilesByLocationClient = new MapDataByLocationClient().withTiles();
            build(mapTilesByLocationClient);
        }
        return mapTilesByLocationClient;
    }

    public MapDataByProvidersClient getMapDataByProviderIdClient(){
        if(mapDataByProvidersClient == null){
            mapDataByProvidersClient = new MapDataByProvidersClient();
            build(mapDataByProvidersClient);
        }
        return mapDataByProvidersClient;
    }

    public MapsProvidersClient getMapsProviderClient(){
        if(mapsClient == null){
            mapsClient = new MapsProvidersClient();
            build(mapsClient);
        }
        return mapsClient;
    }

    public RadarStationClient getRadarStationClient(){
        if(radarStationClient == null){
            radarStationClient = new RadarStationClient();
            build(radarStationClient);
        }
        return radarStationClient;
    }

    public RegionClient getRegionClient(){
        if(regionClient == null){
            regionClient = new RegionClient();
            build(regionClient);
        }
        return regionClient;
    }

    public RegionsClient getRegionsClient(){
        if(regionsClient == null){
            regionsClient = new RegionsClient();
            build(regionsClient);
        }
        return regionsClient;
    }

    public RegionsForStateClient getRegionsForStateClient(){
        if(regionsForStateClient == null){
            regionsForStateClient = new RegionsForStateClient();
            build(regionsForStateClient);
        }
        return regionsForStateClient;
    }

    public SearchClient getSearchClient(){
        if(searchClient == null){
            searchClient = new SearchClient();
            build(searchClient);
        }
        return searchClient;
    }

    public SearchClosestLocationsClient getSearchClosestLocationsClient(){
        if(searchClosestLocationsClient == null){
            searchClosestLocationsClient = new SearchClosestLocationsClient();
            build(searchClosestLocationsClient);
        }
        return searchClosestLocationsClient;
    }

    public SearchLocationByCoordinatesClient getSearchLocationByCoordinatesClient(){
        if(searchLocationByCoordinatesClient == null){
            searchLocationByCoordinatesClient = new SearchLocationByCoordinatesClient();
            build(searchLocationByCoordinatesClient);
        }
        return searchLocationByCoordinatesClient;
    }

    /**
     * Returns the shared StateClient, so a state id that one caller sets with withStateId stays
     * set for the next caller until it is changed.
     */
    public StateClient getStateClient(){
        if(stateClient == null){
            stateClient = new StateClient();
            build(stateClient);
        }
        return stateClient;
    }

    public StatesClient getStatesClient(){
        if(statesClient == null){
            statesClient = new StatesClient();
            build(statesClient);
        }
        return statesClient;
    }

    /**
     * WarningClient (singular) and WarningsClient are different types, cached in separate fields
     * and built separately.
     */
    public WarningClient getWarningClient(){
        if(warningClient == null){
            warningClient = new WarningClient();
            build(warningClient);
        }
        return warningClient;
    }

    /**
     * Cached in warningTypeClient; despite the singular field name, it holds a WarningTypesClient.
     */
    public WarningTypesClient getWarningTypesClient(){
        if(warningTypeClient == null){
            warningTypeClient = new WarningTypesClient();
            build(warningTypeClient);
        }
        return warningTypeClient;
    }

    public WarningsClient getWarningsClient(){
        if(warningsClient == null){
            warningsClient = new WarningsClient();
            build(warningsClient);
        }
        return warningsClient;
    }

    /**
     * The location, region and state warning clients are three separate cached instances, so
     * anything set on one does not reach the others.
     */
    public WarningsForLocationClient getWarningsForLocationClient(){
        if(warningsForLocationClient == null){
            warningsForLocationClient = new WarningsForLocationClient();
            build(warningsForLocationClient);
        }
        return warningsForLocationClient;
    }

    public WarningsForRegionClient getWarningsForRegionClient(){
        if(warningsForRegionClient == null){
            warningsForRegionClient = new WarningsForRegionClient();
            build(warningsForRegionClient);
        }
        return warningsForRegionClient;
    }

    public WarningsForStateClient getWarningsForStateClient(){
        if(warningsForStateClient == null){
            warningsForStateClient = new WarningsForStateClient();
            build(warningsForStateClient);
        }
        return warningsForStateClient;
    }

    public WarningsSummaryClient getWarningsSummaryClient(){
        if(warningsSummaryClient == null){
            warningsSummaryClient = new WarningsSummaryClient();
            build(warningsSummaryClient);
        }
        return warningsSummaryClient;
    }

    public WeatherClient getWeatherClient(){
        if(weatherClient == null){
            weatherClient = new WeatherClient();
            build(weatherClient);
        }
        return weatherClient;
    }

    public WeatherStationClient getWeatherStationClient(){
        if(weatherStationClient == null){
            weatherStationClient = new WeatherStationClient();
            build(weatherStationClient);
        }
        return weatherStationClient;
    }

    public WeatherStationsListClient getWeatherStationsListClient(){
        if(weatherStationsListClient == null){
            weatherStationsListClient = new WeatherStationsListClient();
            build(weatherStationsListClient);
        }
        return weatherStationsListClient;
    }

    /**
     * As with every getter here, repeated calls return the identical instance, so comparing two
     * results with == gives true.
     */
    public WeatherSummariesClient getWeatherSummariesClient(){
        if(weatherSummariesClient == null){
            weatherSummariesClient = new WeatherSummariesClient();
            build(weatherSummariesClient);
        }
        return weatherSummariesClient;
    }


}
