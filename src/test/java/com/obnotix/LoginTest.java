/*
 * Drives login through the real screens against the BackOffice server that AppTest starts. From
 * the main menu, a scanned badge and then a scanned station log in, and logout asks for
 * confirmation first. An unknown badge or station is refused with an error dialog whose WebView
 * text names the scanned value. The refused field is then emptied, so the user can scan again.
 */
package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.obnotix.common.util.SharedPreferenceUtil;
import com.obnotix.ui.activity.LoginActivity;
import com.obnotix.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Login with a badge and a station from the main menu, its errors, and logout. */
public class LoginTest extends AppTest {
    @Test
    public void badgeThenStationLogsInAndLogoutAsksFirst() {
        MainActivity main = login("B1001", "R200");
        assertEquals("Carousel", SharedPreferenceUtil.getPrefrenceLoginStation(host.app).getStationName());
        host.run(300);
        assertEquals("Carousel", main.binding.layToolbar.tvTitle.getText().toString());
        assertEquals("Alice Adams", main.binding.layFooter.tvLoginName.getText().toString());
        assertEquals(main.getString(R.string.log_out), main.binding.menuOne.getText().toString());

        // With a station stored, the Login tile asks to log out instead of opening the screen. The
        // negative button keeps the login, and the positive one clears it.
        click(main.binding.rlLogin);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.rlNegative).performClick();
        assertNotNull(SharedPreferenceUtil.getPrefrenceLoginStation(host.app));
        click(main.binding.rlLogin);
        ShadowDialog.getLatestDialog().findViewById(R.id.rlPositive).performClick();
        host.run(300);
        assertNull(SharedPreferenceUtil.getPrefrenceLoginStation(host.app));
        assertEquals(main.getString(R.string.login), main.binding.menuOne.getText().toString());
        assertEquals(main.getString(R.string.menu), main.binding.layToolbar.tvTitle.getText().toString());
    }

    @Test
    public void unknownBadgeAndStationAreRefusedAndCleared() {
        MainActivity main = startToMenu();
        click(main.binding.rlLogin);
        LoginActivity login = host.runUntil(LoginActivity.class, 2000);

        scan("NOBODY\n");
        assertTrue(errorShown().contains("NOBODY"));
        assertEquals("", login.loginViewModel.employeeId.get());

        host.app.dispatchInput("B1003\n");
        // Both reads reach the screen before the looper runs. The loader from the first read must
        // still be showing afterwards, and the lookup still ends with the right name.
        host.app.dispatchInput("B1003\n");   // read twice: the loader stays up
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.run(500);
        assertEquals("Carol Chen", login.loginViewModel.employeeName.get());
        // This scan ends with '|' instead of a newline. The error that follows shows the screen
        // treats that character as the end of a station too.
        scan("NOWHERE|");
        assertTrue(errorShown().contains("NOWHERE"));
        assertEquals("", login.loginViewModel.station.get());
        assertTrue(host.front() instanceof LoginActivity);
        assertNull(SharedPreferenceUtil.getPrefrenceLoginStation(host.app));
    }

    private String errorShown() {
        // Polls up to 30 times for 100 ms for a dialog holding the wvMsg WebView, because the
        // lookup reply only arrives as the looper runs. The text is read from what was last loaded
        // into the WebView.
        for (int t = 0; t < 30 && ShadowDialog.getLatestDialog().findViewById(R.id.wvMsg) == null; t++) host.run(100);
        WebView message = ShadowDialog.getLatestDialog().findViewById(R.id.wvMsg);
        return shadowOf(message).getLastLoadDataWithBaseURL().data;
    }
}
