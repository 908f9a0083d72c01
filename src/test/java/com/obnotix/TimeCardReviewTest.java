/*
 * Checks the time-card review screen against the server's ReturnTimecardReviewJSON replies,
 * reusing TimeCardTest's helpers. until polls the app until a condition holds, web reads WebView
 * HTML, and dialogMessage reads and closes an error dialog. Each test opens the screen from the
 * main menu without logging in, enters an employee id by scan or by typing, and then reads the
 * list adapter, its row view holders and the name field.
 */
package com.obnotix;

import static com.obnotix.TimeCardTest.dialogMessage;
import static com.obnotix.TimeCardTest.until;
import static com.obnotix.TimeCardTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotix.databinding.ItemTimecardHtmlBinding;
import com.obnotix.databinding.ItemTimecardTxtBinding;
import com.obnotix.ui.activity.MainActivity;
import com.obnotix.ui.activity.TimeCardReviewActivity;
import com.obnotix.ui.adapter.TimeCardReviewAdapter;

import org.junit.Test;

/** An employee's time-card entries from the main menu's Time Card Review tile. */
public class TimeCardReviewTest extends AppTest {

    private TimeCardReviewActivity openReview() {
        MainActivity main = startToMenu();
        return open(main.binding.rlTimeCardReview, TimeCardReviewActivity.class);
    }

    @Test
    public void scannedIdListsEntriesAsHtmlOrText() {
        TimeCardReviewActivity screen = openReview();
        RecyclerView list = screen.getBinding().rvReview;
        scan("B1002\n");
        // Replies arrive in real time, so the test waits for the list to lay out rows before
        // reading a child.
        until(host, () -> list.getChildCount() > 0);
        assertEquals("Bob Brown", screen.getBinding().tvEmployeeName.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows start in HTML form: the first row's holder is the HTML one, whose WebView carries
        // the entry.
        ItemTimecardHtmlBinding html = ((TimeCardReviewAdapter.MyHtmlViewHolder) list.getChildViewHolder(list.getChildAt(0))).getBinding();
        assertTrue(web(html.wvMessage).contains("<strong>Ride Operator</strong> at Carousel"));

        // tvHtmlTxt toggles the row form. Its label changes to the text string, and rows rebind as
        // plain views showing work id, description and clock direction.
        click(screen.getBinding().tvHtmlTxt);
        assertEquals(screen.getString(R.string.text), screen.getBinding().tvHtmlTxt.getText().toString());
        ItemTimecardTxtBinding text = ((TimeCardReviewAdapter.MyViewHolder) list.getChildViewHolder(list.getChildAt(0))).getBinding();
        assertEquals("WC2", text.tvWorkId.getText().toString());
        assertEquals("Ride Operator", text.tvWorkDes.getText().toString());
        assertEquals("Out", text.tvClock.getText().toString());
        // A second toggle brings the HTML holders back.
        click(screen.getBinding().tvHtmlTxt);
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof TimeCardReviewAdapter.MyHtmlViewHolder);

        // Cancel empties the list and clears both the id and the name.
        click(screen.getBinding().tvCancel);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("", screen.getBinding().edtEmployeeId.getText().toString());
        assertEquals("", screen.getBinding().tvEmployeeName.getText().toString());
    }

    /** An empty id is refused without a request; a typed id goes with Submit; the server's errors are shown. */
    @Test
    public void emptyIdRefusedTypedIdSubmitted() {
        TimeCardReviewActivity screen = openReview();
        // Submit with no id shows the select-employee message, and the log check proves no request
        // is sent.
        click(screen.getBinding().tvSubmit);
        assertEquals(screen.getString(R.string.select_employee), dialogMessage());
        assertTrue(server.requestLog().stream().noneMatch(r -> r.contains("ReturnTimecardReviewJSON")));

        // A bare number, typed without a terminator, is sent by Submit.
        screen.getBinding().edtEmployeeId.setText("1003");
        click(screen.getBinding().tvSubmit);
        until(host, TimeCardTest::errorShowing);
        // The server's error text comes back in an error dialog, and the list stays empty.
        assertEquals("No time card entries for Carol Chen", dialogMessage());
        assertEquals(0, screen.getBinding().rvReview.getAdapter().getItemCount());
    }

    /** An id typed onto a scanned one is cut back to the new part. */
    @Test
    public void scanAppendedToPreviousIsStripped() {
        TimeCardReviewActivity screen = openReview();
        // The | ending submits the scan just as \n does.
        scan("B1003|");
        until(host, TimeCardTest::errorShowing);
        assertEquals("No time card entries for Carol Chen", dialogMessage());
        assertEquals("B1003", screen.getBinding().edtEmployeeId.getText().toString());
        // Appending makes the field B1003B1002\n. The screen keeps only the new part, B1002, and
        // looks it up.
        screen.getBinding().edtEmployeeId.append("B1002\n");
        until(host, () -> screen.getBinding().rvReview.getAdapter().getItemCount() == 2);
        assertEquals("B1002", screen.getBinding().edtEmployeeId.getText().toString());
        assertEquals("Bob Brown", screen.getBinding().tvEmployeeName.getText().toString());
        assertEquals(2, screen.getBinding().rvReview.getAdapter().getItemCount());
    }

    /** A scan ending in CR LF is sent once; after Clear, a typed id holding the previous one is sent whole. */
    @Test
    public void scanAfterClearOrWithTwoTerminatorsIsSentWhole() {
        TimeCardReviewActivity screen = openReview();
        // Two terminators in a row must still give one request, which is checked after an extra
        // 500 ms run.
        scan("1002\r\n");
        until(host, () -> screen.getBinding().rvReview.getAdapter().getItemCount() == 2);
        host.run(500);
        assertEquals(1, server.requestLog().stream().filter(r -> r.contains("ReturnTimecardReviewJSON")).count());
        click(screen.getBinding().tvCancel);
        // B1002 ends with the earlier 1002, but after Cancel it is sent whole rather than cut
        // back.
        screen.getBinding().edtEmployeeId.setText("B1002\n");
        until(host, () -> screen.getBinding().rvReview.getAdapter().getItemCount() == 2);
        assertEquals("B1002", screen.getBinding().edtEmployeeId.getText().toString());
        assertEquals("Bob Brown", screen.getBinding().tvEmployeeName.getText().toString());
    }
}
