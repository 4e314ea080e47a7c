package au.com.alnelin.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One plotted graph point: its time, value and the extras some graphs draw with it.
 */
public class Point implements Serializable {

    private Date x;
    private float y;
    private String description;
    private float direction;
    private String directionText;
    private String precisCode;
    private boolean isInterpolated;
    private boolean ignore;
    private PointStyle pointStyle;

    public Date getX() {
        return x;
    }

    public void setX(Date x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public String getDirectionText() {
        return directionText;
    }

    public void setDirectionText(String directionText) {
        this.directionText = directionText;
    }

    public String getPrecisCode() {
        return precisCode;
    }

    public void setPrecisCode(String precisCode) {
        this.precisCode = precisCode;
    }

    public boolean isInterpolated() {
        return isInterpolated;
    }

    public void setInterpolated(boolean interpolated) {
        isInterpolated = interpolated;
    }

    public boolean getIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public void setPointStyle(PointStyle pointStyle) {
        this.pointStyle = pointStyle;
    }
}
