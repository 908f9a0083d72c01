package com.obnotix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.obnotix.core.BaseApplication;
import com.obnotix.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the Android host under Robolectric, and no more: starts the launcher screen, answers the
 * storage-permission prompt with "allow", runs the main looper and its timers, starts the screens
 * the app asks for (pausing the one below, destroying the finished ones) and saves a PNG of each.
 */
public class AppHost {
    public final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File shots = new File("target/screens");
    private int shot;

    /** Starts SplashActivity as the launcher does, then allows the permission prompt. */
    public SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        SplashActivity splash = show(Robolectric.buildActivity(SplashActivity.class, intent));
        allowPermissions(splash);
        return splash;
    }

    /** The user's "allow": grants what the screen asked for and reports it back to the screen. */
    public void allowPermissions(Activity activity) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        var request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            int[] granted = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    /** Runs the main looper for the given time, letting background replies arrive meanwhile. */
    public void run(long millis) {
        long step = 50;
        for (long t = 0; t <= millis; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            sleep(5);
            follow();
        }
    }

    /** Runs until the screen in front is of the given class, or the time is up. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T runUntil(Class<T> screen, long millis) {
        for (long t = 0; t < millis && !screen.isInstance(front()); t += 100) run(100);
        return screen.isInstance(front()) ? (T) front() : null;
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Starts the screens the app asked for and drops the finished ones. */
    public void follow() {
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.peek();
                    below.pause();
                    if (below.get().isFinishing()) {
                        stack.pop().stop().destroy();
                    } else {
                        below.stop();
                    }
                }
                show(Robolectric.buildActivity(type, next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private <T extends Activity> T show(ActivityController<T> controller) {
        stack.push(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        save(controller.get());
        return controller.get();
    }

    /** Saves a PNG of the screen (and of the dialog in front, if one shows) and prints its name. */
    public void save(Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("screen: " + name);
        draw(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) draw(dialog.getWindow().getDecorView(), name + "-dialog");
    }

    private void draw(View root, String name) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        shots.mkdirs();
        File file = new File(shots, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
