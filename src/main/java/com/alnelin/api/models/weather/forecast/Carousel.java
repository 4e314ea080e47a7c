package com.alnelin.api.models.weather.forecast;

/**
 * The carousel window of a forecast or graph: the index it starts at and how many days it holds.
 */
public class Carousel {

    private int start;

    private int size;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
