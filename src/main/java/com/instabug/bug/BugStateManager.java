/*
 * Discards the shared BugReport, so the next getBugReport call builds a new, empty one.
 */
package com.instabug.bug;

public class BugStateManager {

    public static void onCategoryPickerDismissed() {
        BugReportManager.getInstance().bugReport = null;
    }
}
