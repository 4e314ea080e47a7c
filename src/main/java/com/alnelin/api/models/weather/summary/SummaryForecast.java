/*
 * Wraps the weather forecast of a summary response; Gson reads the field's full generic type, so
 * each day is built as a ForecastDay holding WeatherForecastDayEntry items.
 */
package com.alnelin.api.models.weather.summary;

import com.alnelin.api.models.weather.forecast.Forecast;
import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry;

public class SummaryForecast {

    private Forecast<ForecastDay<WeatherForecastDayEntry>> weather;

    public Forecast<ForecastDay<WeatherForecastDayEntry>> getWeather() {
        return weather;
    }

    public void setWeather(Forecast<ForecastDay<WeatherForecastDayEntry>> weather) {
        this.weather = weather;
    }
}
