package cpt.com.util;

import android.util.Log;

import java.util.Map;

/**
 * Debug logging under one tag.
 */
public class LogUtil {

    private static final String TAG = "shop";

    public static void logDubug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Logs each entry of a request map; a null map is logged as "null".
     */
    public static void logMap(Map<String, Object> map) {
        if (map == null) {
            Log.d(TAG, "null");
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Log.d(TAG, entry.getKey() + " = " + entry.getValue());
        }
    }
}
