package com.obnotix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.obnotix.common.util.SharedPreferenceUtil;
import com.obnotix.stub.server.BackOffice;
import com.obnotix.ui.activity.LoginActivity;
import com.obnotix.ui.activity.MainActivity;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app against the back-office stand-in on a free local port, its URL stored as Settings
 * would store it, and offers the steps that many tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackOffice server;
    protected AppHost host;

    @Before
    public void startServer() {
        server = BackOffice.start(0, Paths.get("stubs", "server-data.json"));
        host = new AppHost();
        SharedPreferenceUtil.setBaseUrl(host.app, server.baseUrl());
        host.app.init();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app from its launcher and runs it until the main menu is in front. */
    protected MainActivity startToMenu() {
        host.launch();
        MainActivity main = host.runUntil(MainActivity.class, 5000);
        assertNotNull("main menu opened", main);
        host.run(300);
        return main;
    }

    /** Scanner input, as the device hands it to the app; then lets the app answer. */
    protected void scan(String text) {
        host.app.dispatchInput(text);
        host.run(500);
    }

    protected void click(View view) {
        view.performClick();
        host.run(300);
    }

    /** Logs in from the main menu's Login tile with a badge, then a station. */
    protected MainActivity login(String badge, String station) {
        return login(startToMenu(), badge, station);
    }

    /** Logs in from the main menu already in front. */
    protected MainActivity login(MainActivity main, String badge, String station) {
        click(main.binding.rlLogin);
        LoginActivity screen = host.runUntil(LoginActivity.class, 2000);
        assertNotNull(screen);
        scan(badge + "\n");
        for (int t = 0; t < 50 && screen.isEmpId(); t++) host.run(100);
        scan(station + "\n");
        assertNotNull(host.runUntil(MainActivity.class, 3000));
        return main;
    }

    protected <T extends Activity> T open(View tile, Class<T> screen) {
        click(tile);
        T activity = host.runUntil(screen, 3000);
        assertNotNull(screen.getSimpleName() + " opened", activity);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }
}
