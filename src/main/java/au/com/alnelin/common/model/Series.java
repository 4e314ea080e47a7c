/*
 * One plotted series: its groups of points, y-axis bounds, the y range of the data, optional
 * control points and a Config of display settings. Gson maps the four float bounds from the
 * yAxis-prefixed JSON names, and they stay 0 when the JSON lacks them.
 */
package au.com.alnelin.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Series implements Serializable {

    private List<Group> groups;

    /**
     * Axis and data bounds are separate fields; nothing here keeps the data range inside the axis
     * range.
     */
    @SerializedName("yAxisMin")
    private float minAxisY;

    @SerializedName("yAxisMax")
    private float maxAxisY;

    @SerializedName("yAxisDataMin")
    private float minDataY;

    @SerializedName("yAxisDataMax")
    private float maxDataY;

    private ControlPoints controlPoints;

    private Config config;

    public Config getConfig() {
        return config;
    }

    public ControlPoints getControlPoints() {
        return controlPoints;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public float getMaxAxisY() {
        return maxAxisY;
    }

    public float getMaxDataY() {
        return maxDataY;
    }

    public float getMinAxisY() {
        return minAxisY;
    }

    public float getMinDataY() {
        return minDataY;
    }

    /**
     * Decided by the control points alone: a series with groups but no control points reports
     * false, unlike Graph.hasData, which checks groups.
     */
    public boolean hasData() {
        return controlPoints == null ? false : controlPoints.hasData();
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setControlPoints(ControlPoints controlPoints) {
        this.controlPoints = controlPoints;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setMaxAxisY(float maxAxisY) {
        this.maxAxisY = maxAxisY;
    }

    public void setMaxDataY(float maxDataY) {
        this.maxDataY = maxDataY;
    }

    public void setMinAxisY(float minAxisY) {
        this.minAxisY = minAxisY;
    }

    public void setMinDataY(float minDataY) {
        this.minDataY = minDataY;
    }
}
