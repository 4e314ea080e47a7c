/*
 * Model of one weather warning as read from JSON: its code, name, content, issue and expiry times,
 * image URL, warning type, and lists of data points and map images. The two lists start as null,
 * so a missing key leaves them null rather than empty, and callers must check before iterating.
 * Getters return the stored objects and setters store the given references, so lists are shared
 * with callers, not copied.
 */
package com.alnelin.api.models.warnings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Warning {

    /**
     * Warning type code
     */
    private String code;
    /**
     * Warning content
     */
    @SerializedName("content")
    private Content content;
    /**
     * Warning expires date and time
     */
    private String expireDateTime;
    /**
     * Warning image url
     */
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Warning issue date and time
     */
    private String issueDateTime;
    /**
     * Warning name
     */
    private String name;
    /**
     * List of Warning DataPoints
     */
    @SerializedName("warningDataPoints")
    private List<WarningDataPoint> warningDataPoints = null;
    /**
     * List of Warning Map images
     */
    @SerializedName("warningMapImages")
    private List<WarningMapImage> warningMapImages = null;
    /**
     * Warning type info
     */
    private WarningType warningType;

    public String getCode() {
        return code;
    }

    public Content getContent() {
        return content;
    }

    /**
     * The expiry time is the raw string from the answer; comparing or parsing it is left to
     * callers.
     */
    public String getExpireDateTime() {
        return expireDateTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIssueDateTime() {
        return issueDateTime;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the answer has no "warningDataPoints" key; otherwise the stored list itself, so a
     * caller's changes alter this warning.
     */
    public List<WarningDataPoint> getWarningDataPoints() {
        return warningDataPoints;
    }

    /**
     * Null when the answer has no "warningMapImages" key, like the data point list.
     */
    public List<WarningMapImage> getWarningMapImages() {
        return warningMapImages;
    }

    public WarningType getWarningType() {
        return warningType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setExpireDateTime(String expireDateTime) {
        this.expireDateTime = expireDateTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIssueDateTime(String issueDateTime) {
        this.issueDateTime = issueDateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list reference; passing null restores the missing state.
     */
    public void setWarningDataPoints(List<WarningDataPoint> warningDataPoints) {
        this.warningDataPoints = warningDataPoints;
    }

    public void setWarningMapImages(List<WarningMapImage> warningMapImages) {
        this.warningMapImages = warningMapImages;
    }

    public void setWarningType(WarningType warningType) {
        this.warningType = warningType;
    }
}
