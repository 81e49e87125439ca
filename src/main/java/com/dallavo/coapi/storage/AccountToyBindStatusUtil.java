/*
 * Reads and writes profile data for toy contacts bound to the logged-in account: avatar, nickname,
 * sex, birthdate, battery level and the default toy. Most accessors come in pairs. One form
 * resolves the current toy through getCurrentBindToyContact, which prefers the id stored in the
 * account's local SharedPreferences and otherwise falls back to the first entry from
 * getAllBindToyContacts and persists it. The other form takes an explicit toy id. Profile fields
 * live on ContactInfo rows and are written back through the contact storage's update, while
 * battery levels and the default id live only in the per-account SharedPreferences file. The
 * avatar, nickname, sex and birthdate setters first check that account storage has a UIN set.
 */
package com.dallavo.coapi.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.oplog.OpLogUtil;
import com.dallavo.coapi.utils.ImageProcessingUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AccountToyBindStatusUtil {
    private static final String TAG = "storage.AccountToyBindStatusUtil";
    /**
     * Preference key holding the default toy's user id as a long; getDefaultBindToyId reads it and
     * setDefaultBindToyId writes it.
     */
    private static final String KEY_DEFAULT_TOY_USER_ID = "default_toy_id_long";
    /**
     * Preference key holding a Base64 string of a serialized HashMap from toy user id to battery
     * level.
     */
    private static final String KEY_TOY_BATTERY_MAP = "toy_battery_map";

    /**
     * Group contact from the account's contact storage; isAdmin reads its admin id.
     */
    public static ContactInfo getGroupContactInfo() {
        return CoCore.getAccountStorage().getContactStorage().getGroupContactInfo();
    }

    /**
     * Walks the group's semicolon-separated member ids in order and keeps those whose contact
     * exists and passes ContactInfo.isToyContact. Returns null, not an empty list, when the group
     * is null, has no members or has no toy member. A member id that is not a number makes
     * Long.valueOf throw NumberFormatException, which is not caught here, unlike in
     * getToyIdsInGroup.
     */
    public static List<ContactInfo> getToyListInGroup(ContactInfo aContactInfo) {
        if (aContactInfo == null) return null;

        String members = aContactInfo.getMembersId();
        if (Util.isNullOrNil(members)) {
            Log.e(TAG, "no members found");
            return null;
        }
        // split drops trailing empty strings, so a member string such as ";;" yields a zero-length
        // array and is reported as having no member.
        String[] strMember = members.split(";");
        if (strMember.length <= 0) {
            Log.e(TAG, "group(" + aContactInfo.field_userId + ") has no member");
            return null;
        }

        List<ContactInfo> list = null;

        for (String strUser : strMember) {
            ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(Long.valueOf(strUser));
            if (contactInfo != null && ContactInfo.isToyContact(contactInfo)) {
                list = list == null ? new ArrayList<ContactInfo>() : list;
                list.add(contactInfo);
            }
        }
        return list;
    }

    /**
     * Same member walk as getToyListInGroup, but stops at the first toy member and returns its
     * user id. -1 stands for no group, no members or no toy.
     */
    public static long getToyIdInGroup(ContactInfo aContactInfo) {
        if (aContactInfo == null) {
            return -1;
        }

        String members = aContactInfo.getMembersId();
        if (Util.isNullOrNil(members)) {
            Log.e(TAG, "no members found");
            return -1;
        }
        String[] strMember = members.split(";");
        if (strMember.length <= 0) {
            Log.e(TAG, "group(" + aContactInfo.field_userId + ") has no member");
            return -1;
        }

        for (String strUser : strMember) {
            ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(Long.valueOf(strUser));
            if (contactInfo != null && ContactInfo.isToyContact(contactInfo)) {
                return contactInfo.field_userId;
            }
        }
        return -1;
    }

    @Deprecated
    public static ContactInfo getBindToyContact() {
        return getCurrentBindToyContact();
    }

    /**
     * -1 when no current toy can be resolved.
     */
    public static long getBindToyToUserId() {
        ContactInfo contactInfo = getCurrentBindToyContact();
        return contactInfo != null ? contactInfo.field_userId : -1;
    }

    /**
     * Unlike getBindToySmallAvatar, returns the decoded avatar without rounded corners. Returns
     * null when the account has no UIN, no current toy exists, or the stored bytes are empty or
     * fail to decode.
     */
    public static Bitmap getRectToySmallAvatar() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }
        ContactInfo contactInfo = getCurrentBindToyContact();
        return getToySmallAvatarInContactInfo(contactInfo);
    }

    /**
     * Returns null for a null contact, empty bytes or a failed decode. It does no UIN check of its
     * own; getRectToySmallAvatar does that before calling it.
     */
    public static Bitmap getToySmallAvatarInContactInfo(ContactInfo contactInfo) {
        if (contactInfo == null) {
            return null;
        }

        byte[] avatar = contactInfo.field_headImgBuffer;
        if (Util.isNullOrNil(avatar)) {
            Log.w(TAG, "can not find toy small avatar in db");
            return null;
        }

        // Decodes the stored bytes on each call; no bitmap is cached in this class.
        Bitmap bitmap = Util.decodeFromBuf(avatar, 100, 100, 4);
        if (Util.isNull(bitmap)) {
            Log.e(TAG, "decodeFromBuf failed!!!");
            return null;
        }
        return bitmap;
    }

    /**
     * Same lookup and decode as getToySmallAvatarInContactInfo, followed by a rounded-corner pass
     * at the bitmap's own width and height.
     */
    public static Bitmap getBindToySmallAvatar() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (contactInfo == null) {
            return null;
        }

        byte[] avatar = contactInfo.field_headImgBuffer;
        if (Util.isNullOrNil(avatar)) {
            Log.w(TAG, "can not find toy small avatar in db");
            return null;
        }

        Bitmap bitmap = Util.decodeFromBuf(avatar, 100, 100, 4);
        if (Util.isNull(bitmap)) {
            Log.e(TAG, "decodeFromBuf failed!!!");
            return null;
        }

        // 绘制圆角边框
        Bitmap bitmapRounded = ImageProcessingUtil.getRoundedCornerBitmap(bitmap, 2.0F, bitmap.getWidth(), bitmap.getHeight(), true);
        // If the rounding step fails, the method returns null rather than the plain decoded
        // bitmap.
        if(bitmapRounded == null){
            Log.e(TAG, "BitmapRounded  failed");
            return null;
        }

        bitmap = bitmapRounded;
        return bitmap;
    }

    /**
     * Stores the bytes as given into the current toy's field_headImgBuffer. They are not decoded
     * or checked as an image here, so a bad image only shows up later as a decode failure in the
     * getters. The result is the contact storage's update result.
     */
    public static boolean setBindToySmallAvatar(byte[] aAvatar) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }

        if (Util.isNullOrNil(aAvatar)) {
            Log.e(TAG, "error parameter: aAvatar is null or nil");
            return false;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (Util.isNull(contactInfo)) {
            Log.e(TAG, "no bind toy is db");
            return false;
        }

        contactInfo.field_headImgBuffer = aAvatar;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    public static String getBindToyNickName() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (contactInfo == null) {
            return null;
        }

        return contactInfo.field_nickName;
    }

    /**
     * Same order of checks as setBindToySmallAvatar: UIN, non-empty argument, current toy, then
     * update.
     */
    public static boolean setBindToyNickName(String aNickName) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }

        if (Util.isNullOrNil(aNickName)) {
            Log.e(TAG, "error parameter: aNickName is null or nil");
            return false;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (Util.isNull(contactInfo)) {
            Log.e(TAG, "no bind toy is db");
            return false;
        }

        contactInfo.field_nickName = aNickName;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    /**
     * Returns -1 when there is no UIN or no current toy; otherwise returns the stored field_sex
     * unchanged.
     */
    public static int getBindToySex() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return -1;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (contactInfo == null) {
            return  -1;
        }

        return contactInfo.field_sex;
    }

    /**
     * Values are screened by ContactInfo.isSexValueValid, a stricter check than
     * setBindToySex(long, int), which only rejects negatives.
     */
    public static boolean setBindToySex(int aSex) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }

        if (!ContactInfo.isSexValueValid(aSex)) {
            Log.e(TAG, "invalid sex value, aSex = %d", aSex);
            return false;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (Util.isNull(contactInfo)) {
            Log.e(TAG, "no bind toy is db");
            return false;
        }

        contactInfo.field_sex = aSex;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    /**
     * Writes the given contact as-is, with no UIN or null check of its own.
     */
    public static boolean setBindToyContact(ContactInfo contactInfo) {
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    /**
     * Despite the name, returns field_birthdate, which getBindToyAgeWithDot reads as a yyyyMMdd
     * integer. 0 means no UIN, no current toy, or a stored value of 0.
     */
    public static int getBindToyAge() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return 0;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (contactInfo == null) {
            return  0;
        }


        return contactInfo.field_birthdate;
    }

    /**
     * Parses the birthdate as yyyyMMdd and hands that date and the current time to
     * Util.getAgeFillDot. For example, 20180315 becomes year 2018, month 2 (Calendar months are
     * zero-based) and day 15. Any value that is not exactly eight digits, such as the 0 returned
     * when no toy exists, yields an empty string.
     */
    public static String getBindToyAgeWithDot(int index) {
        int age = getBindToyAge();
        String str = "" + age;
        if (!Util.isNullOrNil(str) && str.length() == 8) {
            Calendar c = Calendar.getInstance();
            int year = Util.getInt(str.substring(0, 4), 0);
            int month = Util.getInt(str.substring(4, 6), 0);
            // Converts the 1-based month to Calendar's 0-based month; a parsed 0 is left as is.
            month = month > 0 ? month - 1 : month;
            int day = Util.getInt(str.substring(6,8), 0);
            c.set(year, month, day);
            return Util.getAgeFillDot(c, Calendar.getInstance());
        }
        return "";
    }

    /**
     * Returns false both when no current toy exists and when aAge equals the stored
     * field_birthdate, so false does not always mean an error. Only a changed value reaches
     * update.
     */
    public static boolean setBindToyAge(int aAge) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }

        ContactInfo contactInfo = getCurrentBindToyContact();
        if (Util.isNull(contactInfo) || contactInfo.field_birthdate == aAge) {
            Log.e(TAG, "no bind toy is db. or age is not change");
            return false;
        }

        contactInfo.field_birthdate = aAge;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    public static int getRelationShip(ContactInfo aToyContact) {
        if (Util.isNull(aToyContact)) {
            Log.e(TAG, "error parameter, aToyContact is null");
            return Relationship.INVALID;
        }

        if (!ContactInfo.isToyContact(aToyContact)) {
            Log.e(TAG, "the contact is not toy contact");
            return Relationship.INVALID;
        }

        Log.w(TAG, "this toy is not bind by account");
        return Relationship.INVALID;

    }

    public static int getRelationShip() {
        ContactInfo contactInfo = getCurrentBindToyContact();
        return getRelationShip(contactInfo);
    }

    /**
     * Rejects, in this order, a null contact, a non-toy contact and any relationship code that
     * isRelationShipValueValid refuses. Each case is logged and returns false.
     */
    public static boolean setRelationShip(ContactInfo aToyContact, int aRelatinoShip) {
        if (Util.isNull(aToyContact)) {
            Log.e(TAG, "error parameter, aToyContact is null");
            return false;
        }

        if (!ContactInfo.isToyContact(aToyContact)) {
            Log.e(TAG, "the contact is not toy contact");
            return false;
        }

        if (!isRelationShipValueValid(aRelatinoShip)) {
            Log.e(TAG, "invalid aRelatinoShip = %d", aRelatinoShip);
            return false;
        }

        List<CcProtocal.BindToy> bindToyList = null;
        if (Util.isNull(null) || bindToyList.size() == 0) {
            Log.w(TAG, "getBindToyList failed!!!");
            return false;
        }

        boolean find = false;
        for (CcProtocal.BindToy bindToy : bindToyList) {
            if (bindToy.getToyUserId() == aToyContact.field_userId) {
                find = true;
                int isAdmin = bindToy.getIsAdmin();
                CcProtocal.BindToy.Builder builder = CcProtocal.BindToy.newBuilder();
                builder.setRelationship(aRelatinoShip);
                builder.setIsAdmin(isAdmin);
                builder.setToyUserId(bindToy.getToyUserId());
                return true;
            }
        }

        if (!find) {
            Log.w(TAG, "this toy is not bind by account");
            return false;
        }
        return true;
    }

    public static boolean setRelationShip(int aRelatinoShip) {
        return setRelationShip(getCurrentBindToyContact(), aRelatinoShip);
    }

    /**
     * Compares the group contact's admin id with the account UIN; returns false when there is no
     * group contact.
     */
    public static boolean isAdmin(ContactInfo aToyContact) {
        ContactInfo contactInfo = getGroupContactInfo();
        if (contactInfo == null) {
            return false;
        }
        return contactInfo.getAdminId() == CoCore.getAccountStorage().getUIN() ? true : false;
    }

    /**
     * Editing is allowed only when isAdmin reports the account as the group's admin.
     */
    public static boolean checkCanEditToyInfo() {
        ContactInfo contactInfo = getCurrentBindToyContact();
        if (isAdmin(contactInfo)) {
            return true;
        }
        return false;
    }

    /**
     * Admin flag values written into CcProtocal.BindToy through setIsAdmin.
     */
    public interface Admin {
        int NOT_ADMIN = 0;
        int ADMIN = 1;
    }


    /**
     * Relationship codes. isRelationShipValueValid accepts FATHER through MATEGRANDMA and OTHER,
     * leaving out INVALID and the two deprecated codes.
     */
    public interface Relationship {
        int INVALID = 0;

        int FATHER = 1;
        int MOTHER = 2;
        int GRANDPA = 3;
        int GRANDMA = 4;
        int MATEGRANDPA = 5;
        int MATEGRANDMA = 6;
        @Deprecated
        int GRANNY = 7;
        @Deprecated
        int GRANDFATHER = 8;
        int OTHER = 9;
    }

    /**
     * Read-modify-write of the battery map: the stored Base64 string is decoded and deserialized
     * with Util.bytes2object, the toy's entry is put, and the whole map is serialized, re-encoded
     * and committed. Negative levels are clamped to 0, and no upper bound is applied. Returns the
     * commit result, or false for a null contact or null preferences.
     */
    public static boolean setToyBattery(ContactInfo aToyContact, int aBattery) {
        if (aToyContact == null) {
            return false;
        }

        if (aBattery < 0) {
            aBattery = 0;
        }

        // Per-account file from getAccountLocalConfigSPPath, so each account keeps its own battery
        // map and default toy id.
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return false;
        }

        HashMap<Long, Integer> map = null;
        String base64 = sharedPreferences.getString(KEY_TOY_BATTERY_MAP, "");
        if (Util.isNullOrNil(base64)) {
            map = new HashMap<Long, Integer>();
        } else {
            // If the stored string fails to decode or deserialize, a fresh map is started, so
            // entries for other toys are not carried into the rewritten value.
            try {
                map = (HashMap<Long, Integer>) Util.bytes2object(Base64.decode(base64, Base64.DEFAULT));
            } catch (Exception e) {
                Log.e(TAG, "base64 decode error!!!");
                map = new HashMap<Long, Integer>();
            }
        }
        if (map == null) {
            return false;
        }

        map.put(aToyContact.field_userId, aBattery);
        // commit writes synchronously and reports success, which becomes this method's result.
        return sharedPreferences.edit().putString(KEY_TOY_BATTERY_MAP, Base64.encodeToString(Util.object2bytes(map), Base64.DEFAULT)).commit();
    }

    public static boolean setToyBattery(int aBattery) {
        return setToyBattery(getCurrentBindToyContact(), aBattery);
    }

    /**
     * Returns 100 whenever a level is unknown: null contact, null preferences, no stored map, a
     * decode failure or no entry for this toy. For example, a stored map {42=37} gives 37 for user
     * id 42 and 100 for any other id.
     */
    public static int getToyBattery(ContactInfo aToyContact) {
        if (aToyContact == null) {
            Log.e(TAG, "can not get toy contact. set battery default to 100");
            return 100;
        }

        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return 100;
        }

        String base64 = sharedPreferences.getString(KEY_TOY_BATTERY_MAP, "");
        if (Util.isNullOrNil(base64)) {
            return 100;
        }

        try {
            HashMap<Long, Integer> map = (HashMap<Long, Integer>) Util.bytes2object(Base64.decode(base64, Base64.DEFAULT));
            if (map != null && map.containsKey(aToyContact.field_userId)) {
                return map.get(aToyContact.field_userId);
            } else {
                return 100;
            }
        } catch (Exception e) {
            Log.e(TAG, "base64 decode error!!!");
            return 100;
        }
    }

    public static int getToyBattery() {
        return getToyBattery(getCurrentBindToyContact());
    }

    /**
     * -1 means no UIN, null preferences or nothing stored yet. The value may name a toy whose
     * contact no longer exists; getCurrentBindToyId checks for that.
     */
    public static long getDefaultBindToyId() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            return -1;
        }
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            Log.e(TAG, "SharedPreferences is null");
            return -1;
        }
        return sharedPreferences.getLong(KEY_DEFAULT_TOY_USER_ID, -1);
    }

    /**
     * Unlike getDefaultBindToyId, does not check for a UIN before opening the per-account
     * preferences file.
     */
    public static boolean setDefaultBindToyId(long id) {
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            Log.e(TAG, "SharedPreferences is null");
            return false;
        }
        boolean result = sharedPreferences.edit().putLong(KEY_DEFAULT_TOY_USER_ID, id).commit();
        if (result) {
            Log.i(TAG, "setDefaultBindToyId success. id = " + id);
        } else {
            Log.e(TAG, "setDefaultBindToyId error. id = " + id);
        }
        return result;
    }

    /**
     * Resolves the id through getCurrentBindToyId and loads its contact. Returns null when no
     * valid id results or the contact is missing.
     */
    public static ContactInfo getCurrentBindToyContact() {
        long u = getCurrentBindToyId();
        if (!ContactInfo.isUserIdInvalid(u)) {
            ContactInfo ci = CoCore.getAccountStorage().getContactStorage().getContactByUserId(u);
            if (ci != null) {
                Log.d(TAG, "current bind toy info: id = " + ci.field_userId + ", nickname = " + ci.field_nickName);
                return ci;
            }
        }
        return null;
    }

    /**
     * A stored default id wins only if it passes isUserIdInvalid and its contact still exists.
     * Otherwise the first toy from getAllBindToyContacts becomes the default and is written back.
     * If writing it back fails, -1 is returned even though a toy was found, so callers see no
     * current toy.
     */
    public static long getCurrentBindToyId() {
        long currentToyID = getDefaultBindToyId();
        if (!ContactInfo.isUserIdInvalid(currentToyID) && !Util.isNull(CoCore.getAccountStorage().getContactStorage().getContactByUserId(currentToyID))) {
            return currentToyID;
        }
        List<ContactInfo> list = getAllBindToyContacts();
        if (list != null && list.size() != 0) {
            currentToyID = list.get(0).field_userId;
            if (setDefaultBindToyId(currentToyID)) {
                return currentToyID;
            }
        }
        return -1;
    }

    /**
     * Rejects only invalid ids; it does not check that the contact is a toy contact.
     */
    public static ContactInfo getBindToyContactById(long toyId) {
        if (ContactInfo.isUserIdInvalid(toyId)) {
            Log.e(TAG, "toyid invalid. toyid = " + toyId);
            return null;
        }
        return CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
    }

    /**
     * By-id counterpart of getRectToySmallAvatar; it passes toyId to the contact lookup without an
     * isUserIdInvalid check.
     */
    public static Bitmap getRectToySmallAvatarById(long toyId) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }
        ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
        if (contactInfo == null) {
            Log.w(TAG, "contact is not found. toyId = " + toyId);
            return null;
        }

        byte[] avatar = contactInfo.field_headImgBuffer;
        if (Util.isNullOrNil(avatar)) {
            Log.w(TAG, "can not find toy small avatar in db");
            return null;
        }

        Bitmap bitmap = Util.decodeFromBuf(avatar, 100, 100, 4);
        if (Util.isNull(bitmap)) {
            Log.e(TAG, "decodeFromBuf failed!!!");
            return null;
        }
        return bitmap;
    }

    /**
     * By-id counterpart of setBindToySmallAvatar(byte[]). An invalid id and empty bytes are
     * rejected together with a single log line.
     */
    public static boolean setBindToySmallAvatar(long toyId, byte[] aAvatar) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }
        if (ContactInfo.isUserIdInvalid(toyId) || Util.isNullOrNil(aAvatar)) {
            Log.e(TAG, "error parameter: aAvatar is null or nil, toyId = " + toyId);
            return false;
        }
        ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
        if (contactInfo == null) {
            Log.e(TAG, "toyContact is null. toyId = " + toyId);
            return false;
        }

        contactInfo.field_headImgBuffer = aAvatar;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    /**
     * Returns null for no UIN, an invalid id or a missing contact; otherwise returns
     * field_nickName.
     */
    public static String getBindToyNickNameById(long toyId) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }
        if (ContactInfo.isUserIdInvalid(toyId)) {
            Log.e(TAG, "invalid toy id: " + toyId);
            return null;
        }
        ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
        if (contactInfo == null) {
            Log.e(TAG, "toyContact is null. toyId = " + toyId);
            return null;
        }
        return contactInfo.field_nickName;
    }

    public static boolean setBindToyNickNameById(long toyId, String aNickName) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }

        if (ContactInfo.isUserIdInvalid(toyId) || Util.isNullOrNil(aNickName)) {
            Log.e(TAG, "error parameter: aNickName is null or nil, toyId = " + toyId);
            return false;
        }

        ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
        if (contactInfo == null) {
            Log.e(TAG, "toyContact is null. toyId = " + toyId);
            return false;
        }

        contactInfo.field_nickName = aNickName;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    /**
     * Unlike getBindToySex, does not check for a UIN. Returns -1 for an invalid id or a missing
     * contact.
     */
    public static int getBindToySexById(long toyId) {
        if (ContactInfo.isUserIdInvalid(toyId)) {
            Log.e(TAG, "error parameter: aNickName is null or nil, toyId = " + toyId);
            return -1;
        }
        ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
        if (contactInfo == null) {
            Log.e(TAG, "toyContact is null. toyId = " + toyId);
            return -1;
        }
        return contactInfo.field_sex;
    }

    /**
     * Only negative values are rejected here, so a non-negative value that
     * ContactInfo.isSexValueValid would refuse is still stored.
     */
    public static boolean setBindToySex(long toyId, int aSex) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }
        if (ContactInfo.isUserIdInvalid(toyId) || aSex < 0) {
            Log.e(TAG, "error parameter: aNickName is null or nil, toyId = " + toyId);
            return false;
        }
        ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
        if (contactInfo == null) {
            Log.e(TAG, "toyContact is null. toyId = " + toyId);
            return false;
        }
        contactInfo.field_sex = aSex;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    /**
     * Returns field_birthdate like getBindToyAge but without a UIN check. Returns 0 for an invalid
     * id or a missing contact.
     */
    public static int getBindToyAgeById(long toyId) {
        if (ContactInfo.isUserIdInvalid(toyId)) {
            Log.e(TAG, "error parameter: toyid is null or nil, toyId = " + toyId);
            return 0;
        }

        ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toyId);
        if (contactInfo == null) {
            Log.e(TAG, "toyContact is null. toyId = " + toyId);
            return 0;
        }
        return contactInfo.field_birthdate;
    }

    /**
     * Same yyyyMMdd parsing as getBindToyAgeWithDot; the int toyId widens to long for
     * getBindToyAgeById.
     */
    public static String getBindToyAgeWithDotById(int toyId, int index) {
        int age = getBindToyAgeById(toyId);
        String str = "" + age;
        if (!Util.isNullOrNil(str) && str.length() == 8) {
            Calendar c = Calendar.getInstance();
            int year = Util.getInt(str.substring(0, 4), 0);
            int month = Util.getInt(str.substring(4, 6), 0);
            month = month > 0 ? month - 1 : month;
            int day = Util.getInt(str.substring(6,8), 0);
            c.set(year, month, day);
            return Util.getAgeFillDot(c, Calendar.getInstance());
        }
        return "";
    }

    /**
     * As with setBindToyAge, false also covers an unchanged value. The contact comes from
     * getBindToyContactById, which rejects invalid ids first.
     */
    public static boolean setBindToyAgeById(long toyId, int aAge) {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return false;
        }
        ContactInfo contactInfo = getBindToyContactById(toyId);
        if (Util.isNull(contactInfo) || contactInfo.field_birthdate == aAge) {
            Log.e(TAG, "no bind toy is db. or age is not change");
            return false;
        }
        contactInfo.field_birthdate = aAge;
        return CoCore.getAccountStorage().getContactStorage().update(contactInfo);
    }

    public static int getRelationShipById(long toyId) {
        ContactInfo contactInfo = getBindToyContactById(toyId);
        return getRelationShip(contactInfo);
    }

    public static boolean setRelationShipById(long toyId, int aRelatinoShip) {
        ContactInfo contactInfo = getBindToyContactById(toyId);
        return setRelationShip(contactInfo, aRelatinoShip);
    }

    /**
     * Passes the contact to isAdmin, whose result depends on the group contact's admin id and the
     * account UIN.
     */
    public static boolean checkCanEditToyInfoById(long toyId) {
        ContactInfo ci = getBindToyContactById(toyId);
        if (isAdmin(ci)) {
            return true;
        }
        return false;
    }

    /**
     * A toy id with no contact yields false, since setToyBattery rejects a null contact.
     */
    public static boolean setToyBatteryById(long toyId, int aBattery) {
        ContactInfo ci = getBindToyContactById(toyId);
        return setToyBattery(ci, aBattery);
    }

    /**
     * A toy id with no contact reads as 100 through getToyBattery's default.
     */
    public static int getToyBatteryById(long toyId) {
        ContactInfo ci = getBindToyContactById(toyId);
        return getToyBattery(ci);
    }

    /**
     * Like getToyListInGroup but collects ids. A member entry that is not a number is logged and
     * skipped instead of ending the walk. Returns null rather than an empty list when no toy
     * member is found.
     */
    public static ArrayList<Long> getToyIdsInGroup(ContactInfo aContactInfo) {
        if (aContactInfo == null) return null;

        String members = aContactInfo.getMembersId();
        if (Util.isNullOrNil(members)) {
            Log.e(TAG, "no members found");
            return null;
        }
        String[] strMember = members.split(";");
        if (strMember.length <= 0) {
            Log.e(TAG, "group(" + aContactInfo.field_userId + ") has no member");
            return null;
        }

        ArrayList<Long> ids = null;

        for (String strUser : strMember) {
            try {
                Long userId = Long.valueOf(strUser);
                ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(userId);
                if (contactInfo != null && ContactInfo.isToyContact(contactInfo)) {
                    ids = ids == null ? new ArrayList<>() : ids;
                    ids.add(userId);
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "NumberFormatException: " + e.getMessage());
            }
        }
        return ids;
    }

    /**
     * Returns null at once when no UIN is set.
     */
    public static ArrayList<ContactInfo> getAllBindToyContacts() {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.e(TAG, "account is invalid");
            return null;
        }

        List<CcProtocal.BindToy> bindToyList = null;
        if (Util.isNull(null) || bindToyList.size() == 0) {
            Log.w(TAG, "no bind toy info in account");
            // fix owner bind toy list if not in account but in contact
            List<ContactInfo> contactInfos = CoCore.getAccountStorage().getContactStorage().getToyContact();
            if (!Util.isNull(contactInfos) && contactInfos.size() > 0) {
                Log.e(TAG, "find bind toy in contact db, try to fix account bind toy info");
                for (int i = 0; i < contactInfos.size(); i++) {
                    ContactInfo info = contactInfos.get(i);
                    if (ContactInfo.isToyContact(info)) {
                        // Only toy contacts whose field_relation equals 1 are handled in this
                        // pass.
                        if (1 == info.field_relation) {
                            Log.i(TAG, "save bind toy info into account, toy id = %d", info.field_userId);
                            CcProtocal.BindToy.Builder builder = CcProtocal.BindToy.newBuilder();
                            if (isAdmin(null)) {
                                builder.setIsAdmin(Admin.ADMIN);
                            } else {
                                builder.setIsAdmin(Admin.NOT_ADMIN);
                            }
                            builder.setToyUserId(Util.longToUInt32(info.field_userId));
                            builder.setRelationship(Relationship.INVALID);
                        }
                    }
                }
            } else {
                Log.w(TAG, "no toy info found");
            }
        }

        if (Util.isNull(null) || bindToyList.size() == 0) {
            Log.d(TAG, "no toy contact bound");
            return null;
        }

        ArrayList<ContactInfo> listToyInfo = null;

        Log.d(TAG, "bind toy count = %d", bindToyList.size());
        // Each bound toy id is looked up in contact storage. Ids whose contact is missing are
        // logged and left out, and the result is null rather than empty when none resolve.
        for (int i = 0; i < bindToyList.size(); i++) {
            ContactInfo toyInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(bindToyList.get(i).getToyUserId());
            if (Util.isNull(toyInfo)) {
                Log.e(TAG, "getContactByUserId failed!!!, user id = %d", bindToyList.get(i).getToyUserId());
            } else {
                listToyInfo = listToyInfo == null ? new ArrayList<ContactInfo>() : listToyInfo;
                listToyInfo.add(toyInfo);
            }
        }
        return listToyInfo;
    }

    /**
     * Returns the first bound toy whose profile is incomplete: birthdate zero or negative,
     * negative sex, or an empty nickname. Returns null when all are complete or no toys resolve.
     * The order follows getAllBindToyContacts.
     */
    public static ContactInfo getInfoUncompleteToyContact() {
        ArrayList<ContactInfo> temp = getAllBindToyContacts();
        if (temp == null) {
            return null;
        }

        Iterator<ContactInfo> it = temp.iterator();
        while (it != null && it.hasNext()) {
            ContactInfo info = it.next();
            // A toy with birthdate 20180315, sex 1 and an empty nickname is returned, because one
            // missing field is enough.
            if (info != null && (info.field_birthdate <= 0 || info.field_sex < 0 || Util.isNullOrNil(info.field_nickName))) {
                return info;
            }
        }
        return null;
    }

    public static boolean isRelationShipValueValid(int relationShip) {
        switch (relationShip) {
            case Relationship.FATHER:
            case Relationship.MOTHER:
            case Relationship.GRANDPA:
            case Relationship.GRANDMA:
            case Relationship.MATEGRANDPA:
            case Relationship.MATEGRANDMA:
            case Relationship.OTHER:
                return true;
            default:
                return false;
        }
    }

    /**
     * The Runnable builds an op log with OpLogUtil.generateModAccountOpLogInfo and passes it to
     * the op log service's dealWith. It is handed to CoCore's worker through execSyncTask.
     */
    public static void updateToyBindStatus() {
        // update account
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CoCore.getOpLogService().dealWith(OpLogUtil.generateModAccountOpLogInfo());
            }
        };
        CoCore.getWorker().execSyncTask(runnable);
    }
}
