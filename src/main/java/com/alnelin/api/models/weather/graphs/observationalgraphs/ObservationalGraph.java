/*
 * Adds an observation provider to the generic WeatherGraph and keeps its point type parameter, so
 * each observed measure gets its own typed graph; the provider stays null until it is set or
 * parsed.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs;

import com.alnelin.api.models.weather.graphs.WeatherGraph;
import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class ObservationalGraph<E extends WeatherGraphPoint> extends WeatherGraph<E> {
    private ObservationalGraphProvider provider;

    public ObservationalGraphProvider getProvider() {
        return this.provider;
    }

    public void setProvider(ObservationalGraphProvider observationalGraphProvider) {
        this.provider = observationalGraphProvider;
    }
}
