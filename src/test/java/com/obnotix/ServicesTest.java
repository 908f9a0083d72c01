/*
 * Exercises what the app runs outside its screens. This covers the version check and APK download
 * service, the network-check service with its dialog, the task-removal service, the boot receiver,
 * and the notification listener with the Settings box that turns it on. AppHost starts activities
 * only, so startService takes the app's queued service intents and builds the matching service.
 * count reads the server's request log. Notification-listener access is set through the secure
 * setting Android reads, and it is reset before every test.
 */
package com.obnotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import com.obnotix.apkdownload.FileDownloaderService;
import com.obnotix.apkdownload.VersionCheckingApi;
import com.obnotix.common.util.FileOpUtil;
import com.obnotix.common.util.SharedPreferenceUtil;
import com.obnotix.service.reciever.BootReceiver;
import com.obnotix.service.task.ClosingDetectService;
import com.obnotix.service.task.NetworkCheckService;
import com.obnotix.service.task.NotificationListener;
import com.obnotix.ui.activity.MainActivity;
import com.obnotix.ui.activity.SettingActivity;
import com.obnotix.ui.activity.SplashActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** What runs outside the screens (services, boot receiver, notification listener). */
public class ServicesTest extends AppTest {

    /** Starts the service of this type the app asked for, as Android would (AppHost starts screens only). */
    private <T extends Service> ServiceController<T> startService(Class<T> type) {
        // Drains the queue of started-service intents in order and discards intents for other
        // types, so an intent consumed here is never seen by a later call. Null means no start of
        // this type was queued, which the equal-version case relies on.
        for (Intent i; (i = shadowOf(host.app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(type.getName())) {
                // create, then startCommand with flags 0 and start id 1, follows the order Android
                // uses for a first start.
                return Robolectric.buildService(type, i).create().startCommand(0, 1);
            }
        }
        return null;
    }

    private long count(String path) {
        // Matches by substring, so a path that is part of another path is counted for both.
        return server.requestLog().stream().filter(r -> r.contains(path)).count();
    }

    /** A newer version is downloaded and offered for install; an equal one does nothing. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // Serving a version above the installed one makes the check at startup find an update and
        // queue the download service.
        server.setVersion("3.0");
        MainActivity main = startToMenu();
        ServiceController<FileDownloaderService> download = startService(FileDownloaderService.class);
        assertNotNull("download service started", download);
        host.run(1000);
        // The service stops itself once the file is written, and a dialog then offers Install.
        assertTrue("download service stopped itself", shadowOf(download.get()).isStoppedBySelf());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.install), ((TextView) dialog.findViewById(R.id.tvButton)).getText().toString());
        File apk = new File(SharedPreferenceUtil.getPrefrence(host.app, SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH, ""));
        // Reading the file as ISO-8859-1 maps each byte to one char. An APK is a zip archive, and
        // a zip begins with "PK".
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "ISO-8859-1").startsWith("PK"));

        // Install must hand the file to the package installer through the app's FileProvider
        // authority, with read permission on the content URI.
        dialog.findViewById(R.id.rlbutton).performClick();
        Intent install = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.obnotix.provider", install.getData().getAuthority());
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With the served version equal to the installed one, refresh clears the flag and the
        // stored path. The download URL is not asked for again, so the count stays at one and no
        // new service start is queued.
        server.setVersion("2.0.10");
        click(main.binding.layToolbar.imgRight);   // refresh checks the version again
        host.run(1000);
        assertFalse(VersionCheckingApi.INSTANCE.getNewVersionAvailable());
        assertEquals("", SharedPreferenceUtil.getPrefrence(host.app, SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH, ""));
        assertEquals(1, count("ReturnAppDownloadUrlJSON"));
        assertNull(startService(FileDownloaderService.class));

        // The installed build's version is the one compared.
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).versionName = "3.1";
        // The installed versionName is now 3.1, so a served 3.0 is older and no update is flagged.
        // This shows the comparison reads the installed package's version.
        server.setVersion("3.0");
        click(main.binding.layToolbar.imgRight);
        host.run(1000);
        assertFalse(VersionCheckingApi.INSTANCE.getNewVersionAvailable());
    }

    /** The APK is named from the URL's path, whatever its query holds. */
    @Test
    public void downloadNameComesFromThePath() {
        // Both the query and the fragment contain '/', so taking the text after the last slash of
        // the whole URL would give "d". The expected "app.apk" comes from the path alone.
        assertEquals("app.apk", FileOpUtil.INSTANCE.getFileNameFromURL("http://host/get/app.apk?sig=a/b#c/d"));
    }

    /** Offline, the no-network dialog shows while NetworkCheckService polls; it goes when the server answers. */
    @Test
    public void networkDialogShowsUntilServerAnswers() {
        MainActivity main = startToMenu();
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The old network info is kept so it can be restored later. Setting null makes the app's
        // connectivity check fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main.binding.layToolbar.imgRight);   // refresh: the network check fails
        // The failed check should have queued NetworkCheckService, which is started here by hand.
        ServiceController<NetworkCheckService> service = startService(NetworkCheckService.class);
        assertNotNull("NetworkCheckService started", service);
        host.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no-network dialog shows", dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tvMessage));

        shadowOf(cm).setActiveNetworkInfo(online);
        // The wall-clock limit allows more than two polls. Each host.run(100) also sleeps briefly,
        // so the background reply can arrive.
        long end = System.currentTimeMillis() + 12000;   // the service polls every 5 s
        while (dialog.isShowing() && System.currentTimeMillis() < end) host.run(100);
        assertFalse("dialog gone once the server answers", dialog.isShowing());
        // Once the server answers, the service asks to stop itself. destroy then runs as Android
        // would, after which isServiceOn must read false.
        assertEquals(NetworkCheckService.class.getName(), shadowOf(host.app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(NetworkCheckService.Companion.isServiceOn());
    }

    /** Removing the task clears the stored login. */
    @Test
    public void removingTheTaskClearsLogin() {
        login("B1001", "R200");
        ServiceController<ClosingDetectService> service = startService(ClosingDetectService.class);
        assertNotNull("splash started ClosingDetectService", service);
        // Called directly, as Android does when the task is swiped away. The stored station and
        // badge are cleared, and appStart is reset so a later boot starts the app again.
        service.get().onTaskRemoved(new Intent());
        assertNull(SharedPreferenceUtil.getPrefrenceLoginStation(host.app));
        assertNull(SharedPreferenceUtil.getPrefrenceLoginEmployeeBadge(host.app));
        assertFalse(BootReceiver.appStart);
    }

    /** Boot starts the launcher screen, unless the app has started. */
    @Test
    public void bootStartsTheAppOnce() {
        BootReceiver.appStart = false;   // static: an earlier test in this sandbox may have started the app
        // The BootReceiver receives the broadcast as the looper runs and starts SplashActivity,
        // which sets appStart.
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        host.run(100);
        assertTrue(host.front() instanceof SplashActivity);
        assertTrue(BootReceiver.appStart);
        // appStart is now true, so this second boot queues no activity start.
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    /** With Settings' box on and access granted, other apps' notifications are removed. */
    @Test
    public void otherAppsNotificationsAreRemovedWhileBoxIsOn() {
        SettingActivity settings = openSettings();
        // With no access granted, tapping the box stores the choice and opens the system's
        // notification-listener settings so the user can grant it.
        settings.binding.cbOtherNotification.performClick();
        assertTrue(SharedPreferenceUtil.getOffOtherAppNotification(host.app));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(host.app).getNextStartedActivity().getAction());
        // The user grants access in the system screen; Android then binds the listener.
        grantListenerAccess(true);
        // The listener is built directly, as Android would bind it. Its shadow lets the test fill
        // the tray, and each notification is then fed to onNotificationPosted.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        ShadowNotificationListenerService tray = Shadow.extract(listener);
        tray.addActiveNotification("com.other.app", 1, new Notification());
        tray.addActiveNotification(host.app.getPackageName(), 2, new Notification());
        for (StatusBarNotification n : listener.getActiveNotifications()) listener.onNotificationPosted(n);
        // Only the app's own notification is left, because the other app's was cancelled by its
        // key.
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals(host.app.getPackageName(), listener.getActiveNotifications()[0].getPackageName());

        settings.binding.cbOtherNotification.performClick();   // box off: access is there, so no system screen
        assertFalse(SharedPreferenceUtil.getOffOtherAppNotification(host.app));
        assertNull(shadowOf(host.app).getNextStartedActivity());
        tray.addActiveNotification("com.other.app", 3, new Notification());
        for (StatusBarNotification n : listener.getActiveNotifications()) listener.onNotificationPosted(n);
        // With the box off nothing is cancelled, so the other app's new notification stays beside
        // the app's own.
        assertEquals(2, listener.getActiveNotifications().length);
    }

    /** With access granted before Settings opens, the first tap on the box is stored. */
    @Test
    public void boxTapIsStoredWhenAccessWasGrantedBefore() {
        grantListenerAccess(true);
        SettingActivity settings = openSettings();
        settings.binding.cbOtherNotification.performClick();
        assertTrue(SharedPreferenceUtil.getOffOtherAppNotification(host.app));
    }

    private SettingActivity openSettings() {
        MainActivity main = startToMenu();
        click(main.binding.layToolbar.imgLeft);
        Dialog pin = ShadowDialog.getLatestDialog();
        // Four taps on the 1 key followed by Submit get through the pad, which accepts four
        // digits, as SettingsTest checks.
        for (int i = 0; i < 4; i++) pin.findViewById(R.id.btnOne).performClick();
        click(pin.findViewById(R.id.btnSubmit));
        SettingActivity settings = host.runUntil(SettingActivity.class, 2000);
        assertNotNull(settings);
        return settings;
    }

    /** Each test starts without access: the support library keeps the last grant it read across tests. */
    @Before
    public void withoutListenerAccess() {
        grantListenerAccess(false);
    }

    private void grantListenerAccess(boolean granted) {
        // Android lists granted listeners in this secure setting as flattened component names. An
        // empty string grants none.
        Settings.Secure.putString(host.app.getContentResolver(), "enabled_notification_listeners",
                granted ? new ComponentName(host.app, NotificationListener.class).flattenToString() : "");
    }
}
