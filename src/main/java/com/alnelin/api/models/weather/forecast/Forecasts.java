/*
 * Holds the parsed forecast sections of one weather response, one field per JSON key, each bound
 * by Gson's @SerializedName so a Java field can be renamed without changing the key it reads. Most
 * sections are a generic Forecast of ForecastDay objects typed by their entry class. Moon phases
 * use MoonphaseForecast, which adds a quarters array, and UV uses UVForecastDay, which adds an
 * alert per day. There is no logic: getters return the stored references and setters replace them
 * without copying or checks, so every caller shares the same objects.
 */
package com.alnelin.api.models.weather.forecast;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.forecast.entries.PrecisForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.RainfallForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.RainfallprobabilityForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.SwellForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.TemperatureForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry;
import com.alnelin.api.models.weather.forecast.entries.WindForecastDayEntry;

/**
 * Forecasts container. All subsidiary forecast types are grouped here.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class Forecasts {

    /**
     * All forecast day for moon phases.
     *
     * @see MoonphaseForecast
     */
    @SerializedName("moonphases")
    private MoonphaseForecast moonphasesForecast;

    /**
     * Precis days forecast.
     */
    @SerializedName("precis")
    private Forecast<ForecastDay<PrecisForecastDayEntry>> precisForecast;

    /**
     * All forecast day for rainfall.
     */
    @SerializedName("rainfall")
    private Forecast<ForecastDay<RainfallForecastDayEntry>> rainfallForecast;

    /**
     * All forecast day for the rainfall probability.
     */
    @SerializedName("rainfallprobability")
    private Forecast<ForecastDay<RainfallprobabilityForecastDayEntry>> rainfallprobabilityForecast;

    /**
     * All forecast day for sunrise and sunset.
     */
    @SerializedName("sunrisesunset")
    private Forecast<ForecastDay<SunriseSunsetForecastDayEntry>> sunrisesunsetForecast;

    /**
     * All forecast day for swell.
     */
    @SerializedName("swell")
    private Forecast<ForecastDay<SwellForecastDayEntry>> swellForecast;

    /**
     * All forecast day for temperature.
     */
    @SerializedName("temperature")
    private Forecast<ForecastDay<TemperatureForecastDayEntry>> temperatureForecast;

    /**
     * All forecast day for tides.
     */
    @SerializedName("tides")
    private Forecast<ForecastDay<TidesForecastDayEntry>> tidesForecast;

    /**
     * All forecast day for UV.
     * {@link UVForecastDay}
     * is a custom {@link ForecastDay} depending on UV.
     *
     * @see UVForecastDay
     */
    @SerializedName("uv")
    private Forecast<UVForecastDay> uvForecast;

    /**
     * All forecast day for weather.
     */
    @SerializedName("weather")
    private Forecast<ForecastDay<WeatherForecastDayEntry>> weatherForecast;

    /**
     * All forecast day for wind.
     */
    @SerializedName("wind")
    private Forecast<ForecastDay<WindForecastDayEntry>> windForecast;

    // Returns the "moonphases" section as a MoonphaseForecast, so callers reach both the day
    // entries and the quarters array through one object; the field is null until Gson fills it
    // from that key or the setter assigns it.
    public MoonphaseForecast getMoonphasesForecast() {
        return moonphasesForecast;
    }

    // Read from the "precis" key; each ForecastDay in it holds PrecisForecastDayEntry items.
    public Forecast<ForecastDay<PrecisForecastDayEntry>> getPrecisForecast() {
        return precisForecast;
    }

    // Read from "rainfall"; as with every getter here, the live reference comes back, so changes
    // made through it are seen by anyone else holding this Forecasts.
    public Forecast<ForecastDay<RainfallForecastDayEntry>> getRainfallForecast() {
        return rainfallForecast;
    }

    // Read from "rainfallprobability", a separate key from "rainfall" with its own entry type.
    public Forecast<ForecastDay<RainfallprobabilityForecastDayEntry>> getRainfallprobabilityForecast() {
        return rainfallprobabilityForecast;
    }

    // Read from the single key "sunrisesunset"; the Java name keeps that run-together spelling.
    public Forecast<ForecastDay<SunriseSunsetForecastDayEntry>> getSunrisesunsetForecast() {
        return sunrisesunsetForecast;
    }

    public Forecast<ForecastDay<SwellForecastDayEntry>> getSwellForecast() {
        return swellForecast;
    }

    public Forecast<ForecastDay<TemperatureForecastDayEntry>> getTemperatureForecast() {
        return temperatureForecast;
    }

    public Forecast<ForecastDay<TidesForecastDayEntry>> getTidesForecast() {
        return tidesForecast;
    }

    // Unlike the other sections, the day type is UVForecastDay rather than ForecastDay<E>, so each
    // day also offers getForecastDayAlert alongside its entries.
    public Forecast<UVForecastDay> getUvForecast() {
        return uvForecast;
    }

    public Forecast<ForecastDay<WeatherForecastDayEntry>> getWeatherForecast() {
        return weatherForecast;
    }

    public Forecast<ForecastDay<WindForecastDayEntry>> getWindForecast() {
        return windForecast;
    }

    // Stores the reference as given, null included, with no validation; the parameter type demands
    // the MoonphaseForecast subtype, so a plain Forecast cannot be assigned here.
    public void setMoonphasesForecast(MoonphaseForecast moonphasesForecast) {
        this.moonphasesForecast = moonphasesForecast;
    }

    public void setPrecisForecast(Forecast<ForecastDay<PrecisForecastDayEntry>> precisForecast) {
        this.precisForecast = precisForecast;
    }

    public void setRainfallForecast(Forecast<ForecastDay<RainfallForecastDayEntry>> rainfallForecast) {
        this.rainfallForecast = rainfallForecast;
    }

    public void setRainfallprobabilityForecast(Forecast<ForecastDay<RainfallprobabilityForecastDayEntry>> rainfallprobabilityForecast) {
        this.rainfallprobabilityForecast = rainfallprobabilityForecast;
    }

    public void setSunrisesunsetForecast(Forecast<ForecastDay<SunriseSunsetForecastDayEntry>> sunrisesunsetForecast) {
        this.sunrisesunsetForecast = sunrisesunsetForecast;
    }

    public void setSwellForecast(Forecast<ForecastDay<SwellForecastDayEntry>> swellForecast) {
        this.swellForecast = swellForecast;
    }

    public void setTemperatureForecast(Forecast<ForecastDay<TemperatureForecastDayEntry>> temperatureForecast) {
        this.temperatureForecast = temperatureForecast;
    }

    public void setTidesForecast(Forecast<ForecastDay<TidesForecastDayEntry>> tidesForecast) {
        this.tidesForecast = tidesForecast;
    }

    // Accepts only a Forecast of UVForecastDay; a Forecast<ForecastDay<UVForecastDayEntry>> is
    // rejected at compile time because Java generics are invariant.
    public void setUvForecast(Forecast<UVForecastDay> uvForecast) {
        this.uvForecast = uvForecast;
    }

    public void setWeatherForecast(Forecast<ForecastDay<WeatherForecastDayEntry>> weatherForecast) {
        this.weatherForecast = weatherForecast;
    }

    public void setWindForecast(Forecast<ForecastDay<WindForecastDayEntry>> windForecast) {
        // Each setter touches only its own field, so replacing one section leaves all the others
        // as they were.
        this.windForecast = windForecast;
    }
}
