package cpt.com.util;

import org.json.JSONException;
import org.json.JSONObject;

import cpt.com.mvp.base.Header;

/**
 * Reads fields from JSON text with org.json. The getters never throw: a missing key, a JSON null
 * or input that is not an object gives "" or 0.
 */
public class JsonUtil {

    /**
     * Reads the envelope of a response. code and message come back as text whether the server
     * sends them as numbers or strings; data is the whole body. A missing code stays null.
     *
     * @throws JSONException when the body is not a JSON object
     */
    public static Header getReturnCode(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Header header = new Header();
        header.code = object.isNull("code") ? null : String.valueOf(object.get("code"));
        header.message = object.isNull("message") ? "" : String.valueOf(object.get("message"));
        header.data = json;
        return header;
    }

    /**
     * Objects and arrays come back as their JSON text, other values as plain text.
     */
    public static String getStringData(String json, String key) {
        Object value = getValue(json, key);
        return value == null ? "" : value.toString();
    }

    public static int getIntData(String json, String key) {
        JSONObject object = getObject(json);
        return object == null ? 0 : object.optInt(key, 0);
    }

    public static double getDoubleData(String json, String key) {
        JSONObject object = getObject(json);
        return object == null ? 0 : object.optDouble(key, 0);
    }

    public static long getLongData(String json, String key) {
        JSONObject object = getObject(json);
        return object == null ? 0 : object.optLong(key, 0);
    }

    private static Object getValue(String json, String key) {
        JSONObject object = getObject(json);
        if (object == null || key == null || object.isNull(key)) {
            return null;
        }
        return object.opt(key);
    }

    private static JSONObject getObject(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
