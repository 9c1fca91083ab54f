package com.z1911.flightscanner.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's unit and map type choices, under the keys and values that DrawerView saves. The
 * defaults are the buttons drawer_contet checks at first.
 */
public class Preferences {
    private static final String NAME = "flight_scanner_preferences";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getSpeedFilter(Context context) {
        return get(context).getString("EXTRA_SPEED_PREFERENCE_KEY", "EXTRA_SPEED_PREFERENCE_KMH");
    }

    public static String getAltitudeFilter(Context context) {
        return get(context).getString("EXTRA_ALTITUDE_PREFERENCE_KEY", "EXTRA_ALTITUDE_PREFERENCE_MT");
    }

    /**
     * 3 is satellite and 2 normal, as DrawerView saves them.
     */
    public static int getMapType(Context context) {
        return get(context).getInt("EXTRA_MAP_PREFERENCE_KEY", 3);
    }

    public static void saveFilter(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void saveFilter(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }
}
