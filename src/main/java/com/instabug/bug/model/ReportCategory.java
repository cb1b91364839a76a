/*
 * Describes a category by label and icon resource, and keeps a shared, mutable registry of
 * categories per report type that callers must fill before reading it.
 */
package com.instabug.bug.model;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ReportCategory {

    public static final Map<ReportType, List<ReportCategory>> SUB_REPORT_CATEGORIES = new EnumMap<>(ReportType.class);

    private final String label;
    private final int icon;

    public ReportCategory(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * A type with no entry, including a null type, gets a new empty list; that list is not stored
     * in the map, so anything added to it is lost.
     */
    public static List<ReportCategory> getSubReportCategories(ReportType reportType) {
        return SUB_REPORT_CATEGORIES.getOrDefault(reportType, new ArrayList<ReportCategory>());
    }
}
