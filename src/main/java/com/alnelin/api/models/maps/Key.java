package com.alnelin.api.models.maps;

import com.alnelin.api.models.Range;

/**
 * Legend entry for a map overlay. Gson fills the private fields directly, so these setters are not
 * called during parsing.
 */
public class Key {

    /**
     * Colour key legend on time-lapse
     */
    private String colour;
    /**
     * Label key legend on time-lapse
     */
    private String label;
    /**
     * Range key legend on time-lapse
     */
    private Range<Double> range;

    public String getColour() {
        return colour;
    }

    public String getLabel() {
        return label;
    }

    public Range<Double> getRange() {
        return range;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRange(Range<Double> range) {
        this.range = range;
    }
}
