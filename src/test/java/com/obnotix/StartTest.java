/*
 * Drives the app from its launcher with a fresh AppHost and checks the first screen a user sees
 * when nothing is stored. The host runs until a MainActivity appears, and the test then reads that
 * activity's bound views directly.
 */
package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.obnotix.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no server URL stored, the launcher leads to the main menu with its toolbar, tiles and footer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesMainMenu() {
        AppHost host = new AppHost();
        host.launch();
        // This wait is bounded: it returns null if the menu did not open in time, which the next
        // assertion reports.
        MainActivity main = host.runUntil(MainActivity.class, 3000);
        assertNotNull("main menu opened", main);
        // Runs the app a little longer so work posted during start can update the views before
        // they are read.
        host.run(200);
        assertEquals("Menu", main.binding.layToolbar.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, main.binding.rlTimeCardReview.getVisibility());
        assertEquals(4, main.binding.gridMenu.getChildCount());
        assertEquals(main.getString(R.string.not_logged_in), main.binding.layFooter.tvLoginName.getText().toString());
        assertEquals(main.getString(R.string.login), main.binding.menuOne.getText().toString());
    }
}
