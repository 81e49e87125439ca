/*
 * Builds the JSON strings for system messages between users: bind applications, bind invitations,
 * approval results, retrieval requests and volume control. Each builder checks its inputs and
 * returns null when they fail. On success it puts a systemMessageType value plus its own fields
 * into a fresh JSONObject, then logs and returns the serialised text. Most builders reject
 * negative user ids and any group id that ContactInfo.isGroupContact does not accept. A null
 * content becomes an empty string, so the content key is always present in the output.
 */
package com.dallavo.coapi.netscene.sync.json;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.ContactInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemJsonManager {

    private static final String TAG = "com.dallavo.coapi.ui.enter.JsonManager";

    /**
     * KEY: message type
     */
    public static final String MESSAGE_TYPE = "systemMessageType";

    /**
     * KEY: User IDs
     */
    public static final String FROM_USER_ID = "fromUserId";
    public static final String TO_USER_ID = "toUserId";
    public static final String TO_USERNAME = "toUserName";
    public static final String TOY_USER_ID = "toyUserId";
    public static final String GROUP_ID = "GroupId";

    public static final String RESULT = "result";
    public static final String CONTENT = "content";
    public static final String ICON_URL = "iconUrl";
    public static final String TOY_VERSION = "toyVersion";
    public static final String BIND_CODE = "BindCode";
    public static final String DID = "did";

    /**
     * Values stored under MESSAGE_TYPE. The approve_* values are also produced by prefixing
     * "approve_" to a suffix in createApproveResultMessage.
     */
    public static interface JsonMessageType {

        String TYPE_APPLY_BIND_TOY = "applyBindToy";
        String TYPE_INVITE_BIND_TOY = "inviteBindToy";
        String TYPE_APPROVE_APPLY = "approve_apply";
        String TYPE_APPROVE_INVITE = "approve_invite";

        String TYPE_RETRIEVE = "retrieve";

        String TYPE_TOY_UPDATE = "toy_update";

        String TYPE_BATTERY_NOTIFIER = "battery_notifier";

        String TYPE_SYSTEM_MESSAGE = "system_message";

        String TYPE_REPORT_LOG = "report_log";

        String TYPE_SYSTEM_NOTIFY = "system_notify";
    }

    //**************************************//
    //********** Application Part **********//
    //**************************************//

    public static String createApplyMessage(long fromUserId, long toUserId, long groupId, String content) {
        // Zero is accepted as a user id; only negative ids are rejected, together with any group
        // id that is not a group contact.
        if (0 > fromUserId || 0 > toUserId || !ContactInfo.isGroupContact(groupId)) {
            Log.e(TAG, "user id is invalid, fromUserId=" + fromUserId + ", toUserId=" + toUserId + ", groupId=" + groupId);
            return null;
        }
        // Replacing null keeps the content key in the output as "".
        if (Util.isNull(content)) {
            content = "";
        }
        JSONObject obj = new JSONObject();
        // If a put throws, the method still logs and returns this empty string rather than null.
        String json = "";
        try {
            obj.put(MESSAGE_TYPE, JsonMessageType.TYPE_APPLY_BIND_TOY);
            obj.put(FROM_USER_ID, fromUserId);
            obj.put(TO_USER_ID, toUserId);
            obj.put(GROUP_ID, groupId);
            obj.put(CONTENT, content);
            json = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "ApplyMessage: " + json);
        return json;
    }

    /**
     * The recipient is addressed by user name rather than id, so an empty name is rejected instead
     * of a negative id.
     */
    public static String createInviteMessage(long fromUserId, String toUserName, long groupId, String content) {
        if (0 > fromUserId || Util.isNullOrNil(toUserName) || !ContactInfo.isGroupContact(groupId)) {
            Log.e(TAG, "user id is invalid, fromUserId=" + fromUserId + ", toUserId=" + toUserName);
            return null;
        }
        if (Util.isNull(content)) {
            content = "";
        }
        JSONObject obj = new JSONObject();
        String json = "";
        try {
            obj.put(MESSAGE_TYPE, JsonMessageType.TYPE_INVITE_BIND_TOY);
            obj.put(FROM_USER_ID, fromUserId);
            obj.put(TO_USERNAME, toUserName);
            obj.put(GROUP_ID, groupId);
            obj.put(CONTENT, content);
            json = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "InviteMessage: " + json);
        return json;
    }

    /**
     * The message type is "approve_" plus approveType. For example, "apply" gives "approve_apply"
     * and "invite" gives "approve_invite", matching the constants in JsonMessageType.
     */
    public static String createApproveResultMessage(String approveType, long fromUserId, long toUserId, long groupId, boolean isApproved) {
        if (0 > fromUserId || 0 > toUserId || !ContactInfo.isGroupContact(groupId)) {
            Log.e(TAG, "user id is invalid, fromUserId=" + fromUserId + ", toUserId=" + toUserId + ", groupId=" + groupId);
            return null;
        }
        JSONObject obj = new JSONObject();
        String json = "";
        try {
            obj.put(MESSAGE_TYPE, "approve_" + approveType);
            obj.put(FROM_USER_ID, fromUserId);
            obj.put(TO_USER_ID, toUserId);
            obj.put(GROUP_ID, groupId);
            // The result is written as the string "agree" or "reject", not as a boolean.
            obj.put(RESULT, isApproved ? "agree" : "reject");
            json = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "ApproveResultMessage: " + json);
        return json;
    }

    //**************************************//
    //********** Retrieve Part **********//
    //**************************************//

    public static String createRetrieveMessage(long uid, String boundId, long boughtTimestamp, String boughtPlace, long lastUsageTime, String mobile, String content) {
        // Only boughtPlace and mobile are required; uid, boundId and both timestamps are written
        // without any check.
        if (Util.isNullOrNil(boughtPlace)
                || Util.isNullOrNil(mobile)) {
            return null;
        }
        if (Util.isNull(content)) {
            content = "";
        }
        JSONObject obj = new JSONObject();
        String json = "";
        try {
            obj.put(MESSAGE_TYPE, JsonMessageType.TYPE_RETRIEVE);
            // These keys are written as literals rather than shared constants, so readers must use
            // the same spellings.
            obj.put("userId", uid);
            obj.put(BIND_CODE, boundId);
            obj.put("boughtTime", boughtTimestamp);
            obj.put("boughtPlace", boughtPlace);
            obj.put("lastUsageTime", lastUsageTime);
            obj.put("mobile", mobile);
            obj.put(CONTENT, content);
            json = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "RetrieveMessage: " + json);
        return json;
    }
    
    //**************************************//
    //********** Device Control Part ********//
    //**************************************//
    public static String createVolumeControlMessage(long fromUserId, long toUserId, long groupId, int volume){
        // Uses the same id and group checks as the application builders and writes the volume
        // value unchanged, with no range check.
        if (0 > fromUserId || 0 > toUserId || !ContactInfo.isGroupContact(groupId)) {
            Log.e(TAG, "params is invalid, fromUserId=" + fromUserId + ", toUserId=" + toUserId + ", groupId=" + groupId);
            return null;
        }
        JSONObject obj = new JSONObject();
        // Unlike the other builders, this one starts from null, so a failed put returns null
        // rather than an empty string.
        String json = null;
        try {
            obj.put(MESSAGE_TYPE, "volume_control");
            obj.put(FROM_USER_ID, fromUserId);
            obj.put(TO_USER_ID, toUserId);
            obj.put(GROUP_ID, groupId);
            obj.put("volume", volume);
            json = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "createVolumeControlMessage: " + json);
        return json;
    }
}
