package com.alnelin.api.models.weather.graphs;

/**
 * Style settings for one series. Renderers and the formatter are chosen by name strings, so an
 * unknown name is not caught here. Unset booleans read false and an unset lineWidth reads 0.
 */
public class WeatherGraphConfig {

    /**
     * Get color.
     *
     * @return color
     */
    public String getColor() {
        // color is kept as text, and its format is not checked here.
        return color;
    }

    /**
     * Get id.
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Get lineRenderer.
     *
     * @return lineRenderer
     */
    public String getLineRenderer() {
        return lineRenderer;
    }

    /**
     * Get lineWidth.
     *
     * @return lineWidth
     */
    public int getLineWidth() {
        return lineWidth;
    }

    /**
     * Get pointFormatter.
     *
     * @return pointFormatter
     */
    public String getPointFormatter() {
        return pointFormatter;
    }

    /**
     * Get pointRenderer.
     *
     * @return pointRenderer
     */
    public String getPointRenderer() {
        return pointRenderer;
    }

    /**
     * Get pointStyle.
     *
     * @return pointStyle
     */
    public WeatherGraphPointStyle getPointStyle() {
        return pointStyle;
    }

    /**
     * Is lineFill.
     *
     * @return lineFill
     */
    public boolean isLineFill() {
        return lineFill;
    }

    /**
     * Is showPoints.
     *
     * @return showPoints
     */
    public boolean isShowPoints() {
        return showPoints;
    }

    /**
     * Set color.
     *
     * @param color the value to set.
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Set id.
     *
     * @param id the value to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set lineFill.
     *
     * @param lineFill the value to set.
     */
    public void setLineFill(boolean lineFill) {
        this.lineFill = lineFill;
    }

    /**
     * Set lineRenderer.
     *
     * @param lineRenderer the value to set.
     */
    public void setLineRenderer(String lineRenderer) {
        this.lineRenderer = lineRenderer;
    }

    /**
     * Set lineWidth.
     *
     * @param lineWidth the value to set.
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Set pointFormatter.
     *
     * @param pointFormatter the value to set.
     */
    public void setPointFormatter(String pointFormatter) {
        this.pointFormatter = pointFormatter;
    }

    /**
     * Set pointRenderer.
     *
     * @param pointRenderer the value to set.
     */
    public void setPointRenderer(String pointRenderer) {
        this.pointRenderer = pointRenderer;
    }

    /**
     * Set pointStyle.
     *
     * @param pointStyle the value to set.
     */
    public void setPointStyle(WeatherGraphPointStyle pointStyle) {
        this.pointStyle = pointStyle;
    }

    /**
     * Set showPoints.
     *
     * @param showPoints the value to set.
     */
    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
    }

    /**
     * Color weather graph color
     */
    private String color;

    /**
     * Id weather graph id
     */
    private String id;

    /**
     * Line fill weather graph lineFill
     */
    private boolean lineFill;

    /**
     * Line renderer weather graph lineRenderer
     */
    private String lineRenderer;

    /**
     * Line width weather graph lineWidth
     */
    private int lineWidth;

    /**
     * Point formatter weather graph pointFormatter
     */
    private String pointFormatter;

    /**
     * Point renderer weather graph pointRenderer
     */
    private String pointRenderer;

    /**
     * Point style weather graph point style
     */
    private WeatherGraphPointStyle pointStyle;

    /**
     * Show weather graph showPoints
     */
    private boolean showPoints;
}
