package cpt.com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored user data, kept in one SharedPreferences file.
 */
public class AppDataUtils {

    private static final String PREFS_NAME = "shop_data";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent, so callers can compare without a null check.
     */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    /**
     * 清除所有保存的数据
     */
    public static void destroyPrefs(Context context) {
        getPrefs(context).edit().clear().apply();
    }
}
