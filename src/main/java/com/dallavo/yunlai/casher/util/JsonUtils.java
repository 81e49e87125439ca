/*
 * Wrappers around org.json lookups that catch JSONException, print it and return a fallback
 * instead of throwing: null for objects and arrays, 0 for numbers, "" for strings and an empty
 * list for parseJsonArray. Methods taking a String parse the whole text again on every call, while
 * those taking a JSONObject or JSONArray read an already parsed value. Because of these fallbacks,
 * callers cannot tell a missing or mistyped key from a real 0 or empty string.
 */
package com.dallavo.yunlai.casher.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Returns null when the text is not a valid JSON object.
     */
    public static JSONObject newJsonObject(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Null both when the text fails to parse and when the key is missing or does not hold an
     * object.
     */
    public static JSONObject getJsonObj(String json, String key) {
        JSONObject obj = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            obj = jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * jsonObject must be non-null; only JSONException is caught.
     */
    public static JSONObject getJsonObj2(JSONObject jsonObject, String key) {
        JSONObject obj = null;
        try {
            obj = jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Also true for a key mapped to JSON null.
     */
    public static boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject.has(key);
    }

    // json串转double类型的值
    public static double getJsonDouble(String json, String key) {
        double ret = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getDouble coerces numeric strings, so "12.5" gives 12.5; a non-numeric value gives
            // 0.
            ret = jsonObject.getDouble(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static double getJsonDouble2(JSONObject jsonObject, String key) {
        double ret = 0;
        try {
            ret = jsonObject.getDouble(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int getJsonInt(JSONObject jsonObject, String key) {
        int ret = 0;
        try {
            // getInt truncates a fractional number, so 3.9 gives 3.
            ret = jsonObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    // json串转String类型的值
    public static String getJsonString(String json, String key) {
        String ret = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString turns non-string values into text, so 5 gives "5".
            ret = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getJsonString2(JSONObject jsonObject, String key) {
        String ret = "";
        try {
            ret = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    // json串转JSONArray类型的值
    public static JSONArray getJsonArray(JSONObject jsonObject, String key) {
        JSONArray jarray = null;
        try {
            // Null when the key is missing or does not hold an array.
            jarray = jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jarray;
    }

    // JSONArray中的json
    public static JSONObject getJsonArrayItem2(JSONArray arr, int index) {
        JSONObject jo = null;
        try {
            // An out-of-range index or an element that is not an object also yields null.
            jo = arr.getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    // JSONArray中的json
    public static String getJsonArrayItem(JSONArray arr, int index,
                                          String key) {
        String ret = "";
        try {
            JSONObject jo = arr.getJSONObject(index);
            ret = jo.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    // 解析json数组串返回String对象的ArrayList
    public static ArrayList<String> parseJsonArray(String json, String key) {
        ArrayList<String> arrlist = new ArrayList<String>();
        JSONArray jarray = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            jarray = jsonObject.getJSONArray(key);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // A parse failure gives an empty list rather than null.
        if (jarray == null) {
            return arrlist;
        }
        for (int i = 0; i < jarray.length(); i++) {
            try {
                // Elements that cannot be read as strings are skipped, so the list may be shorter
                // than the array.
                arrlist.add(jarray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arrlist;
    }
}
