/*
 * Shows the sub-categories of one report type, bug or feedback, as a tappable list. The type
 * arrives as a serializable intent extra set by newIntent. When the user taps an entry, its label
 * is stored on the shared bug report, the matching bug or feedback screen starts, and this
 * activity finishes. The plugin state is set to 1 on creation. On back press it is reset to 0
 * unless it already holds 2.
 */
package com.instabug.bug.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.BugReportIntents;
import com.instabug.bug.BugReportManager;
import com.instabug.bug.BugStateManager;
import com.instabug.bug.R;
import com.instabug.bug.model.ReportCategory;
import com.instabug.bug.model.ReportType;
import com.instabug.bug.view.actionList.ActionListFragment;
import com.instabug.bug.view.actionList.ActionListItem;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library._InstabugActivity;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseFragmentActivity;
import com.instabug.library.util.PlaceHolderUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportCategoriesActivity extends BaseFragmentActivity implements _InstabugActivity {

    private BugPlugin bugPlugin;

    /**
     * The NEW_TASK flag lets callers start this from a non-Activity context; the type goes under
     * "report_type", the key showReportFragment reads back.
     */
    public static Intent newIntent(final Context context, final ReportType reportType) {
        final Intent intent = new Intent(context, ReportCategoriesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("report_type", reportType);
        return intent;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup can yield null, so state changes only happen when the plugin exists; the
        // reference is kept for onBackPressed.
        bugPlugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);
        if (bugPlugin != null) {
            bugPlugin.setState(1);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_activity_bug_reporting;
    }

    @Override
    protected void initViews() {
        showReportFragment();
    }

    private void showReportFragment() {
        // If the extra is absent or is neither BUG nor FEEDBACK, neither branch below runs, so the
        // header stays null and the shared report's type is left untouched.
        final ReportType reportType = (ReportType) getIntent().getSerializableExtra("report_type");
        final List<ReportCategory> reportCategories = ReportCategory.getSubReportCategories(reportType);
        ArrayList<ActionListItem> actions = buildCategoryItems(reportCategories, reportType);
        String headerText = null;
        if (reportType == ReportType.BUG) {
            // The report type is set on the shared report when the list appears, before any
            // category is chosen.
            BugReportManager.getInstance().getBugReport().setType(ReportType.BUG);
            headerText = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, getString(R.string.instabug_str_bug_header));
        } else if (reportType == ReportType.FEEDBACK) {

            BugReportManager.getInstance().getBugReport().setType(ReportType.FEEDBACK);

            headerText = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK, getString(R.string.instabug_str_feedback_header));
        }
        // Using replace keeps only this list in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.instabug_fragment_container, ActionListFragment.newInstance(headerText, actions)).commit();
    }

    @NonNull
    @VisibleForTesting
    ArrayList<ActionListItem> buildCategoryItems(List<ReportCategory> subReportCategories, final ReportType reportType) {

        ArrayList<ActionListItem> actions = new ArrayList<>();


        for (final ReportCategory category : subReportCategories) {

            actions.add(new ActionListItem(category.getLabel(), category.getIcon(), new Runnable() {
                @Override
                public void run() {

                    // The label is written to the shared report before the next screen starts.
                    BugReportManager.getInstance().getBugReport().setCategoryLabel(category.getLabel());

                    // For a type other than FEEDBACK or BUG, the label is still stored but nothing
                    // starts and the activity stays open.
                    if (reportType == ReportType.FEEDBACK) {
                        startActivity(BugReportIntents.createFeedbackIntent(ReportCategoriesActivity.this));
                        finish();
                    } else if (reportType == ReportType.BUG) {
                        startActivity(BugReportIntents.createBugIntent(ReportCategoriesActivity.this));
                        finish();
                    }


                }

            }));


        }
        return actions;

    }


    @Override
    public void onBackPressed() {
        // Normal back handling runs first, then the category picker's dismissal is reported.
        super.onBackPressed();

        BugStateManager.onCategoryPickerDismissed();

        // A state of 2 is preserved; any other value is reset to 0.
        if (bugPlugin != null && bugPlugin.getState() != 2) {
            bugPlugin.setState(0);
        }
    }
}
