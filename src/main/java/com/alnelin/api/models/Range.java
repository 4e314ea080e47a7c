package com.alnelin.api.models;

/**
 * A value range; either end may be absent.
 */
public class Range<T> {

    private T min;

    private T max;

    public T getMin() {
        return min;
    }

    public void setMin(T min) {
        this.min = min;
    }

    public T getMax() {
        return max;
    }

    public void setMax(T max) {
        this.max = max;
    }
}
