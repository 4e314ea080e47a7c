package com.alnelin.api.models.maps;

/**
 * One frame of a map: the image name and the time it shows.
 */
public class Overlay {

    private String name;

    private String dateTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
