package com.alnelin.api.models.camera;

/**
 * One stored camera image: its file name and the time it was taken.
 */
public class Files {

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
