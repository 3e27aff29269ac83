/*
 * Keeps the SIM-only choice as one boolean in the default shared preferences, which reads false
 * until it is set. The write goes through apply, so it is queued rather than awaited.
 */
package com.tortavio.contactstoexcel.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPrefUtils {
    public static final String SIM_ONLY = "sim_only";

    public static void setSimOnly(boolean simOnly, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(SIM_ONLY, simOnly).apply();
    }

    public static boolean getSimOnly(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SIM_ONLY, false);
    }
}
