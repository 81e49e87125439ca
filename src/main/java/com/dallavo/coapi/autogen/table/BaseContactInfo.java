/*
 * Maps a ContactInfo row to and from public fields. Three extra values, hdHeadImgUrl, membersId
 * and adminId, are packed into the lvbuffer blob. initAutoDBInfo describes the table, with
 * userName as a text primary key. convertFrom copies the cursor columns by name hash, then decodes
 * lvbuffer into the three values. convertTo first encodes those values back into lvbuffer, then
 * emits ContentValues for each column whose set flag is true. The three values must be written and
 * read in the same order.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;
import com.dallavo.coapi.extrasdk.tool.LVBuffer;

import java.lang.reflect.Field;

public abstract class BaseContactInfo extends IAutoDBItem {
    public static final String COL_BINDMAIL = "bindMail";
    public static final String COL_BINDPHONE = "bindPhone";
    public static final String COL_BIRTHDATE = "birthdate";
    public static final String COL_CITY = "city";
    public static final String COL_COUNTRY = "country";
    public static final String COL_HEADIMGBUFFER = "headImgBuffer";
    public static final String COL_LABELLIST = "labelList";
    public static final String COL_LVBUFFER = "lvbuffer";
    public static final String COL_NICKNAME = "nickName";
    public static final String COL_PROVINCE = "province";
    public static final String COL_RELATION = "relation";
    public static final String COL_SEX = "sex";
    public static final String COL_USERID = "userId";
    public static final String COL_USERNAME = "userName";
    public static final String[] INDEX_CREATE = new String[0];
    public static final String TABLE_NAME = "ContactInfo";
    private static final String TAG = "MicroMsg.SDK.BaseContactInfo";
    /**
     * These constants are matched against String.hashCode() of each cursor column name in
     * convertFrom. Renaming a column requires changing its constant.
     */
    private static final int bindMail_HASHCODE = 939276180;
    private static final int bindPhone_HASHCODE = -944224463;
    private static final int birthdate_HASHCODE = -1209078547;
    private static final int city_HASHCODE = 3053931;
    private static final int country_HASHCODE = 957831062;
    private static final int headImgBuffer_HASHCODE = 133097443;
    private static final int labelList_HASHCODE = -607974990;
    private static final int lvbuffer_HASHCODE = -486944182;
    private static final int nickName_HASHCODE = 69737614;
    private static final int province_HASHCODE = -987485392;
    private static final int relation_HASHCODE = -554436100;
    private static final int rowid_HASHCODE = 108705909;
    private static final int sex_HASHCODE = 113766;
    private static final int userId_HASHCODE = -836030906;
    private static final int userName_HASHCODE = -266666762;
    /**
     * adminId, hdHeadImgUrl and membersId have no column of their own. They live only inside
     * field_lvbuffer: parseBuff fills them and buildBuff writes them.
     */
    private long adminId;
    public String field_bindMail;
    public String field_bindPhone;
    public int field_birthdate;
    public String field_city;
    public String field_country;
    public byte[] field_headImgBuffer;
    public byte[] field_labelList;
    public byte[] field_lvbuffer;
    public String field_nickName;
    public String field_province;
    public int field_relation;
    public int field_sex;
    public long field_userId;
    public String field_userName;
    private String hdHeadImgUrl;
    private String membersId;
    /**
     * Flags that gate each column in convertTo. They start true, so by default every column is
     * written, unassigned ones as null or 0.
     */
    private boolean __hadSetbindMail = true;
    private boolean __hadSetbindPhone = true;
    private boolean __hadSetbirthdate = true;
    private boolean __hadSetcity = true;
    private boolean __hadSetcountry = true;
    private boolean __hadSetheadImgBuffer = true;
    private boolean __hadSetlabelList = true;
    private boolean __hadSetlvbuffer = true;
    private boolean __hadSetnickName = true;
    private boolean __hadSetprovince = true;
    private boolean __hadSetrelation = true;
    private boolean __hadSetsex = true;
    private boolean __hadSetuserId = true;
    private boolean __hadSetuserName = true;

    /**
     * Does nothing, so the fields and the three packed values keep their contents.
     */
    public void reset() {
    }

    /**
     * Each column gets a columns slot, a colsMap type and an sb clause. ", " goes between clauses
     * but not after the last one, giving " userName TEXT PRIMARY KEY ,  userId LONG, ... labelList
     * BLOB".
     */
    public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> cls) {
        IAutoDBItem.MAutoDBInfo mAutoDBInfo = new IAutoDBItem.MAutoDBInfo();
        mAutoDBInfo.fields = new Field[14];
        // Holds the fourteen schema columns plus rowid last. Later assignments reuse these
        // indices, so the order must stay aligned.
        mAutoDBInfo.columns = new String[]{"userName", "userId", "nickName", "province", "city", "country", "bindPhone", "bindMail", "sex", "birthdate", "headImgBuffer", "relation", "lvbuffer", "labelList", "rowid"};
        StringBuilder sb = new StringBuilder();
        mAutoDBInfo.columns[0] = "userName";
        mAutoDBInfo.colsMap.put("userName", "TEXT PRIMARY KEY ");
        sb.append(" userName TEXT PRIMARY KEY ");
        sb.append(", ");
        // Rows are keyed by the userName string, not by the numeric userId.
        mAutoDBInfo.primaryKey = "userName";
        mAutoDBInfo.columns[1] = "userId";
        mAutoDBInfo.colsMap.put("userId", "LONG");
        sb.append(" userId LONG");
        sb.append(", ");
        mAutoDBInfo.columns[2] = "nickName";
        mAutoDBInfo.colsMap.put("nickName", "TEXT");
        sb.append(" nickName TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[3] = "province";
        mAutoDBInfo.colsMap.put("province", "TEXT");
        sb.append(" province TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[4] = "city";
        mAutoDBInfo.colsMap.put("city", "TEXT");
        sb.append(" city TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[5] = "country";
        mAutoDBInfo.colsMap.put("country", "TEXT");
        sb.append(" country TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[6] = "bindPhone";
        mAutoDBInfo.colsMap.put("bindPhone", "TEXT");
        sb.append(" bindPhone TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[7] = "bindMail";
        mAutoDBInfo.colsMap.put("bindMail", "TEXT");
        sb.append(" bindMail TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[8] = "sex";
        mAutoDBInfo.colsMap.put("sex", "INTEGER");
        sb.append(" sex INTEGER");
        sb.append(", ");
        mAutoDBInfo.columns[9] = "birthdate";
        mAutoDBInfo.colsMap.put("birthdate", "INTEGER");
        sb.append(" birthdate INTEGER");
        sb.append(", ");
        mAutoDBInfo.columns[10] = "headImgBuffer";
        mAutoDBInfo.colsMap.put("headImgBuffer", "BLOB");
        sb.append(" headImgBuffer BLOB");
        sb.append(", ");
        mAutoDBInfo.columns[11] = "relation";
        // The default of 1 applies only when an insert leaves relation out. convertTo writes
        // relation whenever its flag is set, so a never-assigned field_relation goes out as 0.
        mAutoDBInfo.colsMap.put("relation", "INTEGER default '1' ");
        sb.append(" relation INTEGER default '1' ");
        sb.append(", ");
        mAutoDBInfo.columns[12] = "lvbuffer";
        mAutoDBInfo.colsMap.put("lvbuffer", "BLOB");
        sb.append(" lvbuffer BLOB");
        sb.append(", ");
        mAutoDBInfo.columns[13] = "labelList";
        mAutoDBInfo.colsMap.put("labelList", "BLOB");
        sb.append(" labelList BLOB");
        // rowid has no SQL clause or type entry; it names SQLite's implicit row id, which is read
        // into systemRowid.
        mAutoDBInfo.columns[14] = "rowid";
        mAutoDBInfo.sql = sb.toString();
        return mAutoDBInfo;
    }

    @Override
    public void convertFrom(Cursor cursor) {
        // Copies the cursor's current row. Fields for absent columns keep their values, and
        // unknown names are skipped.
        String[] columnNames = cursor.getColumnNames();
        if (columnNames != null) {
            int length = columnNames.length;
            for (int i = 0; i < length; i++) {
                int hashCode = columnNames[i].hashCode();
                if (userName_HASHCODE == hashCode) {
                    this.field_userName = cursor.getString(i);
                    // Only the primary-key flag is set again on read.
                    this.__hadSetuserName = true;
                } else if (userId_HASHCODE == hashCode) {
                    this.field_userId = cursor.getLong(i);
                } else if (nickName_HASHCODE == hashCode) {
                    this.field_nickName = cursor.getString(i);
                } else if (province_HASHCODE == hashCode) {
                    this.field_province = cursor.getString(i);
                } else if (city_HASHCODE == hashCode) {
                    this.field_city = cursor.getString(i);
                } else if (country_HASHCODE == hashCode) {
                    this.field_country = cursor.getString(i);
                } else if (bindPhone_HASHCODE == hashCode) {
                    this.field_bindPhone = cursor.getString(i);
                } else if (bindMail_HASHCODE == hashCode) {
                    this.field_bindMail = cursor.getString(i);
                } else if (sex_HASHCODE == hashCode) {
                    this.field_sex = cursor.getInt(i);
                } else if (birthdate_HASHCODE == hashCode) {
                    this.field_birthdate = cursor.getInt(i);
                } else if (headImgBuffer_HASHCODE == hashCode) {
                    this.field_headImgBuffer = cursor.getBlob(i);
                } else if (relation_HASHCODE == hashCode) {
                    this.field_relation = cursor.getInt(i);
                } else if (lvbuffer_HASHCODE == hashCode) {
                    // Stored raw here and decoded after the loop, so the position of this column
                    // in the cursor does not matter.
                    this.field_lvbuffer = cursor.getBlob(i);
                } else if (labelList_HASHCODE == hashCode) {
                    this.field_labelList = cursor.getBlob(i);
                } else if (rowid_HASHCODE == hashCode) {
                    this.systemRowid = cursor.getLong(i);
                }
            }
            // Runs only after all columns are read, so it sees this row's blob. If the cursor had
            // no lvbuffer column, it decodes whatever field_lvbuffer already held.
            parseBuff();
        }
    }

    public String getHdHeadImgUrl() {
        return this.hdHeadImgUrl;
    }

    /**
     * Each setter marks __hadSetlvbuffer, so the next convertTo rebuilds the blob with the new
     * value.
     */
    public void setHdHeadImgUrl(String str) {
        this.hdHeadImgUrl = str;
        this.__hadSetlvbuffer = true;
    }

    public String getMembersId() {
        return this.membersId;
    }

    public void setMembersId(String str) {
        this.membersId = str;
        this.__hadSetlvbuffer = true;
    }

    public long getAdminId() {
        return this.adminId;
    }

    public void setAdminId(long j) {
        this.adminId = j;
        this.__hadSetlvbuffer = true;
    }

    /**
     * A null or empty buffer changes nothing. If initParse returns a non-zero code, the code is
     * logged and the three values stay as they were. Each read is guarded by checkGetFinish: a
     * blob holding only one string fills hdHeadImgUrl and leaves membersId and adminId unchanged.
     * Exceptions are logged and swallowed.
     */
    private final void parseBuff() {
        try {
            if (this.field_lvbuffer != null && this.field_lvbuffer.length != 0) {
                LVBuffer lVBuffer = new LVBuffer();
                int initParse = lVBuffer.initParse(this.field_lvbuffer);
                if (initParse != 0) {
                    Log.e(TAG, "parse LVBuffer error:" + initParse);
                    return;
                }
                if (!lVBuffer.checkGetFinish()) {
                    this.hdHeadImgUrl = lVBuffer.getString();
                }
                if (!lVBuffer.checkGetFinish()) {
                    this.membersId = lVBuffer.getString();
                }
                if (!lVBuffer.checkGetFinish()) {
                    this.adminId = lVBuffer.getLong();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "get value failed");
            e.printStackTrace();
        }
    }

    /**
     * Writes all three values in the order parseBuff reads them. A new value must be added at the
     * end of both methods; a shorter blob still decodes its leading values because every read
     * checks checkGetFinish. On an exception, field_lvbuffer keeps its previous bytes and
     * convertTo carries on.
     */
    private final void buildBuff() {
        try {
            if (this.__hadSetlvbuffer) {
                LVBuffer lVBuffer = new LVBuffer();
                lVBuffer.initBuild();
                lVBuffer.putString(this.hdHeadImgUrl);
                lVBuffer.putString(this.membersId);
                lVBuffer.putLong(this.adminId);
                this.field_lvbuffer = lVBuffer.buildFinish();
            }
        } catch (Exception e) {
            Log.e(TAG, "get value failed, %s", e.getMessage());
        }
    }

    @Override
    public ContentValues convertTo() {
        // Must run before lvbuffer is put; otherwise values changed through the setters would be
        // written with the old bytes.
        buildBuff();
        ContentValues contentValues = new ContentValues();
        if (this.__hadSetuserName) {
            contentValues.put("userName", this.field_userName);
        }
        if (this.__hadSetuserId) {
            contentValues.put("userId", Long.valueOf(this.field_userId));
        }
        if (this.__hadSetnickName) {
            contentValues.put("nickName", this.field_nickName);
        }
        if (this.__hadSetprovince) {
            contentValues.put("province", this.field_province);
        }
        if (this.__hadSetcity) {
            contentValues.put("city", this.field_city);
        }
        if (this.__hadSetcountry) {
            contentValues.put("country", this.field_country);
        }
        if (this.__hadSetbindPhone) {
            contentValues.put("bindPhone", this.field_bindPhone);
        }
        if (this.__hadSetbindMail) {
            contentValues.put("bindMail", this.field_bindMail);
        }
        if (this.__hadSetsex) {
            contentValues.put("sex", Integer.valueOf(this.field_sex));
        }
        if (this.__hadSetbirthdate) {
            contentValues.put("birthdate", Integer.valueOf(this.field_birthdate));
        }
        if (this.__hadSetheadImgBuffer) {
            contentValues.put("headImgBuffer", this.field_headImgBuffer);
        }
        if (this.__hadSetrelation) {
            contentValues.put("relation", Integer.valueOf(this.field_relation));
        }
        // Follows the same flag the setters raise, so the rebuilt blob is written after any setter
        // call.
        if (this.__hadSetlvbuffer) {
            contentValues.put("lvbuffer", this.field_lvbuffer);
        }
        if (this.__hadSetlabelList) {
            contentValues.put("labelList", this.field_labelList);
        }
        // Written only when positive. An object whose systemRowid is 0 or negative leaves rowid
        // out.
        if (this.systemRowid > 0) {
            contentValues.put("rowid", Long.valueOf(this.systemRowid));
        }
        return contentValues;
    }
}
