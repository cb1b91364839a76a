/*
 * Builds intents that open BugReportingActivity, tagging each with its report type under the
 * "report_type" extra so the receiver can tell a bug report from feedback.
 */
package com.instabug.bug;

import android.content.Context;
import android.content.Intent;

import com.instabug.bug.model.ReportType;
import com.instabug.bug.view.BugReportingActivity;

public class BugReportIntents {

    public static Intent createBugIntent(Context context) {
        return new Intent(context, BugReportingActivity.class).putExtra("report_type", ReportType.BUG);
    }

    public static Intent createFeedbackIntent(Context context) {
        return new Intent(context, BugReportingActivity.class).putExtra("report_type", ReportType.FEEDBACK);
    }
}
