package au.com.alnelin.common.model;

import com.alnelin.api.models.weather.graphs.Overlay;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One day's points of a series, with the overlays drawn over them.
 */
public class Group implements Serializable {

    private Date dateTime;
    private List<Point> points;
    private List<Overlay> overlays;

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void setOverlays(List<Overlay> overlays) {
        this.overlays = overlays;
    }

    public boolean hasData() {
        return points != null && !points.isEmpty();
    }
}
