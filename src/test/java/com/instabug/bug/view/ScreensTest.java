/*
 * Robolectric tests for the category picker and the success screen, driving both through real
 * activity lifecycles and checking the shared BugReport and the plugin's state. setUp registers a
 * fresh BugPlugin with InstabugCore and gives every report type a single "Crash" category, so
 * picker rows are the header at position 0 and Crash at position 1.
 */
package com.instabug.bug.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.*;

import com.instabug.bug.*;
import com.instabug.bug.model.*;
import com.instabug.library.*;
import com.instabug.library.core.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final BugPlugin plugin = new BugPlugin();

    @Before
    public void setUp() {
        InstabugCore.registerPlugin(plugin);
        for (ReportType type : ReportType.values()) {
            // put replaces the previous entry, so repeated setUp runs do not pile up categories.
            ReportCategory.SUB_REPORT_CATEGORIES.put(type, Arrays.asList(new ReportCategory("Crash", android.R.drawable.ic_delete)));
        }
    }

    private ListView open(ReportType type) {
        // setup() drives create, start and resume, so the list is populated before it is returned.
        return Robolectric.buildActivity(ReportCategoriesActivity.class, ReportCategoriesActivity.newIntent(RuntimeEnvironment.getApplication(), type)).setup().get().findViewById(android.R.id.list);
    }

    private TextView row(ListView list, int position) {
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    private BugReport report() {
        return BugReportManager.getInstance().getBugReport();
    }

    private ActivityController<SuccessActivity> success() {
        return Robolectric.buildActivity(SuccessActivity.class, SuccessActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
    }

    @Test
    public void pickerShowsHeaderAndCategories() {
        ListView list = open(ReportType.BUG);
        // Row 0 is the header and row 1 is the single category from setUp, which must carry its
        // icon.
        assertEquals("Report a bug", row(list, 0).getText());
        assertEquals("Crash", row(list, 1).getText());
        assertNotNull(row(list, 1).getCompoundDrawables()[0]);
        // Opening the picker is expected to set the type on the shared report and the plugin state
        // to 1.
        assertEquals(ReportType.BUG, report().getType());
        assertEquals(1, plugin.getState());

        // A custom text stored under REPORT_FEEDBACK must replace the feedback header, and a null
        // type must give a list with no rows at all, not even a header.
        InstabugCustomTextPlaceHolder.TEXTS.put(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK, "Tell us");
        assertEquals("Tell us", row(open(ReportType.FEEDBACK), 0).getText());
        assertEquals(0, open(null).getCount());
    }

    @Test
    public void pickingStoresLabelAndOpensReportScreen() {
        for (ReportType type : ReportType.values()) {
            ListView list = open(type);
            // Position 1 clicks the Crash row, since position 0 is the header.
            list.performItemClick(null, 1, 0);
            // The picker must start the next screen with the same report type, store the label on
            // the report and finish itself.
            assertEquals(type, shadowOf((Activity) list.getContext()).getNextStartedActivity().getSerializableExtra("report_type"));
            assertEquals("Crash", report().getCategoryLabel());
            assertTrue(((Activity) list.getContext()).isFinishing());
        }
    }

    @Test
    public void backDropsTheReportAndKeepsStateTwo() {
        // The first back press must clear the report's type and reset state to 0; once state is 2,
        // a back press must leave it untouched.
        Activity activity = (Activity) open(ReportType.BUG).getContext();
        activity.onBackPressed();
        assertNull(report().getType());
        assertEquals(0, plugin.getState());
        plugin.setState(2);
        activity.onBackPressed();
        assertEquals(2, plugin.getState());
    }

    @Test
    public void successFinishesOnTapOrAfterThreeSeconds() {
        ActivityController<SuccessActivity> controller = success();
        assertEquals(1, plugin.getState());
        // Idling the main looper for three seconds must run the delayed finish; pausing and
        // stopping then must reset state from 1 to 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        assertEquals(0, plugin.getState());

        Activity activity = success().get();
        // Tapping the first touchable view in the container must finish the activity without
        // waiting for the timeout.
        activity.findViewById(R.id.instabug_fragment_container).getTouchables().get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
