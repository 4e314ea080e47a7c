/*
 * Holds a graph's series list and the date range of its x axis, with Gson JSON names on the two
 * bounds.
 */
package au.com.alnelin.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DataConfig implements Serializable {

    private List<Series> series;

    /**
     * Gson reads and writes this field under xAxisMin and maxAxisX under xAxisMax;
     * Graph.hasDataConfig needs both bounds non-null.
     */
    @SerializedName("xAxisMin")
    private Date minAxisX;

    @SerializedName("xAxisMax")
    private Date maxAxisX;

    public Date getMaxAxisX() {
        return maxAxisX;
    }

    public Date getMinAxisX() {
        return minAxisX;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setMaxAxisX(Date maxAxisX) {
        this.maxAxisX = maxAxisX;
    }

    public void setMinAxisX(Date minAxisX) {
        this.minAxisX = minAxisX;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }
}
