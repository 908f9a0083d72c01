/*
 * Exercises the ticketing screen end to end against the server that AppTest provides. Each test
 * reaches the main menu, logs in as B1001 at a station and opens Ticketing, then feeds passes
 * through scan and reads the bound views, the WebView HTML and the server's request log. pass
 * pairs a scan with settle, which keeps running the app until the request log stops growing, so
 * assertions see every reply handled. requests filters that log by JSON endpoint name, and the
 * tests use it to count balance checks, charges, multi charges and credits. The dialog helpers
 * read and close the latest dialog, and confirm also settles after accepting.
 */
package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.obnotix.model.TicketingViewModel;
import com.obnotix.model.response.PricePoint;
import com.obnotix.model.response.ReturnStationInfo;
import com.obnotix.ui.activity.MainActivity;
import com.obnotix.ui.activity.TicketingActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Ticketing from the main menu's Ticketing tile, logged in at a station. */
public class TicketingTest extends AppTest {

    /**
     * Set by ticketing and reused by loginAndOpen and the logout step, so a test can go back to
     * the same menu and log in again at another station.
     */
    private MainActivity main;

    /**
     * Order matters here: startToMenu must assign main before loginAndOpen logs in from it.
     */
    private TicketingActivity ticketing(String station) {
        main = startToMenu();
        return loginAndOpen(station);
    }

    /** Logs in from the main menu and opens Ticketing. */
    private TicketingActivity loginAndOpen(String station) {
        // Badge B1001 shows up in charge requests as _employee=1001, as
        // onePassIsCheckedThenCharged checks.
        login(main, "B1001", station);
        return open(main.binding.rlTicketing, TicketingActivity.class);
    }

    /** A pass through the scanner; then lets the balance check and what follows it finish. */
    private void pass(String text) {
        // The text carries its own terminator (\n, \r\n or |), and the tests vary it to cover each
        // ending.
        scan(text);
        settle();
    }

    /** Runs the app until the back office has had no new request for 300 ms, so every reply is handled. */
    private void settle() {
        // Starting at -1 makes the first poll always count as a change, because a log size is
        // never negative, so the quiet timer starts there.
        int seen = -1;
        long quietSince = 0;
        // The loop runs at most 200 rounds of host.run(100). If requests keep arriving, it ends
        // without failing and leaves the verdict to the caller's assertions.
        for (int i = 0; i < 200; i++) {
            host.run(100);
            int now = server.requestLog().size();
            if (now != seen) {
                seen = now;
                // Quiet time is measured with System.nanoTime, on the wall clock rather than app
                // time; 300_000_000 ns is the 300 ms threshold.
                quietSince = System.nanoTime();
            } else if (System.nanoTime() - quietSince > 300_000_000L) {
                return;
            }
        }
    }

    private List<String> requests(String endpoint) {
        // Matching "/JSON/<endpoint>?" keeps counts apart: "/JSON/PerformDecrementJSON?" does not
        // match a PerformDecrementMultiJSON request.
        return server.requestLog().stream().filter(r -> r.contains("/JSON/" + endpoint + "?"))
                .collect(Collectors.toList());
    }

    private static String html(WebView view) {
        // Robolectric draws no page, so the shadow's last loadDataWithBaseURL call gives the HTML
        // the app set. If the view was never loaded, the null result makes .data throw a
        // NullPointerException.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The text of the error dialog in front, and closes it. */
    private String errorDialog() {
        // getLatestDialog returns the most recently created dialog, so this must run right after
        // the action that raised the error.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("error dialog shows", dialog != null && dialog.isShowing());
        // The message sits in the wvMsg WebView and is read as HTML. rlbutton is the dialog's
        // button, and clicking it hands control back to the screen.
        String text = html(dialog.findViewById(R.id.wvMsg));
        click(dialog.findViewById(R.id.rlbutton));
        return text;
    }

    /**
     * The confirmation text is checked exactly and then accepted. settle follows because accepting
     * sends the confirmed request, such as an exhaust or a logout.
     */
    private void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("confirmation shows", dialog != null && dialog.isShowing());
        assertEquals(message, ((android.widget.TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        click(dialog.findViewById(R.id.rlPositive));
        settle();
    }

    /**
     * Idle means ready to scan: the logo, the scan field and the Balance/Credit row show, and none
     * of the six result or mode panels does.
     */
    private void assertIdle(TicketingActivity t) {
        assertTrue(shown(t.binding.ivLogo));
        assertTrue(shown(t.binding.edtScanPass));
        assertTrue(shown(t.binding.llBalanceCredit));
        assertFalse(shown(t.binding.layAddTicket.llAddButtons));
        assertFalse(shown(t.binding.layResultPass.llPass));
        assertFalse(shown(t.binding.layResultCancel.llCancel));
        assertFalse(shown(t.binding.layNotEnough.llNotEnough));
        assertFalse(shown(t.binding.layBalanceCheck.llBalanceCheck));
        assertFalse(shown(t.binding.layCredit.llCreditTx));
    }

    /** A scanned pass is balance-checked, then charged at the price point; its balance shows. */
    @Test
    public void onePassIsCheckedThenCharged() {
        // At R200 the bottom line names the price point used for charges; its price, 4, reappears
        // below as _ppoint=4.
        TicketingActivity t = ticketing("R200");
        assertIdle(t);
        assertEquals("Price 4 = 3 Ride", t.binding.tvPriceToTicketBottom.getText().toString());
        // The app first checks the balance, then sends one plain decrement because the pass covers
        // the price.
        pass("P1000\n");
        assertEquals(1, requests("CheckPassBalanceJSON").size());
        List<String> charges = requests("PerformDecrementJSON");
        assertEquals(1, charges.size());
        // _exhaust=False marks an ordinary charge, and _employee=1001 is the logged-in badge B1001
        // without its letter.
        assertTrue(charges.get(0), charges.get(0).contains("_pass=P1000") && charges.get(0).contains("_ppoint=4")
                && charges.get(0).contains("_exhaust=False") && charges.get(0).contains("_employee=1001"));
        assertTrue(shown(t.binding.layResultPass.llPass));
        assertTrue(shown(t.binding.wvMsg));
        // P1000 shows 50 on a plain balance check elsewhere in this class, so 47 Remaining is 50
        // less this point's 3 tickets.
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("x-large;\">47</span> Remaining"));
        // A special pass at a Ride station is charged from its rides.
        pass("S4000\r\n");
        assertEquals(2, requests("CheckPassBalanceJSON").size());
        assertEquals(2, requests("PerformDecrementJSON").size());
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("Rides: <span style=\"font-size:x-large;\">4</span>"));
    }

    /** A short pass is held, Add card pools it, the next pass fills the need, one multi request charges both. */
    @Test
    public void shortPassesArePooledAndChargedTogether() {
        TicketingActivity t = ticketing("R200");
        // The | terminator ends this scan. P2000 holds 2 tickets against a need of 3, so the pass
        // is held and nothing is charged.
        pass("P2000|");
        assertTrue(shown(t.binding.layResultCancel.llCancel));
        // 1 more needed = the point's 3 tickets minus the 2 held.
        assertEquals("Pass has 2 tickets, 1 more needed.", t.binding.layResultCancel.tvErrorMessageText.getText().toString());
        assertTrue(shown(t.binding.layAddTicket.tvAddCard));
        assertTrue(requests("PerformDecrementJSON").isEmpty());
        // Add card pools the held pass and brings back the scan field, while the not-enough panel
        // stays open for the next pass.
        click(t.binding.layAddTicket.tvAddCard);
        assertTrue(shown(t.binding.layNotEnough.llNotEnough));
        assertTrue(shown(t.binding.edtScanPass));
        // P2001 brings the pool past 3, so both passes go in one multi request, comma-joined (%2C
        // once encoded) in scan order.
        pass("P2001\n");
        List<String> multi = requests("PerformDecrementMultiJSON");
        assertEquals(1, multi.size());
        assertTrue(multi.get(0), multi.get(0).contains("_passes=P2000%2CP2001") && multi.get(0).contains("_ppoint=4")
                && multi.get(0).contains("_exhaust=False"));
        assertTrue(requests("PerformDecrementJSON").isEmpty());
        assertTrue(shown(t.binding.layResultPass.llPass));
        assertFalse(shown(t.binding.layNotEnough.llNotEnough));
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("Used: 3 Tickets"));
        // The pool is emptied after the multi charge, so the next pass starts from nothing.
        assertTrue(t.viewModel.getScanCardList().isEmpty());
    }

    /** Price points cycle, Balance shows without charging, Credit credits, Cancel and back restore idle. */
    @Test
    public void pricePointsBalanceCreditCancelAndBack() {
        // R210 offers three price points. rlChangePricePoint steps through them in order and wraps
        // from Triple back to Single.
        TicketingActivity t = ticketing("R210");
        assertTrue(shown(t.binding.rlChangePricePoint));
        assertEquals("Price 5 = 4 Single Ride", t.binding.tvPriceToTicketBottom.getText().toString());
        click(t.binding.rlChangePricePoint);
        assertEquals("Price 10 = 7 Double Ride", t.binding.tvPriceToTicketBottom.getText().toString());
        click(t.binding.rlChangePricePoint);
        assertEquals("Price 15 = 10 Triple Ride", t.binding.tvPriceToTicketBottom.getText().toString());
        click(t.binding.rlChangePricePoint);
        assertEquals("Price 5 = 4 Single Ride", t.binding.tvPriceToTicketBottom.getText().toString());
        // This click leaves Double Ride selected, so Single Ride showing after Cancel below means
        // returning to idle resets the price point to the first.
        click(t.binding.rlChangePricePoint);

        // In balance mode the scanned pass only has its balance shown, and no decrement is sent.
        click(t.binding.tvBalance);
        assertTrue(shown(t.binding.layBalanceCheck.llBalanceCheck));
        pass("P1000\n");
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("x-large;\">50</span> Remaining"));
        assertTrue(requests("PerformDecrementJSON").isEmpty());
        // Cancel lives in the add-ticket layout and returns the screen to idle.
        click(t.binding.layAddTicket.tvCancel);
        assertIdle(t);
        assertTrue(shown(t.binding.tvPriceToTicketBottom));
        assertEquals("Price 5 = 4 Single Ride", t.binding.tvPriceToTicketBottom.getText().toString());

        // In credit mode the scanned pass gets one PerformCreditJSON request.
        click(t.binding.tvCredit);
        assertTrue(shown(t.binding.layCredit.llCreditTx));
        pass("P2000\n");
        List<String> credits = requests("PerformCreditJSON");
        assertEquals(1, credits.size());
        assertTrue(credits.get(0), credits.get(0).contains("_pass=P2000"));
        assertEquals(1, requests("CheckPassBalanceJSON").size());
        // P2000 holds 2 tickets, so 6 Remaining matches a credit of the current Single Ride
        // point's 4.
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("x-large;\">6</span> Remaining"));
        // Back from a mode only returns to idle. A second back finishes the activity and returns
        // to the menu.
        click(t.binding.layToolbar.imgLeft);
        assertIdle(t);
        assertFalse(t.isFinishing());
        click(t.binding.layToolbar.imgLeft);
        assertTrue(t.isFinishing());
        assertNotNull(host.runUntil(MainActivity.class, 2000));
    }

    /** A pass that covers the price after a short one is charged alone, and the scan field is back for the next. */
    @Test
    public void scanFieldReturnsAfterChargeFollowingShortPass() {
        TicketingActivity t = ticketing("R200");
        pass("P2000\n");
        // A short pass hides the scan field while it waits for Add card, Exhaust or Cancel.
        assertFalse(shown(t.binding.edtScanPass));
        pass("P1000\n");
        assertEquals(1, requests("PerformDecrementJSON").size());
        // The charge of the covering pass must bring the field back, or no further pass could be
        // scanned.
        assertTrue(shown(t.binding.edtScanPass));
    }

    /** The has/need rule: what is still needed after this pass, 0 when the pooled total reaches the price. */
    @Test
    public void checkNeededTickets() {
        // Exercises the view model without a screen, using one price point of 5 tickets.
        TicketingViewModel model = new TicketingViewModel();
        PricePoint point = new PricePoint();
        point.setPricePoint(5);
        point.setTicketAmount(5);
        point.setTicketDisplayName("Ride");
        ReturnStationInfo station = new ReturnStationInfo();
        station.setPricePoints(java.util.Collections.singletonList(point));
        model.initOnCreate(station);
        model.addTotalTickets(2);
        // With 2 pooled and 1 on this pass, has becomes 1 and need is 5 - 2 - 1 = 2, which is
        // returned and also posted to needTicket.
        assertEquals(2, model.checkNeededTickets(1));
        assertEquals(Integer.valueOf(1), model.getHasTicket().getValue());
        assertEquals(Integer.valueOf(2), model.getNeedTicket().getValue());
        // 2 + 3 = 5 reaches the price exactly, giving 0. 2 + 4 = 6 overshoots and still gives 0,
        // not a negative count.
        assertEquals(0, model.checkNeededTickets(3));
        assertEquals(0, model.checkNeededTickets(4));
        assertEquals(Integer.valueOf(0), model.getNeedTicket().getValue());
    }

    /** Declines: the server's error (a typed unknown pass, a refused charge) and a pass without tickets. */
    @Test
    public void errorsAndEmptyPassesAreDeclined() {
        TicketingActivity t = ticketing("R200");
        // Setting the field's text directly, ending in \n, submits it the same way a scan does.
        t.binding.edtScanPass.setText("P9999\n");
        settle();
        assertTrue(shown(t.binding.layResultCancel.llCancel));
        assertTrue(html(t.binding.layResultCancel.wvErrorMessage).contains("Pass P9999 is not valid"));
        pass("P2000\n");   // short of the price: Add card and Exhaust show
        // P3000 is refused by the server with its message, and no decrement is logged.
        pass("P3000\n");
        assertTrue(shown(t.binding.layResultCancel.wvErrorMessage));
        assertTrue(html(t.binding.layResultCancel.wvErrorMessage).contains("Transaction exceeds value"));
        assertTrue(requests("PerformDecrementJSON").isEmpty());
        // Exhaust acts on the declined pass; the server refuses it and the refusal is shown.
        click(t.binding.layAddTicket.tvExhaustCard);
        // Exhaust asks first. After acceptance, a single-pass decrement goes out for P3000, the
        // pass in front, because P2000 was never pooled.
        confirm(t.getString(R.string.are_you_sure_want_to_exhaust_card_));
        assertTrue(requests("PerformDecrementJSON").get(0).contains("_pass=P3000"));
        assertTrue(shown(t.binding.layResultCancel.llCancel));
        assertFalse(shown(t.binding.layResultPass.llPass));
        assertTrue(html(t.binding.layResultCancel.wvErrorMessage).contains("Pass P3000 has no tickets to exhaust"));
    }

    /** Special passes follow the station type: Food charges food until none is left; other types do nothing. */
    @Test
    public void specialPassesFollowTheStationType() {
        // F100 is a Food station, where a special pass is charged from its food.
        TicketingActivity t = ticketing("F100");
        pass("S4000\n");
        pass("S4000\n");
        assertEquals(2, requests("PerformDecrementJSON").size());
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("Food: <span style=\"font-size:x-large;\">0</span>"));
        // After the two charges above left 0 food, a third scan is declined and the decrement
        // count stays at 2.
        pass("S4000\n");
        assertEquals(2, requests("PerformDecrementJSON").size());
        assertTrue(shown(t.binding.layResultCancel.llCancel));
        assertTrue(html(t.binding.layResultCancel.wvErrorMessage).contains("Insufficient Food Remaining"));

        click(t.binding.layToolbar.imgLeft);
        assertNotNull(host.runUntil(MainActivity.class, 2000));
        // Logging out from the menu lets loginAndOpen log in again at a station of another type.
        click(main.binding.rlLogin);
        confirm(main.getString(R.string.are_you_sure_want_to_logout));
        // At X400 a special pass sends no charge and leaves the screen idle.
        t = loginAndOpen("X400");
        pass("S4000\n");
        assertEquals(2, requests("PerformDecrementJSON").size());
        assertIdle(t);
    }

    /** The same pass is never pooled twice: Add card again and a second scan are refused. */
    @Test
    public void theSamePassTwiceIsRefused() {
        TicketingActivity t = ticketing("R200");
        pass("P2000\n");
        // The first Add card pools P2000. The second finds it already pooled and raises the error
        // dialog.
        click(t.binding.layAddTicket.tvAddCard);
        click(t.binding.layAddTicket.tvAddCard);
        assertEquals(t.getString(R.string.card_already_added), errorDialog());
        // A second scan of P2000 is refused before any balance check, so CheckPassBalanceJSON
        // stays at 1 and the pool and its total of 2 are unchanged.
        pass("P2000\n");
        assertEquals(t.getString(R.string.card_already_added), errorDialog());
        assertEquals(1, requests("CheckPassBalanceJSON").size());
        assertEquals(java.util.Collections.singletonList("P2000"), t.viewModel.getScanCardList());
        assertEquals(Integer.valueOf(2), t.viewModel.getTotalTickets().getValue());
    }

    /** Exhaust, after the confirmation: every pooled pass with the one in front, or that pass alone. */
    @Test
    public void exhaustAllPooledOrOnePass() {
        TicketingActivity t = ticketing("R210");
        // Two clicks at R210 select Triple Ride, price 15 for 10 tickets.
        click(t.binding.rlChangePricePoint);
        click(t.binding.rlChangePricePoint);
        pass("P2000\n");
        click(t.binding.layAddTicket.tvAddCard);
        pass("P2001\n");
        // 3 tickets is P2001, the pass in front; need is 10 - 2 pooled - 3 = 5.
        assertEquals("Pass has 3 tickets, 5 more needed.", t.binding.layResultCancel.tvErrorMessageText.getText().toString());
        click(t.binding.layAddTicket.tvExhaustCard);
        // Nothing is sent until the confirmation is accepted.
        assertTrue(requests("PerformDecrementMultiJSON").isEmpty());
        confirm(t.getString(R.string.are_you_sure_want_to_exhaust_all_));
        List<String> all = requests("PerformDecrementMultiJSON");
        assertEquals(1, all.size());
        // _ppoint=15 is the Triple Ride price, _exhaust=True marks an exhaust, and both pooled
        // passes go in one request.
        assertTrue(all.get(0), all.get(0).contains("_passes=P2000%2CP2001") && all.get(0).contains("_ppoint=15")
                && all.get(0).contains("_exhaust=True"));
        // Exhausted: 5 Tickets is P2000's 2 plus P2001's 3.
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("Exhausted: 5 Tickets"));
        assertTrue(shown(t.binding.edtScanPass));

        // After the reset, P2000, exhausted above, again holds its 2 tickets, and the request log
        // starts over.
        server.reset();
        pass("P2000\n");
        click(t.binding.layAddTicket.tvExhaustCard);
        confirm(t.getString(R.string.are_you_sure_want_to_exhaust_card_));
        List<String> one = requests("PerformDecrementJSON");
        assertEquals(1, one.size());
        // _ppoint=5 holds because the screen went idle after the multi exhaust, resetting the
        // price point to Single Ride.
        assertTrue(one.get(0), one.get(0).contains("_pass=P2000") && one.get(0).contains("_ppoint=5")
                && one.get(0).contains("_exhaust=True"));
        assertTrue(html(t.binding.wvMsg), html(t.binding.wvMsg).contains("Exhausted: 2 Tickets"));
        assertTrue(shown(t.binding.edtScanPass));
    }

    /** Credit and Exhaust are refused when the configuration does not allow them; a refused multi charge is declined. */
    @Test
    public void creditExhaustAndMultiNeedTheConfiguration() {
        // All three flags are off before the screen opens.
        server.setConfig("AllowCrediting", false);
        server.setConfig("AllowExhaust", false);
        server.setConfig("AllowMultiRider", false);
        TicketingActivity t = ticketing("R200");
        click(t.binding.tvCredit);
        // Credit is refused at once with an error dialog, and the screen stays idle.
        assertEquals(t.getString(R.string.crediting_not_allowed), errorDialog());
        assertIdle(t);
        pass("P2000\n");
        click(t.binding.layAddTicket.tvExhaustCard);
        // Exhaust is refused without sending any decrement.
        assertEquals(t.getString(R.string.didnt_allow_exhaust), errorDialog());
        assertTrue(requests("PerformDecrementJSON").isEmpty());
        click(t.binding.layAddTicket.tvAddCard);
        pass("P2001\n");
        // With multi-rider off, the multi request is still sent and the server declines it. The
        // scan field then returns for another pass.
        assertEquals(1, requests("PerformDecrementMultiJSON").size());
        assertTrue(shown(t.binding.layResultCancel.llCancel));
        assertTrue(shown(t.binding.edtScanPass));
        assertTrue(html(t.binding.layResultCancel.wvErrorMessage).contains("Multi-pass transactions are not allowed"));
    }
}
