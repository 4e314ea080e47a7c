/*
 * Describes one graph: id, name and unit, fill and outline colours with highlight variants, an
 * observational or river graph provider, an issue time, and a DataConfig holding the plotted
 * series. getGroupMaxValue, getGroupMinValue, hasData and hasSeriesConfig inspect only the first
 * series. They use null and emptiness checks, so a missing level gives null or false rather than
 * an exception. getSeries and getSeriesAt reach through dataConfig directly.
 */
package au.com.alnelin.common.model;

import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider;
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverGraphProvider;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Graph implements Serializable {

    private String id;
    private String name;
    private String unit;
    private int filledColor = 0;
    private int outlineColor = 0;
    private int filledColorForHighLight = 0;
    private int outlineColorForHighLight = 0;
    private ObservationalGraphProvider provider;
    private RiverGraphProvider riverGraphProvider;
    private Date issueDateTime;
    private DataConfig dataConfig;

    public DataConfig getDataConfig() {
        return dataConfig;
    }

    public int getFillColor() {
        return filledColor;
    }

    public int getFillColorForHighLight() {
        return filledColorForHighLight;
    }

    /**
     * Scans the points of group index in the first series for the largest y. Ties keep the
     * earliest point because the test is strictly greater: y values 3, 7, 7, 5 return the first 7.
     * Returns null when dataConfig, the series list, the groups or the points are null or empty,
     * or when index is past the end.
     */
    public Point getGroupMaxValue(int index) {
        Point max = null;
        if (dataConfig != null) {
            List<Series> series = dataConfig.getSeries();
            if (series != null && !series.isEmpty()) {
                List<Group> groups = series.get(0).getGroups();
                // Only the upper end is checked; a negative index reaches groups.get and throws
                // IndexOutOfBoundsException.
                if (groups != null && index < groups.size()) {
                    List<Point> points = groups.get(index).getPoints();
                    if (points != null && !points.isEmpty()) {
                        for (Point point : points) {
                            if (max == null || point.getY() > max.getY()) {
                                max = point;
                            }
                        }
                    }
                }
            }
        }

        return max;
    }

    /**
     * Mirror of getGroupMaxValue using a strict less-than, so the earliest smallest y wins: 4, 2,
     * 2, 9 returns the first 2.
     */
    public Point getGroupMinValue(int index) {
        Point min = null;
        if (dataConfig != null) {
            List<Series> series = dataConfig.getSeries();
            if (series != null && !series.isEmpty()) {
                List<Group> groups = series.get(0).getGroups();
                if (groups != null && index < groups.size()) {
                    List<Point> points = groups.get(index).getPoints();
                    if (points != null && !points.isEmpty()) {
                        for (Point point : points) {
                            if (min == null || point.getY() < min.getY()) {
                                min = point;
                            }
                        }
                    }
                }
            }
        }

        return min;
    }

    public String getId() {
        return id;
    }

    public Date getIssueDateTime() {
        return issueDateTime;
    }

    public String getName() {
        return name;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public int getOutlineColorForHighLight() {
        return outlineColorForHighLight;
    }

    public ObservationalGraphProvider getProvider() {
        return provider;
    }

    public RiverGraphProvider getRiverGraphProvider() {
        return riverGraphProvider;
    }

    /**
     * Expects dataConfig to be set, since it is dereferenced without a check; the list returned is
     * the one DataConfig holds, not a copy.
     */
    public List<Series> getSeries() {
        return dataConfig.getSeries();
    }

    /**
     * Same precondition; index goes straight to List.get, which throws for out-of-range values.
     */
    public Series getSeriesAt(int index) {
        return dataConfig.getSeries().get(index);
    }

    public String getUnit() {
        return unit;
    }

    /**
     * True as soon as any group of the first series reports data through Group.hasData; other
     * series and the series' control points are not consulted.
     */
    public boolean hasData() {
        if (dataConfig == null) {
            return false;
        }

        List<Series> series = dataConfig.getSeries();
        if (series == null || series.isEmpty()) {
            return false;
        }

        List<Group> groups = series.get(0).getGroups();
        if (groups == null || groups.isEmpty()) {
            return false;
        }

        for (Group group : groups) {
            if (group.hasData()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only checks that both x-axis bounds exist; it says nothing about whether any series is
     * present.
     */
    public boolean hasDataConfig() {
        return dataConfig != null
                && dataConfig.getMaxAxisX() != null
                && dataConfig.getMinAxisX() != null;
    }

    /**
     * True when the first series exists and carries a Config; later series are ignored.
     */
    public boolean hasSeriesConfig() {
        if (dataConfig == null) {
            return false;
        }

        List<Series> series = dataConfig.getSeries();
        if (series == null || series.isEmpty()) {
            return false;
        }

        Series mainSeries = series.get(0);
        if (mainSeries == null || mainSeries.getConfig() == null) {
            return false;
        }

        return true;
    }

    public void setDataConfig(DataConfig dataConfig) {
        this.dataConfig = dataConfig;
    }

    public void setFillColor(int filledColor) {
        this.filledColor = filledColor;
    }

    public void setFillColorForHighLight(int filledColorForHighLight) {
        this.filledColorForHighLight = filledColorForHighLight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueDateTime(Date issueDateTime) {
        this.issueDateTime = issueDateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutlineColorForHighLight(int outlineColorForHighLight) {
        this.outlineColorForHighLight = outlineColorForHighLight;
    }

    public void setProvider(ObservationalGraphProvider provider) {
        this.provider = provider;
    }

    public void setRiverGraphProvider(RiverGraphProvider riverGraphProvider) {
        this.riverGraphProvider = riverGraphProvider;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
