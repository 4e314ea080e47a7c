/*
 * Stamps one start-date string onto the graphs held by a Weather object and hands the same object
 * back inside an RxJava Single, so it can serve as a chain step that expects a function returning
 * a Single. The date comes from RemoteRepository.startDateFor, using the key, amount and option
 * fixed at construction. It is computed once per call and shared by every graph touched. The
 * variant chosen at construction decides which graph groups are updated. Each graph found gets the
 * value twice: first all graphs of a group through setStartDateForGraph, then the same graphs
 * through setStartDateForCarousel. The Weather is changed in place and the identical instance is
 * returned.
 */
package unnamed;

import au.com.alnelin.common.repository.RemoteRepository;

import com.alnelin.api.models.weather.Weather;
import com.alnelin.api.models.weather.graphs.WeatherGraph;
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraphs;
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

/**
 * Raw Function1, so invoke takes and returns Object; callers must pass a Weather and receive a
 * Single of that Weather typed as Object. All fields are final and set only in the constructor, so
 * one instance sends the same inputs to the repository on every call.
 */
public final class StartDateSetter implements Function1 {
    /**
     * Key passed first to startDateFor. When it is null, invoke never calls the repository and
     * leaves every graph unchanged, but still returns the Weather.
     */
    public final String dateKey;
    /**
     * Source of the start-date string. Its startDateFor is called once per invoke whenever dateKey
     * is non-null, even if the Weather carries no graph groups at all.
     */
    public final RemoteRepository repository;
    /**
     * Passed unchanged as the third argument to startDateFor and never read here otherwise; being
     * a boxed Boolean, a null can reach the repository.
     */
    public final Boolean option;
    /**
     * Passed unchanged as the second argument to startDateFor; no range or sign check is made in
     * this class.
     */
    public final int amount;
    /**
     * Selects the branch in invoke: 0 takes the branch that covers observational and forecast
     * graphs, and any other value takes the default branch.
     */
    public final int variant;

    /**
     * Parameter order differs from field order: the last int sets variant and the one before it
     * sets amount. For example, new StartDateSetter(key, repo, true, 7, 0) gives amount 7 and
     * variant 0; swapping the two ints still compiles but changes both the branch and the
     * repository argument.
     */
    public StartDateSetter(String str, RemoteRepository remoteRepository, Boolean bool, int i, int i2) {
        this.variant = i2;
        this.dateKey = str;
        this.repository = remoteRepository;
        this.option = bool;
        this.amount = i;
    }

    /**
     * Runs the branch chosen by variant and in both branches returns Single.just of the argument,
     * so downstream code always sees the same Weather instance, whether or not any date was set.
     */
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Weather throws ClassCastException here; a null passes the cast
        // and is stopped by the getClass call that follows.
        Weather weather = (Weather) obj;
        // Variant 0 sets the start date on observational and forecast graphs, the other only on observational graphs.
        switch (this.variant) {
            case 0:
                // Calling getClass on a null Weather throws NullPointerException before the
                // repository is asked or any graph is read.
                weather.getClass();
                // A null key skips all date work; control falls through to the return, so the
                // Weather comes back exactly as received.
                if (dateKey != null) {
                    RemoteRepository remoteRepository = repository;
                    String str = dateKey;
                    int i = amount;
                    Boolean bool = option;
                    // The string is computed once and reused for every graph and both setters, so
                    // all graphs in this Weather get exactly the same value, even if the
                    // repository would answer differently on a later call.
                    String startDateForGraph = remoteRepository.startDateFor(str, i, bool);
                    // A missing observational group is skipped as a whole and does not stop the
                    // forecast group handled afterwards.
                    ObservationalGraphs observationalGraphs = weather.getObservationalGraphs();
                    if (observationalGraphs != null) {
                        // First pass: each of the ten observational graphs that exists gets the
                        // graph start date. Each getter result is null-checked on its own, so one
                        // absent graph does not stop the rest.
                        WeatherGraph temperatureObservationalGraph = observationalGraphs.getTemperatureObservationalGraph();
                        if (temperatureObservationalGraph != null) {
                            temperatureObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph deltaTObservationalGraph = observationalGraphs.getDeltaTObservationalGraph();
                        if (deltaTObservationalGraph != null) {
                            deltaTObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph cloudObservationalGraph = observationalGraphs.getCloudObservationalGraph();
                        if (cloudObservationalGraph != null) {
                            cloudObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph apparentTemperatureObservationalGraph = observationalGraphs.getApparentTemperatureObservationalGraph();
                        if (apparentTemperatureObservationalGraph != null) {
                            apparentTemperatureObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph humidityObservationalGraph = observationalGraphs.getHumidityObservationalGraph();
                        if (humidityObservationalGraph != null) {
                            humidityObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph dewPointObservationalGraph = observationalGraphs.getDewPointObservationalGraph();
                        if (dewPointObservationalGraph != null) {
                            dewPointObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph pressureObservationalGraph = observationalGraphs.getPressureObservationalGraph();
                        if (pressureObservationalGraph != null) {
                            pressureObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph rainfallObservationalGraph = observationalGraphs.getRainfallObservationalGraph();
                        if (rainfallObservationalGraph != null) {
                            rainfallObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph windGustObservationalGraph = observationalGraphs.getWindGustObservationalGraph();
                        if (windGustObservationalGraph != null) {
                            windGustObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph windObservationalGraph = observationalGraphs.getWindObservationalGraph();
                        if (windObservationalGraph != null) {
                            windObservationalGraph.setStartDateForGraph(startDateForGraph);
                        }
                        // Second pass over the same ten getters sets the carousel start date to
                        // the same string. The getters are called again rather than reusing the
                        // first-pass results, so a graph is updated here only if its getter
                        // returns it now.
                        WeatherGraph temperatureObservationalGraph2 = observationalGraphs.getTemperatureObservationalGraph();
                        if (temperatureObservationalGraph2 != null) {
                            temperatureObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph deltaTObservationalGraph2 = observationalGraphs.getDeltaTObservationalGraph();
                        if (deltaTObservationalGraph2 != null) {
                            deltaTObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph cloudObservationalGraph2 = observationalGraphs.getCloudObservationalGraph();
                        if (cloudObservationalGraph2 != null) {
                            cloudObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph apparentTemperatureObservationalGraph2 = observationalGraphs.getApparentTemperatureObservationalGraph();
                        if (apparentTemperatureObservationalGraph2 != null) {
                            apparentTemperatureObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph humidityObservationalGraph2 = observationalGraphs.getHumidityObservationalGraph();
                        if (humidityObservationalGraph2 != null) {
                            humidityObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph dewPointObservationalGraph2 = observationalGraphs.getDewPointObservationalGraph();
                        if (dewPointObservationalGraph2 != null) {
                            dewPointObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph pressureObservationalGraph2 = observationalGraphs.getPressureObservationalGraph();
                        if (pressureObservationalGraph2 != null) {
                            pressureObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph rainfallObservationalGraph2 = observationalGraphs.getRainfallObservationalGraph();
                        if (rainfallObservationalGraph2 != null) {
                            rainfallObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph windGustObservationalGraph2 = observationalGraphs.getWindGustObservationalGraph();
                        if (windGustObservationalGraph2 != null) {
                            windGustObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph windObservationalGraph2 = observationalGraphs.getWindObservationalGraph();
                        if (windObservationalGraph2 != null) {
                            windObservationalGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                    }
                    // Forecast handling exists only in this branch. A Weather with a null
                    // observational group but present forecast graphs still gets its forecast
                    // dates here.
                    ForecastGraphs forecastGraphs = weather.getForecastGraphs();
                    if (forecastGraphs != null) {
                        // First forecast pass covers nine graphs, from wind and temperature to
                        // swell, tide and sunrise-sunset; each present graph receives the graph
                        // start date.
                        WeatherGraph windForecastGraph = forecastGraphs.getWindForecastGraph();
                        if (windForecastGraph != null) {
                            windForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph temperatureForecastGraph = forecastGraphs.getTemperatureForecastGraph();
                        if (temperatureForecastGraph != null) {
                            temperatureForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph rainfallprobabilityForecastGraph = forecastGraphs.getRainfallprobabilityForecastGraph();
                        if (rainfallprobabilityForecastGraph != null) {
                            rainfallprobabilityForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph swellPeriodForecastGraph = forecastGraphs.getSwellPeriodForecastGraph();
                        if (swellPeriodForecastGraph != null) {
                            swellPeriodForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph uvForecastGraph = forecastGraphs.getUvForecastGraph();
                        if (uvForecastGraph != null) {
                            uvForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph precisForecastGraph = forecastGraphs.getPrecisForecastGraph();
                        if (precisForecastGraph != null) {
                            precisForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph sunrisesunsetForecastGraph = forecastGraphs.getSunrisesunsetForecastGraph();
                        if (sunrisesunsetForecastGraph != null) {
                            sunrisesunsetForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph swellHeightForecastGraph = forecastGraphs.getSwellHeightForecastGraph();
                        if (swellHeightForecastGraph != null) {
                            swellHeightForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        WeatherGraph tidesForecastGraph = forecastGraphs.getTidesForecastGraph();
                        if (tidesForecastGraph != null) {
                            tidesForecastGraph.setStartDateForGraph(startDateForGraph);
                        }
                        // Carousel pass for the same nine forecast graphs. Worked count: with both
                        // groups and all graphs present, this branch makes 19 setStartDateForGraph
                        // calls and 19 setStartDateForCarousel calls, all with the one string from
                        // startDateFor.
                        WeatherGraph windForecastGraph2 = forecastGraphs.getWindForecastGraph();
                        if (windForecastGraph2 != null) {
                            windForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph temperatureForecastGraph2 = forecastGraphs.getTemperatureForecastGraph();
                        if (temperatureForecastGraph2 != null) {
                            temperatureForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph rainfallprobabilityForecastGraph2 = forecastGraphs.getRainfallprobabilityForecastGraph();
                        if (rainfallprobabilityForecastGraph2 != null) {
                            rainfallprobabilityForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph swellPeriodForecastGraph2 = forecastGraphs.getSwellPeriodForecastGraph();
                        if (swellPeriodForecastGraph2 != null) {
                            swellPeriodForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph uvForecastGraph2 = forecastGraphs.getUvForecastGraph();
                        if (uvForecastGraph2 != null) {
                            uvForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph precisForecastGraph2 = forecastGraphs.getPrecisForecastGraph();
                        if (precisForecastGraph2 != null) {
                            precisForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph sunrisesunsetForecastGraph2 = forecastGraphs.getSunrisesunsetForecastGraph();
                        if (sunrisesunsetForecastGraph2 != null) {
                            sunrisesunsetForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph swellHeightForecastGraph2 = forecastGraphs.getSwellHeightForecastGraph();
                        if (swellHeightForecastGraph2 != null) {
                            swellHeightForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                        WeatherGraph tidesForecastGraph2 = forecastGraphs.getTidesForecastGraph();
                        if (tidesForecastGraph2 != null) {
                            tidesForecastGraph2.setStartDateForCarousel(startDateForGraph);
                        }
                    }
                }
                // Reached after the date work or straight from a null key. Failures can only come
                // from the cast, the null check, or the repository and setter calls themselves;
                // this code adds no error of its own.
                return Single.just(weather);
            // Every variant other than 0 lands here; for example, 1 and -5 both give
            // observational-only handling, with no error for an unexpected value.
            default:
                // Same null guard as in the first branch, run before the key check, so a null
                // Weather fails even when dateKey is null.
                weather.getClass();
                if (dateKey != null) {
                    RemoteRepository remoteRepository2 = repository;
                    String str2 = dateKey;
                    int i2 = amount;
                    Boolean bool2 = option;
                    // Same repository call with the same arguments as the first branch, so for
                    // identical inputs both variants stamp identical strings and differ only in
                    // which graphs receive them.
                    String startDateForGraph2 = remoteRepository2.startDateFor(str2, i2, bool2);
                    // Forecast graphs are never read in this branch, so any start dates they
                    // already carry stay as they were.
                    ObservationalGraphs observationalGraphs2 = weather.getObservationalGraphs();
                    if (observationalGraphs2 != null) {
                        // Graph pass over the ten observational graphs in the same order as the
                        // first branch; each absent graph is skipped on its own.
                        WeatherGraph temperatureObservationalGraph3 = observationalGraphs2.getTemperatureObservationalGraph();
                        if (temperatureObservationalGraph3 != null) {
                            temperatureObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph deltaTObservationalGraph3 = observationalGraphs2.getDeltaTObservationalGraph();
                        if (deltaTObservationalGraph3 != null) {
                            deltaTObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph cloudObservationalGraph3 = observationalGraphs2.getCloudObservationalGraph();
                        if (cloudObservationalGraph3 != null) {
                            cloudObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph apparentTemperatureObservationalGraph3 = observationalGraphs2.getApparentTemperatureObservationalGraph();
                        if (apparentTemperatureObservationalGraph3 != null) {
                            apparentTemperatureObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph humidityObservationalGraph3 = observationalGraphs2.getHumidityObservationalGraph();
                        if (humidityObservationalGraph3 != null) {
                            humidityObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph dewPointObservationalGraph3 = observationalGraphs2.getDewPointObservationalGraph();
                        if (dewPointObservationalGraph3 != null) {
                            dewPointObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph pressureObservationalGraph3 = observationalGraphs2.getPressureObservationalGraph();
                        if (pressureObservationalGraph3 != null) {
                            pressureObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph rainfallObservationalGraph3 = observationalGraphs2.getRainfallObservationalGraph();
                        if (rainfallObservationalGraph3 != null) {
                            rainfallObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph windGustObservationalGraph3 = observationalGraphs2.getWindGustObservationalGraph();
                        if (windGustObservationalGraph3 != null) {
                            windGustObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        WeatherGraph windObservationalGraph3 = observationalGraphs2.getWindObservationalGraph();
                        if (windObservationalGraph3 != null) {
                            windObservationalGraph3.setStartDateForGraph(startDateForGraph2);
                        }
                        // Carousel pass over the same ten graphs. With all of them present, this
                        // branch makes 10 setStartDateForGraph and 10 setStartDateForCarousel
                        // calls, all with one string.
                        WeatherGraph temperatureObservationalGraph4 = observationalGraphs2.getTemperatureObservationalGraph();
                        if (temperatureObservationalGraph4 != null) {
                            temperatureObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph deltaTObservationalGraph4 = observationalGraphs2.getDeltaTObservationalGraph();
                        if (deltaTObservationalGraph4 != null) {
                            deltaTObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph cloudObservationalGraph4 = observationalGraphs2.getCloudObservationalGraph();
                        if (cloudObservationalGraph4 != null) {
                            cloudObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph apparentTemperatureObservationalGraph4 = observationalGraphs2.getApparentTemperatureObservationalGraph();
                        if (apparentTemperatureObservationalGraph4 != null) {
                            apparentTemperatureObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph humidityObservationalGraph4 = observationalGraphs2.getHumidityObservationalGraph();
                        if (humidityObservationalGraph4 != null) {
                            humidityObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph dewPointObservationalGraph4 = observationalGraphs2.getDewPointObservationalGraph();
                        if (dewPointObservationalGraph4 != null) {
                            dewPointObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph pressureObservationalGraph4 = observationalGraphs2.getPressureObservationalGraph();
                        if (pressureObservationalGraph4 != null) {
                            pressureObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph rainfallObservationalGraph4 = observationalGraphs2.getRainfallObservationalGraph();
                        if (rainfallObservationalGraph4 != null) {
                            rainfallObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph windGustObservationalGraph4 = observationalGraphs2.getWindGustObservationalGraph();
                        if (windGustObservationalGraph4 != null) {
                            windGustObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                        WeatherGraph windObservationalGraph4 = observationalGraphs2.getWindObservationalGraph();
                        if (windObservationalGraph4 != null) {
                            windObservationalGraph4.setStartDateForCarousel(startDateForGraph2);
                        }
                    }
                }
                // The forecast group comes back exactly as it arrived, while the observational
                // graphs carry the new dates when dateKey was set.
                return Single.just(weather);
        }
    }
}
