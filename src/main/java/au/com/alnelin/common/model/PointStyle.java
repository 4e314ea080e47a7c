package au.com.alnelin.common.model;

import java.io.Serializable;

/**
 * Fill and stroke colours of a graph point, as colour strings.
 */
public class PointStyle implements Serializable {

    private String fill;
    private String stroke;

    public String getFill() {
        return fill;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public String getStroke() {
        return stroke;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }
}
