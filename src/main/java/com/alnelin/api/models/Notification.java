package com.alnelin.api.models;

import com.alnelin.api.models.warnings.WarningType;

/**
 * A warning notification of an account: its name, the warning type and the location it watches, or follow-me.
 */
public class Notification {

    private String id;

    private String name;

    private boolean followMe;

    private Location location;

    private WarningType warningType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFollowMe() {
        return followMe;
    }

    public void setFollowMe(boolean followMe) {
        this.followMe = followMe;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public WarningType getWarningType() {
        return warningType;
    }

    public void setWarningType(WarningType warningType) {
        this.warningType = warningType;
    }
}
