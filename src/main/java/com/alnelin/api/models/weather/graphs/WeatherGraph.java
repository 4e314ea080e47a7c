package com.alnelin.api.models.weather.graphs;

import com.alnelin.api.models.Units;
import com.alnelin.api.models.weather.forecast.Carousel;

/**
 * dataConfig is typed with the same E as the graph, so both share one point type. ForecastGraph
 * extends this class.
 */
public class WeatherGraph<E extends WeatherGraphPoint> {

    /**
     * A graph the API hides comes without data: shown only with at least one group of points.
     */
    public boolean isNotHidden() {
        return dataConfig != null && dataConfig.getSeries() != null && dataConfig.getSeries().getGroups() != null
                && dataConfig.getSeries().getGroups().length > 0;
    }

    /**
     * Get carousel.
     *
     * @return carousel
     */
    public Carousel getCarousel() {
        return carousel;
    }

    /**
     * Get dataConfig.
     *
     * @return dataConfig
     */
    public WeatherGraphDataConfig<E> getDataConfig() {
        return dataConfig;
    }

    /**
     * Get issueDateTime.
     *
     * @return issueDateTime
     */
    public String getIssueDateTime() {
        return issueDateTime;
    }

    /**
     * Get nextIssueDateTime.
     *
     * @return nextIssueDateTime
     */
    public String getNextIssueDateTime() {
        // Both issue times are plain strings. Nothing here parses them or checks that the next
        // issue falls after the current one.
        return nextIssueDateTime;
    }

    /**
     * Get startDateForCarousel.
     *
     * @return startDateForCarousel
     */
    public String getStartDateForCarousel() {
        return startDateForCarousel;
    }

    /**
     * Get startDateForGraph.
     *
     * @return startDateForGraph
     */
    public String getStartDateForGraph() {
        // The graph and the carousel keep separate start dates, and setting one never changes the
        // other.
        return startDateForGraph;
    }

    /**
     * Get units.
     *
     * @return units
     */
    public Units getUnits() {
        return units;
    }

    /**
     * Set carousel.
     *
     * @param carousel the value to set.
     */
    public void setCarousel(Carousel carousel) {
        this.carousel = carousel;
    }

    /**
     * Set dataConfig.
     *
     * @param dataConfig the value to set.
     */
    public void setDataConfig(WeatherGraphDataConfig<E> dataConfig) {
        this.dataConfig = dataConfig;
    }

    /**
     * Set issueDateTime.
     *
     * @param issueDateTime the value to set.
     */
    public void setIssueDateTime(String issueDateTime) {
        this.issueDateTime = issueDateTime;
    }

    /**
     * Set nextIssueDateTime.
     *
     * @param nextIssueDateTime the value to set.
     */
    public void setNextIssueDateTime(String nextIssueDateTime) {
        this.nextIssueDateTime = nextIssueDateTime;
    }

    /**
     * Set startDateForCarousel.
     *
     * @param startDateForCarousel the value to set.
     */
    public void setStartDateForCarousel(String startDateForCarousel) {
        this.startDateForCarousel = startDateForCarousel;
    }

    /**
     * Set startDateForGraph.
     *
     * @param startDateForGraph the value to set.
     */
    public void setStartDateForGraph(String startDateForGraph) {
        this.startDateForGraph = startDateForGraph;
    }

    /**
     * Set units.
     *
     * @param units the value to set.
     */
    public void setUnits(Units units) {
        this.units = units;
    }

    /**
     * Weather graph carousel
     */
    private Carousel carousel;

    /**
     * Data config weather graph dataConfig
     */
    private WeatherGraphDataConfig<E> dataConfig;

    /**
     * Weather graph issueDateTime
     */
    private String issueDateTime;

    /**
     * Weather graph nextIssueDateTime
     */
    private String nextIssueDateTime;

    /**
     * Weather graph startDateForCarousel
     */
    private String startDateForCarousel;

    /**
     * Weather graph startDateForGraph
     */
    private String startDateForGraph;

    /**
     * Units weather graph units
     */
    private Units units;
}
