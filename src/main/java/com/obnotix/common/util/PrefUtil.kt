package com.obnotix.common.util

import android.content.Context
import android.preference.PreferenceManager

object PrefUtil {

    /**
     * Utility to Set/Get sharedPreferences based on some global level preferences for the app.
     */
    //------------ String ------------

    /**
     * @param context application context
     * @param pref App global preference
     * @param def App preference default value
     *
     * @return preference string value
     */
    fun getPreference(context: Context, pref: String, def: String): String? {
        // All getters and setters share the app's default SharedPreferences file, so a key means
        // the same value across every overload.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(pref, def)
    }

    /**
     * @param context application context
     * @param pref App global preference to be set.
     * @param def App preference default value to be set.
     */
    fun setPreference(context: Context, pref: String, def: String) {
        // The overload is chosen by the type of def; reading a key with a getter of another type
        // than the one used to store it throws ClassCastException.
        val e = PreferenceManager.getDefaultSharedPreferences(context).edit()
        e.putString(pref, def)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        e.apply()
    }

    //------------ Boolean ------------

    /**
     * @param context application context
     * @param pref App global preference
     * @param def App preference default value
     *
     * @return preference boolean value
     */
    fun getPreference(context: Context, pref: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(pref, def)
    }

    /**
     * @param context application context
     * @param pref App global preference to be set.
     * @param def App preference default value to be set.
     */
    fun setPreference(context: Context, pref: String, def: Boolean) {
        // Here def is the value stored, not a fallback.
        val e = PreferenceManager.getDefaultSharedPreferences(context).edit()
        e.putBoolean(pref, def)
        e.apply()
    }

    //------------ Integer ------------

    /**
     * @param context application context
     * @param pref App global preference
     * @param def App preference default value
     *
     * @return preference int value
     */
    fun getPreference(context: Context, pref: String, def: Int): Int {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(pref, def)
    }

    /**
     * @param context application context
     * @param pref App global preference to be set.
     * @param def App preference default value to be set.
     */
    fun setPreference(context: Context, pref: String, def: Int) {
        val e = PreferenceManager.getDefaultSharedPreferences(context).edit()
        e.putInt(pref, def)
        e.apply()
    }

    //------------ Long ------------

    /**
     * @param context application context
     * @param pref App global preference
     * @param def App preference default value
     *
     * @return preference long value
     */
    fun getPreference(context: Context, pref: String, def: Long): Long {
        // Falls back to def when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(pref, def)
    }

    /**
     * @param context application context
     * @param pref App global preference to be set.
     * @param def App preference default value to be set.
     */
    fun setPreference(context: Context, pref: String, def: Long) {
        val e = PreferenceManager.getDefaultSharedPreferences(context).edit()
        e.putLong(pref, def)
        e.apply()
    }

}
