/*
 * Static helpers read and write values in the app's default SharedPreferences, so every caller
 * that passes any Context of the app shares one key-value store. Typed get/set overloads take a
 * caller-chosen key, while named pairs wrap the fixed keys declared at the top. String lists are
 * stored as one JSON array string, and the login station and employee badge objects as Gson JSON,
 * with an empty string meaning none. Every method looks up the preferences again on each call, and
 * the class keeps no state of its own. All writes but the list writer use apply(); that one uses
 * commit().
 */
package com.obnotix.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obnotix.model.response.ReturnStationInfo;
import com.obnotix.model.response.VerifyEmployeeBadge;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SharedPreferenceUtil {

    /**
     * Key names under which values are stored. These fields are not final, so each call uses
     * whatever string the field holds at that moment.
     */
    public static String APP_DOWNLOAD_URL = "APP_DOWNLOAD_URL";
    public static String KEY_DOWNLOAD_APK_PATH = "key_download_apk_path";
    public static String KEY_APK_INSTALLED_OR_NOT = "key_apk_installed_or_not";
    public static String KEY_LOGIN_STATION_RES = "key_login_station_res";
    public static String KEY_LOGIN_EMPLOYEE_BADGE = "key_login_employee_badge";
    public static String KEY_DEVICE_IP = "key_device_ip";
    public static String KEY_BASE_URL = "key_base_url";
    public static String KEY_WRONGPASS_LOCKDOWN_TIME="key_wrongpass_lockdown_time";
    public static String KEY_WRONGPASS_ATTEMP_COUNT="key_wrongpass_attemp_count";
    public static String KEY_APP_UPDATE_INSTALL_CLICKED = "key_app_update_install_clicked";
    public static String KEY_OFF_OTHER_APP_NOTIFICATION = "KEY_OFF_OTHER_APP_NOTIFICATION";


    /**
     * The overload is chosen by the static type of the default value. The stored value must be of
     * that same type, because SharedPreferences throws ClassCastException when a key holds another
     * type.
     */
    public static String getPrefrence(Context mContext, String key, String defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString(key, defaultValue);
    }

    /**
     * apply() updates the in-memory copy at once, so a read right after this sees the new value,
     * while the disk write happens in the background.
     */
    public static void setPrefrence(Context mContext, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean getPrefrence(Context mContext, String key, boolean defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean(key, defaultValue);
    }

    public static void setPrefrence(Context mContext, String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A bare literal default such as 0 selects this int overload, not the long one below. If the
     * key holds a long, the call throws ClassCastException.
     */
    public static int getPrefrence(Context mContext, String key, int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getInt(key, value);
    }

    public static void setPrefrence(Context mContext, String key, int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Callers need a long default such as 0L to reach this overload. For example,
     * getPrefrence(ctx, key, 0) resolves to the int version and would fail on a stored long.
     */
    public static long getPrefrence(Context mContext, String key, long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getLong(key, value);
    }

    public static void setPrefrence(Context mContext, String key, long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }


    public static void setPrefrenceArray(Context mContext, String key, ArrayList<String> array) {

        // Each list element becomes one array entry. For example, ["a","b"] is stored as the text
        // ["a","b"], and an empty list is stored as [].
        JSONArray jArray = new JSONArray(array);

        //Save in Shared Preferences

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.putString(key, jArray.toString());
        // commit() writes to disk before returning, unlike the apply() used by the other setters.
        editor.commit();    //Commit != apply()
    }


    public static ArrayList<String> getPrefrenceArray(Context mContext, String key) {
        ArrayList<String> array = new ArrayList<>();

        //Get JSONArray saved in SharedPref
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The sentinel is returned only when the key is absent, which separates a missing key from
        // a stored empty array.
        String jArrayString = preferences.getString(key, "NOPREFSAVED");

        // matches() takes a regex, but the sentinel has no special characters, so this is a
        // whole-string equality test.
        if (jArrayString.matches("NOPREFSAVED")) return new ArrayList<>();

        try {

            //Decode JSONArray into List
            JSONArray jArray = new JSONArray(jArrayString);
            // Entries are read back in stored order. A stored [] gives zero iterations and an
            // empty list.
            for (int i = 0; i < jArray.length(); i++) {
                array.add(
                        jArray.getString(i));
            }
            return array;
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    /**
     * A null argument stores an empty string instead of removing the key. getPrefrenceLoginStation
     * reads that back as null.
     */
    public static void setPrefrenceLoginStation(Context mContext, ReturnStationInfo data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        if (data == null) {
            editor.putString(KEY_LOGIN_STATION_RES, "");
        } else {
            Gson gson=new Gson();
            String json=gson.toJson(data);
            editor.putString(KEY_LOGIN_STATION_RES, json);
        }
        editor.apply();
    }

    public static ReturnStationInfo getPrefrenceLoginStation(Context mContext) {
        Gson gson=new Gson();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String data = preferences.getString(KEY_LOGIN_STATION_RES, "");
        // TextUtils.isEmpty is true for both the "" default and a stored empty string, so either
        // case returns null without calling Gson.
        if(!TextUtils.isEmpty(data)) {
            return gson.fromJson(data,ReturnStationInfo.class);
        }
        return null;
    }

    /**
     * Works like setPrefrenceLoginStation under its own key: null stores an empty string, and
     * anything else stores the object as Gson JSON.
     */
    public static void setPrefrenceLoginEmployeeBadge(Context mContext, VerifyEmployeeBadge data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        if (data == null) {
            editor.putString(KEY_LOGIN_EMPLOYEE_BADGE, "");
        } else {
            Gson gson=new Gson();
            String json=gson.toJson(data);
            editor.putString(KEY_LOGIN_EMPLOYEE_BADGE, json);
        }
        editor.apply();
    }

    public static VerifyEmployeeBadge getPrefrenceLoginEmployeeBadge(Context mContext) {
        Gson gson=new Gson();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String data = preferences.getString(KEY_LOGIN_EMPLOYEE_BADGE, "");
        // An unset key or a cleared entry skips parsing and falls through to null.
        if(!TextUtils.isEmpty(data)) {
            return gson.fromJson(data,VerifyEmployeeBadge.class);
        }
        return null;
    }

    /**
     * The IP is stored as given. getDeviceIp returns "" while nothing has been stored.
     */
    public static void setDeviceIp(Context mContext, String data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_DEVICE_IP, data);
        editor.apply();
    }

    public static String getDeviceIp(Context mContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString(KEY_DEVICE_IP, "");
    }

    /**
     * getBaseUrl returns "" until this has been called, so callers can test for the empty string
     * to see whether a base URL is set.
     */
    public static void setBaseUrl(Context mContext, String data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_BASE_URL, data);
        editor.apply();
    }

    public static String getBaseUrl(Context mContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString(KEY_BASE_URL, "");
    }

    public static void setAppUpdateInstallClicked(Context mContext, boolean data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_APP_UPDATE_INSTALL_CLICKED, data);
        editor.apply();
    }

    /**
     * Reads false when the flag has never been written.
     */
    public static boolean getAppUpdateInstallClicked(Context mContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean(KEY_APP_UPDATE_INSTALL_CLICKED, false);
    }

    /**
     * Stored as a long through putLong, so reads must go through the long getter.
     * getWrongPassLockDownTime returns 0 when nothing is stored.
     */
    public static void setWrongPassLockDownTime(Context mContext, long data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_WRONGPASS_LOCKDOWN_TIME, data);
        editor.apply();
    }

    public static long getWrongPassLockDownTime(Context mContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getLong(KEY_WRONGPASS_LOCKDOWN_TIME, 0);
    }

    /**
     * getWrongPassAttemptCount returns 0 until a count is stored. Any count must be read back as
     * an int.
     */
    public static void setWrongPassAttemptCount(Context mContext, int data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_WRONGPASS_ATTEMP_COUNT, data);
        editor.apply();
    }

    public static int getWrongPassAttemptCount(Context mContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getInt(KEY_WRONGPASS_ATTEMP_COUNT, 0);
    }

    public static void setOffOtherAppNotification(Context mContext, boolean data) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_OFF_OTHER_APP_NOTIFICATION, data);
        editor.apply();
    }

    /**
     * Reads false until setOffOtherAppNotification has stored a value.
     */
    public static boolean getOffOtherAppNotification(Context mContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean(KEY_OFF_OTHER_APP_NOTIFICATION, false);
    }
}
