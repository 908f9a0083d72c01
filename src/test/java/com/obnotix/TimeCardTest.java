/*
 * Tests the time-card screen, which logs in as B1001 at R200 and then walks a stepwise input:
 * employee id, work code, and a station when the work code needs one, ending in a
 * ProcessTimecardEntryJSON request. Its static helpers are shared with TimeCardReviewTest. web and
 * dialogMessage read WebView HTML from the screen or from an error dialog, and until polls the app
 * in short slices with real sleeps between them, because replies arrive in real time. lastEntry
 * searches the request log backwards for the newest entry request.
 */
package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.obnotix.model.TimeCardViewModel;
import com.obnotix.ui.activity.MainActivity;
import com.obnotix.ui.activity.TimeCardActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Time-card entries from the main menu's Time Card tile (which needs a login first). */
public class TimeCardTest extends AppTest {

    /** The HTML last loaded into a WebView (Robolectric draws none). */
    static String web(WebView view) {
        var data = shadowOf(view).getLastLoadDataWithBaseURL();
        // Returns "" when nothing was loaded, so callers can call contains without a null check.
        return data == null ? "" : data.data;
    }

    static boolean errorShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An error dialog is told apart from a confirmation by its wvMsg WebView.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.wvMsg) != null;
    }

    /** The message of the error dialog in front (then closed), or null when none shows. */
    static String dialogMessage() {
        if (!errorShowing()) return null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = web(dialog.findViewById(R.id.wvMsg));
        // Dismissing the dialog keeps the next errorShowing call from reporting it as still
        // showing.
        dialog.dismiss();
        return message;
    }

    /** Runs the app until the condition holds: the stand-in answers in real time. */
    static void until(AppHost host, BooleanSupplier done) {
        // At most 150 rounds of host.run(50) plus a 20 ms real sleep. If the condition never
        // holds, the loop ends silently and the caller's assertions report the failure.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            host.run(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag instead of discarding it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private String lastEntry() {
        List<String> log = server.requestLog();
        // Searching newest first means the latest of several clock events is returned; null means
        // none was sent.
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).contains("ProcessTimecardEntryJSON")) return log.get(i);
        }
        return null;
    }

    private TimeCardActivity openTimeCard() {
        MainActivity main = login("B1001", "R200");
        TimeCardActivity screen = open(main.binding.rlTimeCard, TimeCardActivity.class);
        // Waits until the work-code popup exists, since the drop-down steps use it.
        until(host, () -> screen.getPopupList() != null);
        return screen;
    }

    @Test
    public void badgeThenWorkCodeFromDropDownClocksIn() {
        TimeCardActivity screen = openTimeCard();
        scan("B1002\n");
        // isWorkCode becomes true once the badge is accepted and the screen moves on to the
        // work-code step.
        until(host, screen::isWorkCode);
        assertEquals("Bob Brown", screen.getBinding().tvEmployeeName.getText().toString());
        click(screen.getBinding().rlDropDown);
        var list = screen.getPopupList().getListView();
        // Three work codes are offered; the first, Maintenance, is sent as WC1.
        assertEquals(3, list.getCount());
        assertEquals("Maintenance", list.getItemAtPosition(0));
        screen.getPopupList().performItemClick(0);
        // Choosing a work code that needs no station sends the entry at once and returns to the id
        // step with the field cleared.
        until(host, screen::isEmpId);
        String entry = lastEntry();
        assertTrue(entry, entry.contains("_workCode=WC1") && entry.contains("_employee=B1002"));
        assertTrue(web(screen.getBinding().wvMessage).contains("<strong>Bob Brown</strong> clocked <strong>IN</strong>"));
        assertEquals("", screen.getBinding().edtEmployeeId.getText().toString());

        scan("B1003\n");
        until(host, screen::isWorkCode);
        // Clear in mid-entry drops the badge, the name and the last message, and returns to the id
        // step.
        click(screen.getBinding().tvClear);
        assertEquals("", screen.getBinding().edtEmployeeId.getText().toString());
        assertEquals("", screen.getBinding().tvEmployeeName.getText().toString());
        assertFalse(web(screen.getBinding().wvMessage).contains("clocked"));
        assertTrue(screen.isEmpId());
    }

    /** Work codes by scan or typing: by id (any case), else by description; unknown refused; a station when needed. */
    @Test
    public void workCodeMatchedByIdThenDescription() {
        TimeCardActivity screen = openTimeCard();
        TimeCardViewModel model = screen.getViewModel();
        scan("B1002\n");
        until(host, screen::isWorkCode);
        // Lower-case wc2 matches WC2 by id, and the field then shows its description. Ride
        // Operator needs a station, so nothing is sent yet.
        scan("wc2\n");
        assertEquals("WC2", model.getWorkCode().get());
        assertEquals("Ride Operator", screen.getBinding().edtWorkCode.getText().toString());
        assertTrue(screen.isStation());
        assertNull(lastEntry());
        // Scanning the station completes the entry with _station=R200.
        scan("R200\n");
        until(host, screen::isEmpId);
        String entry = lastEntry();
        assertTrue(entry, entry.contains("_workCode=WC2") && entry.contains("_station=R200"));
        assertTrue(web(screen.getBinding().wvMessage).contains("Station: Carousel"));

        scan("B1002\n");
        until(host, screen::isWorkCode);
        // Typed "break" matches no id, so it is matched by description to WC3, which clocks out.
        screen.getBinding().edtWorkCode.setText("break\n");
        until(host, screen::isEmpId);
        assertTrue(lastEntry().contains("_workCode=WC3"));
        assertTrue(web(screen.getBinding().wvMessage).contains("clocked <strong>OUT</strong>"));

        scan("B1002\n");
        until(host, screen::isWorkCode);
        // Unknown ZZ9 raises an error and clears the field without sending anything, so the last
        // entry is still WC3.
        scan("ZZ9\n");
        assertEquals(screen.getString(R.string.invalid_work_code), dialogMessage());
        assertEquals("", screen.getBinding().edtWorkCode.getText().toString());
        assertTrue(lastEntry().contains("_workCode=WC3"));
    }
}
