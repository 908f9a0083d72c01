/*
 * Checks that the main menu's tiles follow the login and the configuration flags served by
 * BackOffice. A tile that is off is drawn at half alpha and does not open its screen. The refresh
 * icon fetches the configuration again behind a loader, and the About icon opens a screen showing
 * the version.
 */
package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.obnotix.ui.activity.AboutActivity;
import com.obnotix.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The main menu's tiles follow the configuration and the login; refresh reloads it; About opens. */
public class MainMenuTest extends AppTest {
    @Test
    public void tilesFollowConfigurationAndRefreshReloadsIt() {
        MainActivity main = startToMenu();
        // Not logged in: ticketing dimmed, time card needs a login, review does not.
        assertEquals(0.5f, main.binding.rlTicketing.getAlpha(), 0f);
        assertEquals(0.5f, main.binding.rlTimeCard.getAlpha(), 0f);
        assertEquals(1f, main.binding.rlTimeCardReview.getAlpha(), 0f);

        // The menu only sees these flags after the refresh below. Review then dims and time card
        // comes alive without a login.
        server.setConfig("AllowTimecardReview", false);
        server.setConfig("RequireLoginForTimecard", false);
        click(main.binding.layToolbar.imgRight);
        Dialog loader = ShadowDialog.getLatestDialog();
        host.run(1500);
        // The loader closing within 1.5 s shows that the reload finished.
        assertTrue(!loader.isShowing());
        assertEquals(0.5f, main.binding.rlTimeCardReview.getAlpha(), 0f);
        assertEquals(1f, main.binding.rlTimeCard.getAlpha(), 0f);
        // A tile that is off does not open its screen.
        click(main.binding.rlTimeCardReview);
        assertTrue(host.front() instanceof MainActivity);
    }

    @Test
    public void loggedInTilesAreLive() {
        MainActivity main = login("B1002", "F100");
        host.run(300);
        assertEquals(1f, main.binding.rlTicketing.getAlpha(), 0f);
        assertEquals(1f, main.binding.rlTimeCard.getAlpha(), 0f);
    }

    @Test
    public void aboutOpensFromToolbar() {
        MainActivity main = startToMenu();
        AboutActivity about = open(main.binding.layToolbar.imgRightOne, AboutActivity.class);
        host.run(200);
        // The expected text is the version_code string filled with 2.0.10, the version
        // ServicesTest also treats as the installed one.
        assertEquals(about.getString(R.string.version_code, "2.0.10"), about.binding.tvVersion.getText().toString());
        click(about.binding.layToolbar.imgLeft);
        assertNotNull(host.runUntil(MainActivity.class, 1000));
    }
}
