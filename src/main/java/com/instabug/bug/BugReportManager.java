/*
 * Keeps one process-wide BugReport, created lazily on first request; the field is package-visible
 * so BugStateManager can null it and make the next request start a fresh report.
 */
package com.instabug.bug;

import com.instabug.bug.model.BugReport;

public class BugReportManager {

    private static final BugReportManager INSTANCE = new BugReportManager();

    BugReport bugReport;

    public static BugReportManager getInstance() {
        return INSTANCE;
    }

    public BugReport getBugReport() {
        if (bugReport == null) {
            bugReport = new BugReport();
        }
        return bugReport;
    }
}
