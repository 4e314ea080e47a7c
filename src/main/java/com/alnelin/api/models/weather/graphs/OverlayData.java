package com.alnelin.api.models.weather.graphs;

/**
 * A plain bean with its fields declared below the accessors. An unset percentageFull reads 0, the
 * same as a real zero.
 */
public class OverlayData {

    /**
     * Get hemisphere.
     *
     * @return hemisphere
     */
    public String getHemisphere() {
        return hemisphere;
    }

    /**
     * Get percentageFull.
     *
     * @return percentageFull
     */
    public int getPercentageFull() {
        return percentageFull;
    }

    /**
     * Get phase.
     *
     * @return phase
     */
    public String getPhase() {
        return phase;
    }

    /**
     * Get phaseCode.
     *
     * @return phaseCode
     */
    public String getPhaseCode() {
        return phaseCode;
    }

    /**
     * Set hemisphere.
     *
     * @param hemisphere the value to set.
     */
    public void setHemisphere(String hemisphere) {
        this.hemisphere = hemisphere;
    }

    /**
     * Set percentageFull.
     *
     * @param percentageFull the value to set.
     */
    public void setPercentageFull(int percentageFull) {
        // There is no range check, so any int is stored as given, including negative values.
        this.percentageFull = percentageFull;
    }

    /**
     * Set phase.
     *
     * @param phase the value to set.
     */
    public void setPhase(String phase) {
        this.phase = phase;
    }

    /**
     * Set phaseCode.
     *
     * @param phaseCode the value to set.
     */
    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    /**
     * Overlay hemisphere
     */
    private String hemisphere;

    /**
     * Overlay percentageFull
     */
    private int percentageFull;

    /**
     * Overlay phase
     */
    private String phase;

    /**
     * Overlay phaseCode
     */
    private String phaseCode;
}
