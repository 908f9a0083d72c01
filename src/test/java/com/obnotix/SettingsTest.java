/*
 * Covers the PIN pad that guards Settings and the Settings screen itself. typePin presses one
 * digit button per character through DIGITS and then Submit. message reads a message dialog's
 * text, and shows searches a view tree for a TextView with a given text. The tests cover a short
 * PIN being refused, the lockdown after repeated wrong attempts, a first run with no reachable
 * server through the splash's Settings button, and the URL checks on submit.
 */
package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.obnotix.common.util.CommonUtils;
import com.obnotix.common.util.SharedPreferenceUtil;
import com.obnotix.stub.server.BackOffice;
import com.obnotix.ui.activity.MainActivity;
import com.obnotix.ui.activity.SettingActivity;
import com.obnotix.ui.activity.SplashActivity;

import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The PIN pad that guards Settings, and the Settings screen. */
public class SettingsTest extends AppTest {
    /**
     * Indexed by digit value, so DIGITS[3] is btnThree. The order must stay 0 through 9.
     */
    private static final int[] DIGITS = {R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour,
            R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine};

    private void typePin(Dialog pad, String digits) {
        // c - '0' turns '7' into 7. Any non-digit character would fall outside the array.
        for (char c : digits.toCharArray()) pad.findViewById(DIGITS[c - '0']).performClick();
        pad.findViewById(R.id.btnSubmit).performClick();
        host.run(300);
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void pinPadFromMainToolbarOpensSettingsForFourDigits() {
        MainActivity main = startToMenu();
        click(main.binding.layToolbar.imgLeft);
        Dialog pad = ShadowDialog.getLatestDialog();
        assertNotNull(pad.findViewById(R.id.edtPincode));

        // Three digits are refused with a message dialog while the pad stays open. The pad keeps
        // those digits, so typing one more gives four, and it then closes and opens Settings.
        typePin(pad, "123");
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.enter_valid_password), message(refused));
        assertTrue(pad.isShowing());
        refused.dismiss();

        typePin(pad, "4");
        assertFalse(pad.isShowing());
        assertNotNull(host.runUntil(SettingActivity.class, 2000));
    }

    @Test
    public void lockdownShowsTimerInsteadOfPinPad() {
        MainActivity main = startToMenu();
        boolean locked = false;
        // increaseWrongPassAttemptCount returns true once the count reaches the lockdown limit.
        // Ten tries is only an upper bound on that loop.
        for (int i = 0; i < 10 && !locked; i++) locked = CommonUtils.INSTANCE.increaseWrongPassAttemptCount(main);
        assertTrue(locked);
        assertTrue(CommonUtils.INSTANCE.checkIsStillLockDown(main));
        assertTrue(CommonUtils.INSTANCE.getRemainingLockDownTimeInSecond(main) > 0);

        // While locked, the toolbar button shows a timer dialog that has no PIN field.
        click(main.binding.layToolbar.imgLeft);
        Dialog timer = ShadowDialog.getLatestDialog();
        assertNotNull(timer.findViewById(R.id.tvTime));
        assertEquals(null, timer.findViewById(R.id.edtPincode));

        // Once the lockdown time has passed, the count resets and the pad is offered again.
        SharedPreferenceUtil.setWrongPassLockDownTime(main, 1L);
        // A stored lockdown time of 1 lies in the past, so the check ends the lockdown and also
        // resets the wrong-attempt count to 0.
        assertFalse(CommonUtils.INSTANCE.checkIsStillLockDown(main));
        assertEquals(0, SharedPreferenceUtil.getWrongPassAttemptCount(main));
    }

    @Test
    public void firstRunFromSplashSettingsButtonToMainMenu() {
        // With the server stopped the splash cannot reach it, and after waiting it shows its
        // Settings button.
        server.stop();
        SplashActivity splash = host.launch();
        host.run(1500);
        assertEquals(View.VISIBLE, splash.binding.btnSetting.getVisibility());

        click(splash.binding.btnSetting);
        typePin(ShadowDialog.getLatestDialog(), "2468");
        SettingActivity settings = host.runUntil(SettingActivity.class, 2000);
        assertNotNull(settings);

        // A new server starts on a fresh port. Its URL is typed without the trailing slash and
        // ended with a newline, which submits the field. The stored URL then equals baseUrl(), so
        // the slash is added back. The configuration request in the log proves the app reached the
        // new server.
        server = BackOffice.start(0, Paths.get("stubs", "server-data.json"));
        settings.binding.edtWebUrl.setText(server.baseUrl().replaceAll("/$", "") + "\n");
        host.run(300);
        assertNotNull(host.runUntil(MainActivity.class, 5000));
        assertEquals(server.baseUrl(), SharedPreferenceUtil.getBaseUrl(host.app));
        assertTrue(server.requestLog().toString().contains("ReturnAppConfigurationJSON"));
    }

    @Test
    public void submitReportsInvalidUrlAndNoNetwork() {
        MainActivity main = startToMenu();
        click(main.binding.layToolbar.imgLeft);
        typePin(ShadowDialog.getLatestDialog(), "1111");
        SettingActivity settings = host.runUntil(SettingActivity.class, 2000);

        // A malformed URL shows an error as text inside the screen, which shows finds by walking
        // the screen's views.
        settings.binding.edtWebUrl.setText("not a url");
        click(settings.binding.tvSubmit);
        assertTrue(shows(settings.getWindow().getDecorView(), settings.getString(R.string.invalid_url)));

        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network, even a valid URL is refused, this time with a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        settings.binding.edtWebUrl.setText(server.baseUrl());
        click(settings.binding.tvSubmit);
        assertEquals(settings.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    private static boolean shows(View view, String text) {
        // Searches depth first: a TextView with exactly this text matches, and otherwise each
        // child of a ViewGroup is searched in turn.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
