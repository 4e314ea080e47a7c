package com.alnelin.api.models.warnings;

import com.alnelin.api.enums.Classification;
import java.util.List;

/**
 * A kind of warning with the severity levels it is issued at.
 */
public class WarningType {

    private int id;

    private String code;

    private String name;

    private Classification classification;

    private List<WarningSeverityLevel> warningSeverityLevels;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Classification getClassification() {
        return classification;
    }

    public void setClassification(Classification classification) {
        this.classification = classification;
    }

    public List<WarningSeverityLevel> getWarningSeverityLevels() {
        return warningSeverityLevels;
    }

    public void setWarningSeverityLevels(List<WarningSeverityLevel> warningSeverityLevels) {
        this.warningSeverityLevels = warningSeverityLevels;
    }
}
