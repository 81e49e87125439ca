/*
 * Persists account settings as rows of an id-keyed table whose type column holds a Type code and
 * whose value column holds the value as text, with byte arrays stored as Base64. Typed getters and
 * setters for each AccountConfigStorageId check their input and pass through getById and setById.
 * getById looks in an LRU cache of up to 100 raw TypeVal entries before querying, and resolveObj
 * turns the stored text back into an object on each read. setById reads the old value and drops
 * the cache entry, then deletes, skips or replaces the row, and calls doNotify with the id as a
 * string after each delete or successful replace. The bound-toy list is kept as one serialized
 * byte array that the toy methods read, edit and write back whole.
 */
package com.dallavo.coapi.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.LRUMap;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountConfig.BatteryStatus;
import com.dallavo.coapi.utils.ImageProcessingUtil;

import java.util.ArrayList;
import java.util.Iterator;

import junit.framework.Assert;

public class AccountConfigStorage extends MAutoStorage<AccountConfig> {
    private static final String TAG = "AccountConfigStorage";
    /**
     * Kept so getById and setById can run raw queries, replaces and deletes on the table.
     */
    private final ISQLiteDatabase mDB;
    public static final String TABLE = "AccountConfig";
    /**
     * Create statements derived from AccountConfig's table metadata for the table named by TABLE.
     */
    public static final String[] SQL_CREATE = new String[]{
        MAutoStorage.getCreateSQLs(AccountConfig.info, "AccountConfig")
    };
    /**
     * Maps a row id to its raw type code and text, not the resolved object, so each cache hit is
     * parsed again.
     */
    private final LRUMap<Integer, TypeVal> cachesConfig;

    public AccountConfigStorage(ISQLiteDatabase database) {
        super(database, AccountConfig.info, "AccountConfig", null);
        Log.d(TAG, "MessageInfoStorage create");
        // Holds up to 100 entries, so every one of the 15 defined ids fits at once.
        cachesConfig = new LRUMap<>(100);
        mDB = database;
    }

    /**
     * Values written to the id column; each typed accessor below reads and writes one of them.
     */
    public interface AccountConfigStorageId {

        int ID_USER_NAME = 0;
        int ID_MD5_PASSWORD = 1;
        int ID_SEX = 2;
        int SYNC_KEY = 3;
        int ID_NICK_NAME = 4;
        int ID_HEAD_IMG_BUFFER = 5;
        int ID_HDHEAD_IMG_URL = 6;
        int ID_PROVINCE = 7;
        int ID_CITY = 8;
        int ID_COUNTRY = 9;
        int ID_BIRTH_DATE = 10;
        int ID_BIND_MAIL = 11;
        int ID_BIND_PHONE = 12;
        int ID_BIND_TOYS = 13;
        int ID_SHOW_BATTERY_STATUS = 14;

    }

    /**
     * Codes written to the type column and read back by resolveInner; changing a value would make
     * existing rows decode as a different type.
     */
    private interface Type {
        static final int TYPE_EMPTY = -1;
        static final int TYPE_INT = 1;
        static final int TYPE_LONG = 2;
        static final int TYPE_STRING = 3;
        static final int TYPE_BOOLEAN = 4;
        static final int TYPE_FLOAT = 5;
        static final int TYPE_DOUBLE = 6;
        static final int TYPE_BYTE_ARRAY = 7;
    }

    /**
     * Column positions in the query result; getById relies on each row coming back as id, type,
     * value.
     */
    private interface ColumnIndex {
        final int INDEX_ID = 0;
        final int INDEX_TYPE = 1;
        final int INDEX_VALUE = 2;
    }

    /**
     * Returns the stored value, or -1 when there is no row or its text cannot be parsed.
     */
    public int getSexInt() {
        Integer result = (Integer) getById(AccountConfigStorageId.ID_SEX);
        if(Util.isNull(result)) {
            Log.w(TAG, "no sex field in account");
            return -1;
        }

        return result;
    }

    public boolean setSex(int aSex) {
        // Only 0 and 1 are accepted; anything else returns false without touching the table.
        if(aSex != 0 && aSex != 1) {
            Log.e(TAG, "error parameter: sex = %d", aSex);
            return false;
        }
        setById(AccountConfigStorageId.ID_SEX, aSex);
        return true;
    }

    /**
     * Defaults to an empty string when the row is missing; the other string getters follow the
     * same pattern.
     */
    public String getUserName() {
        return (String) getById(AccountConfigStorageId.ID_USER_NAME, "");
    }

    public boolean setUserName(String aUserName) {
        // Null or nil input is rejected, so these string setters cannot clear a field; the other
        // string setters share this check.
        if(Util.isNullOrNil(aUserName)) {
            Log.w(TAG, "error parameter, null or nil");
            return false;
        }

        setById(AccountConfigStorageId.ID_USER_NAME, aUserName);
        return true;
    }

    public String getNickName() {
        return (String) getById(AccountConfigStorageId.ID_NICK_NAME, "");
    }

    public boolean setNickName(String aNickName) {
        if(Util.isNullOrNil(aNickName)) {
            Log.w(TAG, "error parameter, null or nil");
            return false;
        }

        setById(AccountConfigStorageId.ID_NICK_NAME, aNickName);
        return true;
    }

    public String getCountry() {
        return (String) getById(AccountConfigStorageId.ID_COUNTRY, "");
    }

    public boolean setCountry(String aCountry) {
        if(Util.isNullOrNil(aCountry)) {
            Log.w(TAG, "error parameter, null or nil");
            return false;
        }

        setById(AccountConfigStorageId.ID_COUNTRY, aCountry);
        return true;
    }

    public String getProvince() {
        return (String) getById(AccountConfigStorageId.ID_PROVINCE, "");
    }

    public boolean setProvince(String aProvince) {
        if(Util.isNullOrNil(aProvince)) {
            Log.w(TAG, "error parameter, null or nil");
            return false;
        }

        setById(AccountConfigStorageId.ID_PROVINCE, aProvince);
        return true;
    }

    public String getCity() {
        return (String) getById(AccountConfigStorageId.ID_CITY, "");
    }

    public boolean setCity(String aCity) {
        if(Util.isNullOrNil(aCity)) {
            Log.w(TAG, "error parameter, null or nil");
            return false;
        }

        setById(AccountConfigStorageId.ID_CITY, aCity);
        return true;
    }

    public String getBindMail() {
        return (String) getById(AccountConfigStorageId.ID_BIND_MAIL, "");
    }

    public boolean setBindMail(String aBindMail) {
        if(Util.isNullOrNil(aBindMail)) {
            Log.w(TAG, "error parameter, null or nil");
            return false;
        }

        setById(AccountConfigStorageId.ID_BIND_MAIL, aBindMail);
        return true;
    }

    public String getBindPhone() {
        return (String) getById(AccountConfigStorageId.ID_BIND_PHONE, "");
    }

    public boolean setBindPhone(String aBindPhone) {
        if(Util.isNullOrNil(aBindPhone)) {
            Log.w(TAG, "error parameter, null or nil");
            return false;
        }

        setById(AccountConfigStorageId.ID_BIND_PHONE, aBindPhone);
        return true;
    }

    /**
     * Falls back to STATUS_HIDE, not STATUS_UNKNOW, when no row exists.
     */
    public int getShowBatteryStatusInt() {
        final Integer result = (Integer) getById(AccountConfigStorageId.ID_SHOW_BATTERY_STATUS);
        if(Util.isNull(result)) {
            Log.w(TAG, "no birthday in db");
            return BatteryStatus.STATUS_HIDE;
        }

        return result;
    }

    /**
     * Maps STATUS_SHOW to true and STATUS_HIDE to false; any other stored number, such as -1, also
     * yields false after a warning.
     */
    public boolean getShowBatteryStatusBool() {
        boolean showStatus = false;
        switch (getShowBatteryStatusInt()) {
            case BatteryStatus.STATUS_HIDE:
                showStatus = false;
                break;
            case BatteryStatus.STATUS_SHOW:
                showStatus = true;
                break;
            default:
                Log.w(TAG, "unknow show battery status");
                break;
        }

        return showStatus;
    }

    public boolean setShowBatteryStatus(int aStatus) {
        // STATUS_UNKNOW (-1) is rejected, so this method only ever stores 0 or 1.
        if( (aStatus != BatteryStatus.STATUS_SHOW) && (aStatus != BatteryStatus.STATUS_HIDE) ) {
            Log.e(TAG, "error parameter: status = %d", aStatus);
            return false;
        }

        setById(AccountConfigStorageId.ID_SHOW_BATTERY_STATUS, aStatus);
        return true;
    }

    /**
     * -1 means there is no stored birthday or its text could not be parsed.
     */
    public int getBirthday() {
        final Integer result = (Integer) getById(AccountConfigStorageId.ID_BIRTH_DATE);
        if(Util.isNull(result)) {
            Log.w(TAG, "no birthday in db");
            return -1;
        }

        return result;
    }

    public boolean setBirthday(int aBirthday) {
        // Any int is accepted, and true is returned even when setById skips the write or the
        // replace fails.
        setById(AccountConfigStorageId.ID_BIRTH_DATE, aBirthday);
        return true;
    }

    /**
     * The list is stored as one byte array produced by Util.object2bytes; returns null when the
     * row is missing, empty or cannot be deserialized, so callers must null-check.
     */
    public ArrayList<CcProtocal.BindToy> getBindToyList() {
        final byte[] buffer = (byte[]) getById(AccountConfigStorageId.ID_BIND_TOYS, new byte[0]);
        if(Util.isNullOrNil(buffer)) {
            Log.w(TAG, "no bind toys in db");
            return null;
        }

        final Object obj = Util.bytes2object(buffer);
        if(Util.isNull(obj)) {
            Log.e(TAG, "bytes2object failed!!!");
            return null;
        }

        // Unchecked cast: whatever object bytes2object produced is treated as a BindToy list.
        return (ArrayList<CcProtocal.BindToy>) obj;
    }

    public boolean setBindToyList(ArrayList<CcProtocal.BindToy> aToyList) {
        if(aToyList == null) {
            Log.e(TAG, "error parameter");
            return false;
        }

        // Serializes the whole list; setById then Base64-encodes these bytes before they reach the
        // table.
        final byte[] dataStream = Util.object2bytes(aToyList);
        if(Util.isNullOrNil(dataStream)) {
            Log.e(TAG, "object2bytes failed!!!");
            return false;
        }

        Log.i(TAG, "bindToy stream length = %d", dataStream.length);
        setById(AccountConfigStorageId.ID_BIND_TOYS, dataStream);
        return true;
    }

    /**
     * Upserts one toy keyed by getToyUserId and keeps its position. Example: ids [1, 2, 3] and a
     * new toy 2, so the old 2 is removed at index 1 and modIndex is 1, the list shrinks to [1, 3],
     * and the new toy is inserted at 1, giving [1, 2, 3].
     */
    public boolean setBindToy(CcProtocal.BindToy aToy) {
        if(Util.isNull(aToy)) {
            Log.e(TAG, "error parameter: aToy is null");
            return false;
        }

        final ArrayList<CcProtocal.BindToy> toyList = getBindToyList();
        // A missing or unreadable list starts a fresh one-item list instead of failing.
        if(Util.isNull(toyList)) {
            Log.i(TAG, "no toy list in db, create a new one");
            ArrayList<CcProtocal.BindToy> list = new ArrayList<>();
            list.add(aToy);
            return setBindToyList(list);
        }

        int index = 0;
        int modIndex = -1;
        final Iterator<CcProtocal.BindToy> iter = toyList.iterator();
        // Removes every entry with the same id but records only the first position; index counts
        // original positions, which for the first match equals its position in the shrunk list
        // because nothing was removed before it.
        while(iter.hasNext()) {
            final CcProtocal.BindToy toyObj = iter.next();
            if(toyObj.getToyUserId() == aToy.getToyUserId()) {
                Log.i(TAG, "update toy info, id = %d", toyObj.getToyUserId());
                iter.remove();
                if(modIndex < 0) {
                    modIndex = index;
                }
            }

            ++index;
        }

        // When the removed entry was last, modIndex equals the new size and the else branch
        // appends instead. Example: ids [1, 2, 3] and toy 3, so after removal the size is 2,
        // modIndex 2 is not below 2, and the toy is appended, still ending up last.
        if( (modIndex >= 0) && (modIndex < toyList.size()) ) {
            try {
                toyList.add(modIndex, aToy);
            } catch (IndexOutOfBoundsException e) {
                Log.e(TAG, "IndexOutOfBoundsException: " + e.getMessage());
                return false;
            }
        } else {
            if( !toyList.add(aToy)) {
                Log.e(TAG, "add toy to list failed!!!");
                return false;
            }
        }

        // Writes the entire list back; setById skips the write if the serialized text matches what
        // is already stored.
        return setBindToyList(toyList);
    }

    /**
     * -1 is rejected before the list is read.
     */
    public boolean delBindToy(long aToyId) {
        if(aToyId == -1) {
            return false;
        }

        final ArrayList<CcProtocal.BindToy> toyList = getBindToyList();
        if(Util.isNull(toyList)) {
            Log.i(TAG, "no toy list in db");
            return false;
        }

        /**
         * 从数据库中将对应玩具删除
         */
        final Iterator<CcProtocal.BindToy> iter = toyList.iterator();
        // Only the first matching toy is removed before the list is saved; returns false when no
        // toy has that id.
        while(iter.hasNext()) {
            final CcProtocal.BindToy toyObj = iter.next();
            if(toyObj.getToyUserId() == aToyId) {
                Log.i(TAG, "delete toy info from bindToyList, id = %d", toyObj.getToyUserId());
                iter.remove();
                return setBindToyList(toyList);
            }
        }

        return false;
    }

    /**
     * Adds a toy only if its id is absent; an existing toy is left untouched and false is
     * returned, whereas setBindToy would replace it.
     */
    public boolean setBindToyWhenModContact(CcProtocal.BindToy aToy) {
        if(Util.isNull(aToy)) {
            Log.e(TAG, "error parameter: aToy is null");
            return false;
        }

        final ArrayList<CcProtocal.BindToy> toyList = getBindToyList();
        if(Util.isNull(toyList)) {
            Log.i(TAG, "no toy list in db, create a new one");
            ArrayList<CcProtocal.BindToy> list = new ArrayList<>();
            list.add(aToy);
            return setBindToyList(list);
        }


        /**
         * 如果该玩具已经存在，则什么都不做
         */
        for(CcProtocal.BindToy toy: toyList) {
            if(toy.getToyUserId() == aToy.getToyUserId()) {
                Log.i(TAG, "repeat insert, just leave");
                return false;
            }
        }

        // setBindToy reads the list again and, because the id is absent, appends the toy.
        return setBindToy(aToy);
    }

    public Bitmap getSmallAvatar() {
        byte[] buffer = (byte[]) getById(AccountConfigStorageId.ID_HEAD_IMG_BUFFER, new byte[0]);
        if(Util.isNullOrNil(buffer)) {
            Log.w(TAG, "no small avatar in db");
            return null;
        }

        // Decoding is delegated to Util.decodeFromBuf; a null bitmap is logged but still returned.
        final Bitmap bitmap = Util.decodeFromBuf(buffer, 100, 100, 4);
        if(Util.isNull(bitmap)) {
            Log.e(TAG, "decode bitmap failded");
        }

        return bitmap;
    }

    /**
     * Raw stored bytes, or an empty array when there is no row; null comes back if the stored text
     * fails to decode.
     */
    public byte[] getSmalAvatarBytes() {
        return (byte[]) getById(AccountConfigStorageId.ID_HEAD_IMG_BUFFER, new byte[0]);
    }

    public Bitmap getRectHeadImage() {
        final byte[] data = (byte[])getById(AccountConfigStorageId.ID_HEAD_IMG_BUFFER, new byte[0]);
        if(Util.isNullOrNil(data)) {
            Log.w(TAG, "no head image in db");
            return null;
        }

        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Returns null when no image is stored or decoding fails.
     */
    public Bitmap getHeadImg()
    {

        final byte[] data = (byte[]) getById(AccountConfigStorageId.ID_HEAD_IMG_BUFFER, new byte[0]);
        if(Util.isNullOrNil(data)) {
            Log.w(TAG, "no head image in db");
            return null;
        }

        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if(Util.isNull(bitmap)) {
            Log.e(TAG, "decode img failed");
            return null;
        }

        return bitmap;
    }

    public boolean setHeadImg(Bitmap bitmap)
    {

        // A null result from bitmapToBytes reaches setById as null, which deletes the stored image
        // row if one exists; this method returns true in every case.
        final byte[] data = ImageProcessingUtil.bitmapToBytes(bitmap, false);
        if(Util.isNullOrNil(data)) {
            Log.d(TAG, "delete head image");
        } else {
            Log.d(TAG, "account img buf size=%d", data.length);
        }

        setById(AccountConfigStorageId.ID_HEAD_IMG_BUFFER, data);

        return true;
    }

    /**
     * Empty string when no URL row exists.
     */
    public String getHDHeadImgUrl()
    {

        return (String)getById(AccountConfigStorageId.ID_HDHEAD_IMG_URL, "");
    }

    public void setHDHeadImgUrl(String url)
    {

        if (Util.isNullOrNil(url)) {
            Log.d(TAG, "hd image url is null");
            return;
        }

    }

    /**
     * Returns null when the id has no row.
     */
    public Object getById(int id) {
        return getById(id, null);
    }
    public Object getById(int id, Object object) {
        // junit Assert throws AssertionFailedError when the condition is false, so a missing
        // database or cache fails at once.
        Assert.assertTrue("db is null", mDB != null);
        Assert.assertTrue("cachesConfig is null", cachesConfig != null);

        // A cache hit skips the query and parses the cached text again.
        TypeVal val = cachesConfig.getAndUptime(id);
        if (val != null) {
            return resolveObj(val.type, val.val);
        }

        // The id is an int, so concatenation yields a plain numeric filter; a null projection
        // requests all columns.
        Cursor cursor = mDB.query(TABLE,
                null,
                "id=" + id,
                null,
                null,
                null,
                null);
        // Only the first row is read and cached.
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            val = new TypeVal();
            val.type = cursor.getInt(ColumnIndex.INDEX_TYPE);
            val.val = cursor.getString(ColumnIndex.INDEX_VALUE);
            cachesConfig.update(id, val);
        }
        else
        {
            Log.w(TAG, "query id (%d) from db failed!!!", id);
            val = null;
        }
        // Closed on both branches before resolving, so the cursor never outlives this call.
        cursor.close();

        // The caller's default is returned only when no row exists; a row whose text fails to
        // parse resolves to null instead.
        if (val != null) {
            return resolveObj(val.type, val.val);
        } else {
            return object;
        }
    }

    /**
     * Compares by text form, so values of different types can match. Example: Integer 1 and Long 1
     * both become "1" and count as equal. A null on either side always counts as unequal.
     */
    private boolean isEqual(Object old, Object now) {
        if(Util.isNull(old) || Util.isNull(now)) {
            return false;
        }

        String oldString = ObjectToString(old);
        String newString = ObjectToString(now);

        if(Util.isNullOrNil(oldString) || Util.isNullOrNil(newString)) {
            Log.e(TAG, "cannot convert from object to string");
            return false;
        }

        return oldString.equals(newString);
    }

    /**
     * Produces the exact text stored in the value column; an unknown type gives an empty string,
     * which setById treats as a failed conversion.
     */
    private String ObjectToString(Object aObject) {
        if(Util.isNull(aObject)) {
            Log.e(TAG, "aObject is null!!!");
            return "";
        }

        String returnValue = "";

        switch (getInstanceof(aObject)) {
            case Type.TYPE_INT:
            case Type.TYPE_LONG:
            case Type.TYPE_FLOAT:
            case Type.TYPE_DOUBLE:
            case Type.TYPE_BOOLEAN:
                returnValue = aObject.toString();
                break;
            case Type.TYPE_STRING:
                returnValue = (String) aObject;
                break;
            case Type.TYPE_BYTE_ARRAY:
                // Byte arrays become Base64 text, decoded with the same DEFAULT flag in
                // resolveInner.
                returnValue = Base64.encodeToString((byte[]) aObject, Base64.DEFAULT);
                break;
            default:
                Log.e(TAG, "unkown type!!!");
                break;
        }

        return returnValue;
    }
    public void setById(int id, Object value) {
        Assert.assertTrue("db is null", mDB != null);
        Assert.assertTrue("cachesConfig is null", cachesConfig != null);
        // Reads the current value first, which may refill the cache, then drops the cache entry so
        // any later read reloads from the table.
        Object old = getById(id, null);
        cachesConfig.remove(id);

        // A null value means delete; listeners are notified only if a row existed.
        if (value == null)
        {
            if (old != null) {
                mDB.delete(TABLE, "id=" + id, null);
                doNotify(id + "");
            }

            return ;
        }

        /**
         * 如果新值和旧值相同，则不需要设置
         */
        if( isEqual(value, old) ) {
            Log.w(TAG, "the same value(%s),id(%d) no need to set again", old, id);
            return ;
        }

        final ContentValues values = new ContentValues();
        values.put("id", id);

        final int type = getInstanceof(value);
        // Unsupported types are dropped without writing; the cache entry has already been removed.
        if(type == Type.TYPE_EMPTY) {
            Log.e(TAG, "unknow value type");
            return ;
        }
        values.put("type", type);

        String returnValue = ObjectToString(value);
        // Text that Util.isNullOrNil rejects stops the write, so such values are never stored.
        if(Util.isNullOrNil(returnValue)) {
            Log.e(TAG, "cannot convert from object to string");
            return ;
        }
        values.put("value", returnValue);

        // replace writes the row for this id; a -1 result is treated as failure, and listeners are
        // notified only on success.
        if (-1 == mDB.replace(TABLE, "id", values))
        {
            Log.e(TAG, "replace failed!!!, id = %d", id);
        }
        else
        {
            doNotify(id + "");
        }
    }

    /**
     * Maps a value's class to its Type code in the order checked below; anything else, including
     * boxed types not listed such as Short, yields TYPE_EMPTY.
     */
    private int getInstanceof(Object aObject) {
        if (aObject instanceof Integer) {
            return Type.TYPE_INT;
        } else if (aObject instanceof Long) {
            return Type.TYPE_LONG;
        } else if (aObject instanceof String) {
            return Type.TYPE_STRING;
        } else if ((aObject instanceof Boolean)) {
            return Type.TYPE_BOOLEAN;
        } else if ((aObject instanceof Float)) {
            return Type.TYPE_FLOAT;
        } else if ((aObject instanceof Double)) {
            return Type.TYPE_DOUBLE;
        } else if ((aObject instanceof byte[])) {
            return Type.TYPE_BYTE_ARRAY;
        }

        Log.e(TAG, "unknown type = %s", aObject.getClass().toString());
        return Type.TYPE_EMPTY;
    }

    /**
     * Wraps resolveInner so a parse error, such as a NumberFormatException or invalid Base64 text,
     * yields null instead of throwing.
     */
    private Object resolveObj(int type, String value) {
        try {
            return resolveInner(type, value);
        } catch (Exception e) {
            Log.e(TAG, "%s", e.toString());
            return null;
        }
    }

    /**
     * Inverse of ObjectToString: parses the stored text by type code, and an unknown code returns
     * null. Each call creates a new object, so a cached byte array is decoded afresh on every
     * read.
     */
    private Object resolveInner(int type, String val) {
        Object object = null;
        switch (type) {
            case Type.TYPE_INT:
                object = Integer.valueOf(val);
                break;
            case Type.TYPE_LONG:
                object = Long.valueOf(val);
                break;
            case Type.TYPE_STRING:
                object = val;
                break;
            case Type.TYPE_BOOLEAN:
                object = Boolean.valueOf(val);
                break;
            case Type.TYPE_FLOAT:
                object = Float.valueOf(val);
                break;
            case Type.TYPE_DOUBLE:
                object = Double.valueOf(val);
                break;
            case Type.TYPE_BYTE_ARRAY:
                object = Base64.decode(val, Base64.DEFAULT);
                break;
            default:
                Log.e(TAG, "unknown type");
                break;
        }

        return object;
    }

    public void reset() {
    }

    /**
     * Cache entry holding the raw type code and value text read from the table; TYPE_EMPTY and
     * null are the values before a row is read.
     */
    static class TypeVal {
        public int type = Type.TYPE_EMPTY;
        public String val = null;
    }
}
