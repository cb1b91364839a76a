/*
 * Mutable holder for a report's type and its chosen category label; both stay null until set.
 */
package com.instabug.bug.model;

public class BugReport {

    private ReportType type;
    private String categoryLabel;

    public ReportType getType() {
        return type;
    }

    public void setType(ReportType type) {
        this.type = type;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }
}
