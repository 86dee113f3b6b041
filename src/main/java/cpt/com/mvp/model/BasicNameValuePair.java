/*
 * Static helpers for request parameters, including a timestamp builder and a signature computed
 * over the parameters sorted by key.
 */
package cpt.com.mvp.model;

import android.content.Context;

import com.google.gson.Gson;

import cpt.com.util.MD5Utils;

import java.util.HashMap;
import java.util.TreeMap;

public final class BasicNameValuePair {


    public static HashMap<String, Object> getFieldMap(Context context) {
        HashMap<String, Object> map = new HashMap<String, Object>();

        return map;
    }

    public static String getHeadMap(Context context, HashMap<String, Object> map) {
        return null;
    }


    public static HashMap<String, Object> toNetMap(Context context, HashMap<String, Object> httpUtilParams) {
        return new HashMap<String, Object>();
    }


    //获取时间戳
    public static String getTime(long beginTime) {
        long time = System.currentTimeMillis();
        // Java evaluates left to right, so the longs are added before the string is appended; for
        // example, a beginTime of 500 at a clock of 1000 gives "1500".
        return time + beginTime + "";
    }

    //获取签名
    public static String getClientSign(HashMap<String, Object> mapParams, String hmacKey, long timeLong) {

        // The TreeMap sorts the keys, so the JSON, and therefore the signature, does not depend on
        // HashMap iteration order.
        TreeMap<String, Object> treeMap = new TreeMap<String, Object>(mapParams);

        Gson gson = new Gson();
        String json = gson.toJson(treeMap);

        // The key and the time are appended to the JSON before it is hashed, so the client and the
        // server must use the same key and time to get a matching signature.
        json += (hmacKey + timeLong);

        return MD5Utils.MD5Encode(json);
    }


}
