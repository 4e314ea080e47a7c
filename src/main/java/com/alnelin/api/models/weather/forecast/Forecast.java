package com.alnelin.api.models.weather.forecast;

/**
 * One forecast series: its days, when it was issued and the carousel window shown for it.
 */
public class Forecast<D> {

    private D[] days;

    private String issueDateTime;

    private Carousel carousel;

    public D[] getDays() {
        return days;
    }

    public void setDays(D[] days) {
        this.days = days;
    }

    public String getIssueDateTime() {
        return issueDateTime;
    }

    public void setIssueDateTime(String issueDateTime) {
        this.issueDateTime = issueDateTime;
    }

    public Carousel getCarousel() {
        return carousel;
    }

    public void setCarousel(Carousel carousel) {
        this.carousel = carousel;
    }
}
