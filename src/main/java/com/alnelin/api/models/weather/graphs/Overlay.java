package com.alnelin.api.models.weather.graphs;

/**
 * An overlay drawn over a graph group, named by its renderer, with its data.
 */
public class Overlay {

    private String renderer;

    private OverlayData data;

    public String getRenderer() {
        return renderer;
    }

    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }

    public OverlayData getData() {
        return data;
    }

    public void setData(OverlayData data) {
        this.data = data;
    }
}
