/*
 * Builds and reads typed JSON push messages whose "type" field selects how each one is handled.
 * createLocalSystemMessage writes such a message by hand, and handleNext reads one back.
 * handleNext either queues an operation-message fetch and returns its id, routes local system
 * messages, or walks the "next" array. Each entry of that array goes through handleTypeJsonObj,
 * which compares the type case-insensitively against the TYPE_* values and calls the matching
 * handler. The String entry points parse their text with JSONTokener. A parse failure leaves a
 * null object, and the object-level handler then rejects it.
 */
package com.dallavo.coapi.netscene.sync.json;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netscene.NetSceneGetOpMsg;
import com.dallavo.coapi.plugin.umeng.statistics.UmengStatistics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Only static members are declared, so callers use the class directly and share no instance state.
 */
public class BemeJsonManager {
    /**
     * Key of the array of follow-up typed objects read by handleNextJsonArray.
     */
    private static final String NEXT = "next";

    /**
     * Key whose value selects the handler; the values below are compared ignoring case, so
     * "Dialog" and "dialog" both match.
     */
    public static final String TYPE = "type";
    public static final String TYPE_DIALOG = "dialog";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_OP_NOTIFICATION = "op_notification";
    public static final String TYPE_OPERATION = "operation";
    public static final String TYPE_OP_DIALOG = "opDialog";
    public static final String TYPE_LOCAL_SYSTEM_MESSAGE = "local_system_message";
    /**
     * Key read as an int by handleOperation to choose which statistics event to record.
     */
    public static final String TYPE_STATISTICSTYPE = "statisticsType";

    private static final String TAG = BemeJsonManager.class.getName();

    // 创建本地系统消息
    public static String createLocalSystemMessage(String title, String message, String action, String url, String md5, String identity, String classId, String exchangeId) {
        // Writes JSON by hand: the type pair comes first, then one quoted pair per non-empty
        // argument in a fixed order. JSONObject.quote escapes each value. For example, title "Hi"
        // with all other arguments empty gives {"type":"local_system_message", "title":"Hi"}.
        StringBuilder builder = new StringBuilder();
        builder.append("{\"" + TYPE + "\":\"" + TYPE_LOCAL_SYSTEM_MESSAGE + "\"");
        if (!Util.isNullOrNil(title)) {
            builder.append(", \"title\":" + JSONObject.quote(title));
        }
        if (!Util.isNullOrNil(message)) {
            builder.append(", \"message\":" + JSONObject.quote(message));
        }
        if (!Util.isNullOrNil(action)) {
            builder.append(", \"action\":" + JSONObject.quote(action));
        }
        if (!Util.isNullOrNil(url)) {
            builder.append(", \"url\":" + JSONObject.quote(url));
        }
        if (!Util.isNullOrNil(md5)) {
            builder.append(", \"md5\":" + JSONObject.quote(md5));
        }
        if(!Util.isNullOrNil(identity)){
            builder.append(", \"identity\":" + JSONObject.quote(identity));
        }
         if(!Util.isNullOrNil(classId)){
            builder.append(", \"classId\":" + JSONObject.quote(classId));
        }
         if(!Util.isNullOrNil(exchangeId)){
            builder.append(", \"exchangeId\":" + JSONObject.quote(exchangeId));
        }
        // The closing brace is appended unconditionally, so even with every argument empty the
        // result is a valid object holding only the type.
        builder.append("}");
        return builder.toString();
    }

    /**
     * Parses a string and dispatches it by its type; returns false for empty input, unparseable
     * text or an unknown type.
     */
    public static boolean handleTypeJsonStr(String jsonStr){
        if (Util.isNullOrNil(jsonStr)){
            Log.e(TAG, "json string is null or nil");
            return false;
        }
        JSONTokener jsonParser = new JSONTokener(jsonStr);
        JSONObject jsonObj = null;
        try {
            // If nextValue throws, jsonObj stays null; control falls through to handleTypeJsonObj,
            // which logs and returns false.
            jsonObj = (JSONObject) jsonParser.nextValue();
            if (Util.isNull(jsonObj)) {
                Log.e(TAG, "json obj is null");
                return false;
            }
        } catch (JSONException ex) {
            Log.e(TAG, "JSONException: " + ex.getMessage());
            ex.printStackTrace();
        }

        return handleTypeJsonObj(jsonObj);
    }

    /**
     * Requires a non-null object with a non-empty "type"; returns the matching handler's result,
     * or false when no type matches.
     */
    public static boolean handleTypeJsonObj(JSONObject jsonObj) {
        if (Util.isNull(jsonObj)) {
            Log.e(TAG, "parseJsonObj error. jsonObj is null");
            return false;
        }

        String type = jsonObj.optString(TYPE);
        if (Util.isNullOrNil(type)) {
            Log.e(TAG, "no type found");
            return false;
        }

        if (type.equalsIgnoreCase(TYPE_DIALOG)) {
            return handleDialogJsonObj(jsonObj);
        } else if(type.equalsIgnoreCase(TYPE_NOTIFICATION)) {
            return handleNotificationJsonObj(jsonObj);
        }else if(type.equalsIgnoreCase(TYPE_OP_NOTIFICATION)) {
			//判断是否app的top activity，是则直接丢弃op消息
	        if(Util.isTopApplication(COApplicationContext.getContext())) {
            	// Dropping the message while the app is in the foreground still reports true, so
            	// callers count it as handled.
            	return true;
            }
            return handleOpNotification(jsonObj);
        }else if(type.equalsIgnoreCase(TYPE_OPERATION)){
        	return handleOperation(jsonObj);
        }else if(type.equalsIgnoreCase(TYPE_OP_DIALOG)){
			return	handleOperationNotice(jsonObj);
        }

        // An unrecognised type falls through to false without any handler running.
        return false;
    }

    /**
     * Records a statistics event chosen by statisticsType: 1 records the songs tip and 2 the voice
     * tip. It returns true for any non-null object, including one with no statistics event.
     */
    public static boolean handleOperation(JSONObject jsonObj) {
        if (Util.isNull(jsonObj)) {
            Log.e(TAG, "handleNextAction error. jsonObj is null");
            return false;
        }

        // optInt yields 0 when the key is missing or not numeric, and 0 matches neither branch.
        int type = jsonObj.optInt(TYPE_STATISTICSTYPE);
        if(type == 1){
        	UmengStatistics.onEvent(COApplicationContext.getContext(),"tips_songs_count_ID");
        }else if(type == 2){
        	UmengStatistics.onEvent(COApplicationContext.getContext(),"tips_voice_count_ID");
        }
        return true;
    }

    /**
     * Returns the op id only when an operation-message fetch was queued successfully; every other
     * outcome, including successful local-message and "next" handling, returns null.
     */
    public static String handleNext(String jsonStr) {
        if (Util.isNullOrNil(jsonStr)) {
            Log.e(TAG, "json string is null or nil");
            return null;
        }

        JSONTokener jsonParser = new JSONTokener(jsonStr);
        JSONObject jsonObj = null;
        try {
            jsonObj = (JSONObject) jsonParser.nextValue();
        } catch (JSONException ex) {
            Log.e(TAG, "JSONException: " + ex.getMessage());
            ex.printStackTrace();
        }

        if (jsonObj == null) {
            Log.d(TAG, "json object is null");
            return null;
        }

        String type = jsonObj.optString(TYPE);
        if (Util.isNullOrNil(type)) {
            Log.e(TAG, "no type found");
            return null;
        }

        if (type.equalsIgnoreCase(TYPE_OP_NOTIFICATION)) {
            String opId = null;
            try {
                // Unlike optString, getString throws when "op_id" is absent, and that case returns
                // null at once.
                opId = jsonObj.getString("op_id");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            if (!Util.isNullOrNil(opId)) {
                NetSceneGetOpMsg msgOperation = new NetSceneGetOpMsg(opId);
                // A false result from the queue means the scene was not accepted, so no id is
                // returned.
                boolean ret = CoCore.getNetSceneQueue().doScene(msgOperation);
                if (ret) {
                    // Returns the id carried by the request object built from opId.
                    return msgOperation.getReq().getOpId();
                } else {
                    Log.e(TAG, "do NetSceneGetOpMsg error. id = " + opId);
                }
            }
        } // 本地系统消息
        else if (type.equalsIgnoreCase(TYPE_LOCAL_SYSTEM_MESSAGE)) {
            jumpSystemMessageListUI();
        } else {
            // Any other type, known or not, is treated as a container and only its "next" array is
            // processed.
            handleNextJsonArray(jsonObj);
        }

        return null;
    }

    private static void jumpSystemMessageListUI() {
        if (COApplicationContext.getCurActivityContext() == null) {
            Log.e(TAG, "jumpSystemMessageListUI fail. context = null");
            return;
        }
    }

    /**
     * Same parsing as handleTypeJsonStr, but it processes the "next" array instead of dispatching
     * on the top-level type.
     */
    public static boolean handleNextJsonStr(String jsonStr) {
        if (Util.isNullOrNil(jsonStr)) {
            Log.e(TAG, "json string is null or nil");
            return false;
        }
        JSONTokener jsonParser = new JSONTokener(jsonStr);
        JSONObject jsonObj = null;
        try {
            jsonObj = (JSONObject) jsonParser.nextValue();
            if (Util.isNull(jsonObj)) {
                Log.e(TAG, "json obj is null");
                return false;
            }
        } catch (JSONException ex) {
            Log.e(TAG, "JSONException: " + ex.getMessage());
            ex.printStackTrace();
        }
        return handleNextJsonArray(jsonObj);
    }

    /**
     * Dispatches each object in the "next" array. It returns false only when the object or the
     * array is missing.
     */
    public static boolean handleNextJsonArray(JSONObject jsonObj) {
        if (Util.isNull(jsonObj)) {
            Log.e(TAG, "handleNextAction error. jsonObj is null");
            return false;
        }
        JSONArray jsonArray = jsonObj.optJSONArray(NEXT);
        if (Util.isNull(jsonArray)) {
            Log.e(TAG, "next JsonArray is not found");
            return false;
        }

        final int size = jsonArray.length();
        Log.d(TAG, "next JsonArray size = " + size);
        for (int i = 0; i < size; ++i) {
            // Entries that are not JSON objects come back as null and are skipped rather than
            // stopping the loop.
            JSONObject obj = jsonArray.optJSONObject(i);
            if (Util.isNull(obj)) {
                Log.e(TAG, "obj is null");
                continue;
            }
            // Each entry's result is discarded, so one failed entry neither stops the rest nor
            // changes the returned true.
            handleTypeJsonObj(obj);
        }
        return true;
    }

    private static boolean handleDialogJsonObj(JSONObject obj) {
        return true;
    }

    private static boolean handleNotificationJsonObj(JSONObject obj) {
        return false;
    }

    private static boolean handleOpNotification(JSONObject obj) {
        return false;
    }

    private static boolean handleOperationNotice(JSONObject obj) {
        return true;
    }
}
