package com.alnelin.api.models.weather.graphs.forecastgraphs;

import com.alnelin.api.models.radarstation.ForecastGraphProvider;
import com.alnelin.api.models.weather.graphs.WeatherGraph;
import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

/**
 * Adds only a provider to WeatherGraph. Every other field and accessor is inherited.
 */
public class ForecastGraph<E extends WeatherGraphPoint> extends WeatherGraph<E> {

    /**
     * Get provider.
     *
     * @return provider
     */
    public ForecastGraphProvider getProvider() {
        return provider;
    }

    /**
     * Set provider.
     *
     * @param provider the value to set.
     */
    public void setProvider(ForecastGraphProvider provider) {
        this.provider = provider;
    }

    /**
     * Provider weather graph provider
     */
    private ForecastGraphProvider provider;

}
