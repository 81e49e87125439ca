/*
 * Maps one gift-exchange record between an Android database row and public fields, for use by the
 * IAutoDBItem storage layer. initAutoDBInfo describes the table once: column order, per-column
 * types, the primary key and a column-definition SQL fragment. convertFrom fills the fields from a
 * Cursor by matching column names, and convertTo turns the fields back into ContentValues for
 * writing. The __hadSet flags decide which fields convertTo writes, and the inherited systemRowid
 * carries the row id both ways.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseExchangePresentInfo extends IAutoDBItem {

    /**
     * Column names, each equal to its field name without the field_ prefix; convertTo and
     * initAutoDBInfo repeat some of them as literals, so a rename must change every copy.
     */
    public static final String COL_BIGIMGURL = "bigImgUrl";
    public static final String COL_DATE = "date";
    public static final String COL_DETAIL = "detail";
    public static final String COL_EXCHANGEID = "exchangeId";
    public static final String COL_EXCHANGESTATUS = "exchangeStatus";
    public static final String COL_PHONE = "phone";
    public static final String COL_POSTCODE = "postcode";
    public static final String COL_PRESENTDESC = "presentDesc";
    public static final String COL_PRESENTID = "presentId";
    public static final String COL_PRESENTNAME = "presentName";
    public static final String COL_PRESENTSTATUS = "presentStatus";
    public static final String COL_PROVINCE = "province";
    public static final String COL_RECEIVER = "receiver";
    public static final String COL_SCORE = "score";
    public static final String COL_THUMBNAILURL = "thumbnailUrl";
    public static final String TABLE_NAME = "ExchangePresentInfo";

    /**
     * Empty, so no index creation statements go with this table.
     */
    public static final String[] INDEX_CREATE = new String[0];
    private static final String TAG = "MicroMsg.SDK.BaseExchangePresentInfo";
    /**
     * Hashes are computed once here so that convertFrom compares one int per cursor column instead
     * of strings. rowid has a hash but no COL_ constant, because it is the system row id rather
     * than a declared column.
     */
    private static final int bigImgUrl_HASHCODE = "bigImgUrl".hashCode();
    private static final int date_HASHCODE = "date".hashCode();
    private static final int detail_HASHCODE = "detail".hashCode();
    private static final int exchangeId_HASHCODE = "exchangeId".hashCode();
    private static final int exchangeStatus_HASHCODE = "exchangeStatus".hashCode();
    private static final int phone_HASHCODE = "phone".hashCode();
    private static final int postcode_HASHCODE = "postcode".hashCode();
    private static final int presentDesc_HASHCODE = "presentDesc".hashCode();
    private static final int presentId_HASHCODE = "presentId".hashCode();
    private static final int presentName_HASHCODE = "presentName".hashCode();
    private static final int presentStatus_HASHCODE = "presentStatus".hashCode();
    private static final int province_HASHCODE = "province".hashCode();
    private static final int receiver_HASHCODE = "receiver".hashCode();
    private static final int rowid_HASHCODE = "rowid".hashCode();
    private static final int score_HASHCODE = "score".hashCode();
    private static final int thumbnailUrl_HASHCODE = "thumbnailUrl".hashCode();
    /**
     * Every flag starts true and nothing in this class sets one to false, so convertTo writes all
     * fifteen columns, including default 0 or null values never assigned.
     */
    private boolean __hadSetbigImgUrl = true;
    private boolean __hadSetdate = true;
    private boolean __hadSetdetail = true;
    private boolean __hadSetexchangeId = true;
    private boolean __hadSetexchangeStatus = true;
    private boolean __hadSetphone = true;
    private boolean __hadSetpostcode = true;
    private boolean __hadSetpresentDesc = true;
    private boolean __hadSetpresentId = true;
    private boolean __hadSetpresentName = true;
    private boolean __hadSetpresentStatus = true;
    private boolean __hadSetprovince = true;
    private boolean __hadSetreceiver = true;
    private boolean __hadSetscore = true;
    private boolean __hadSetthumbnailUrl = true;
    public String field_bigImgUrl;
    public String field_date;
    public String field_detail;
    public long field_exchangeId;
    public long field_exchangeStatus;
    public String field_phone;
    public String field_postcode;
    public String field_presentDesc;
    public long field_presentId;
    public String field_presentName;
    public long field_presentStatus;
    public String field_province;
    public String field_receiver;
    public long field_score;
    public String field_thumbnailUrl;

    /**
     * Builds the table description in one fixed order with exchangeId first. columns gets 16
     * entries: the 15 declared columns plus "rowid" last. colsMap and the SQL fragment cover only
     * the 15 declared ones. The cls argument is not read here.
     */
    public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> cls) {
        IAutoDBItem.MAutoDBInfo mAutoDBInfo = new IAutoDBItem.MAutoDBInfo();
        mAutoDBInfo.fields = new Field[15];
        mAutoDBInfo.columns = new String[16];
        StringBuilder stringBuilder = new StringBuilder();
        mAutoDBInfo.columns[0] = COL_EXCHANGEID;
        // The colsMap value is the type text that follows the name in the SQL fragment. For the
        // key this is "LONG PRIMARY KEY " with a trailing space, so the fragment reads "
        // exchangeId LONG PRIMARY KEY , ".
        mAutoDBInfo.colsMap.put(COL_EXCHANGEID, "LONG PRIMARY KEY ");
        stringBuilder.append(" exchangeId LONG PRIMARY KEY ");
        stringBuilder.append(", ");
        // exchangeId is the primary key, so writing a second item with the same exchangeId clashes
        // with the existing row, not a new one.
        mAutoDBInfo.primaryKey = COL_EXCHANGEID;
        mAutoDBInfo.columns[1] = "date";
        mAutoDBInfo.colsMap.put("date", "TEXT");
        stringBuilder.append(" date TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[2] = COL_EXCHANGESTATUS;
        mAutoDBInfo.colsMap.put(COL_EXCHANGESTATUS, "LONG");
        stringBuilder.append(" exchangeStatus LONG");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[3] = COL_PRESENTID;
        mAutoDBInfo.colsMap.put(COL_PRESENTID, "LONG");
        stringBuilder.append(" presentId LONG");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[4] = COL_PRESENTNAME;
        mAutoDBInfo.colsMap.put(COL_PRESENTNAME, "TEXT");
        stringBuilder.append(" presentName TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[5] = COL_PRESENTDESC;
        mAutoDBInfo.colsMap.put(COL_PRESENTDESC, "TEXT");
        stringBuilder.append(" presentDesc TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[6] = COL_SCORE;
        mAutoDBInfo.colsMap.put(COL_SCORE, "LONG");
        stringBuilder.append(" score LONG");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[7] = COL_BIGIMGURL;
        mAutoDBInfo.colsMap.put(COL_BIGIMGURL, "TEXT");
        stringBuilder.append(" bigImgUrl TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[8] = COL_THUMBNAILURL;
        mAutoDBInfo.colsMap.put(COL_THUMBNAILURL, "TEXT");
        stringBuilder.append(" thumbnailUrl TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[9] = COL_PRESENTSTATUS;
        mAutoDBInfo.colsMap.put(COL_PRESENTSTATUS, "LONG");
        stringBuilder.append(" presentStatus LONG");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[10] = COL_RECEIVER;
        mAutoDBInfo.colsMap.put(COL_RECEIVER, "TEXT");
        stringBuilder.append(" receiver TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[11] = "phone";
        mAutoDBInfo.colsMap.put("phone", "TEXT");
        stringBuilder.append(" phone TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[12] = COL_POSTCODE;
        mAutoDBInfo.colsMap.put(COL_POSTCODE, "TEXT");
        stringBuilder.append(" postcode TEXT");
        stringBuilder.append(", ");
        mAutoDBInfo.columns[13] = "province";
        mAutoDBInfo.colsMap.put("province", "TEXT");
        stringBuilder.append(" province TEXT");
        stringBuilder.append(", ");
        // The last declared column adds no ", " after itself, so the fragment ends in " detail
        // TEXT" with no trailing separator. A column added after this one must first append ", ".
        mAutoDBInfo.columns[14] = "detail";
        mAutoDBInfo.colsMap.put("detail", "TEXT");
        stringBuilder.append(" detail TEXT");
        // rowid is listed as a column but gets no type and no SQL text, because the database
        // supplies it rather than the table definition.
        mAutoDBInfo.columns[15] = "rowid";
        mAutoDBInfo.sql = stringBuilder.toString();
        return mAutoDBInfo;
    }

    public void reset() {
    }

    @Override
    public void convertFrom(Cursor cursor) {
        // Only columns present in the cursor are read, so a projection of, say, exchangeId and
        // score leaves every other field at its previous value.
        String[] columnNames = cursor.getColumnNames();
        // A null name array leaves the object unchanged rather than failing.
        if (columnNames == null) {
            return;
        }
        int length = columnNames.length;
        for (int i = 0; i < length; i++) {
            // Matching is by the hash of the column name, and the first branch whose hash is equal
            // wins. Names that match no constant, such as an unlisted extra column, are skipped
            // silently.
            int hashCode = columnNames[i].hashCode();
            if (exchangeId_HASHCODE == hashCode) {
                this.field_exchangeId = cursor.getLong(i);
                // Only exchangeId re-marks its flag here. The other flags stay true from
                // construction, so the outcome is the same either way.
                this.__hadSetexchangeId = true;
            } else if (date_HASHCODE == hashCode) {
                this.field_date = cursor.getString(i);
            } else if (exchangeStatus_HASHCODE == hashCode) {
                this.field_exchangeStatus = cursor.getLong(i);
            } else if (presentId_HASHCODE == hashCode) {
                this.field_presentId = cursor.getLong(i);
            } else if (presentName_HASHCODE == hashCode) {
                this.field_presentName = cursor.getString(i);
            } else if (presentDesc_HASHCODE == hashCode) {
                this.field_presentDesc = cursor.getString(i);
            } else if (score_HASHCODE == hashCode) {
                this.field_score = cursor.getLong(i);
            } else if (bigImgUrl_HASHCODE == hashCode) {
                this.field_bigImgUrl = cursor.getString(i);
            } else if (thumbnailUrl_HASHCODE == hashCode) {
                this.field_thumbnailUrl = cursor.getString(i);
            } else if (presentStatus_HASHCODE == hashCode) {
                this.field_presentStatus = cursor.getLong(i);
            } else if (receiver_HASHCODE == hashCode) {
                this.field_receiver = cursor.getString(i);
            } else if (phone_HASHCODE == hashCode) {
                this.field_phone = cursor.getString(i);
            } else if (postcode_HASHCODE == hashCode) {
                this.field_postcode = cursor.getString(i);
            } else if (province_HASHCODE == hashCode) {
                this.field_province = cursor.getString(i);
            } else if (detail_HASHCODE == hashCode) {
                this.field_detail = cursor.getString(i);
            } else if (rowid_HASHCODE == hashCode) {
                // The cursor's rowid goes into the inherited systemRowid, which is how convertTo
                // can later address the same row.
                this.systemRowid = cursor.getLong(i);
            }
        }
    }

    private final void buildBuff() {
    }

    private final void parseBuff() {
    }

    @Override
    public ContentValues convertTo() {
        buildBuff();
        ContentValues contentValues = new ContentValues();
        if (this.__hadSetexchangeId) {
            contentValues.put("exchangeId", Long.valueOf(this.field_exchangeId));
        }
        if (this.__hadSetdate) {
            contentValues.put("date", this.field_date);
        }
        if (this.__hadSetexchangeStatus) {
            contentValues.put("exchangeStatus", Long.valueOf(this.field_exchangeStatus));
        }
        if (this.__hadSetpresentId) {
            contentValues.put("presentId", Long.valueOf(this.field_presentId));
        }
        if (this.__hadSetpresentName) {
            contentValues.put("presentName", this.field_presentName);
        }
        if (this.__hadSetpresentDesc) {
            contentValues.put("presentDesc", this.field_presentDesc);
        }
        if (this.__hadSetscore) {
            contentValues.put("score", Long.valueOf(this.field_score));
        }
        if (this.__hadSetbigImgUrl) {
            contentValues.put("bigImgUrl", this.field_bigImgUrl);
        }
        if (this.__hadSetthumbnailUrl) {
            contentValues.put("thumbnailUrl", this.field_thumbnailUrl);
        }
        if (this.__hadSetpresentStatus) {
            contentValues.put("presentStatus", Long.valueOf(this.field_presentStatus));
        }
        if (this.__hadSetreceiver) {
            contentValues.put("receiver", this.field_receiver);
        }
        if (this.__hadSetphone) {
            contentValues.put("phone", this.field_phone);
        }
        if (this.__hadSetpostcode) {
            contentValues.put("postcode", this.field_postcode);
        }
        if (this.__hadSetprovince) {
            contentValues.put("province", this.field_province);
        }
        if (this.__hadSetdetail) {
            contentValues.put("detail", this.field_detail);
        }
        // rowid is written only when systemRowid is positive. For an item whose systemRowid is
        // still 0, rowid is left out. For one read back with rowid 42, the map carries rowid=42
        // beside the fifteen columns.
        if (this.systemRowid > 0) {
            contentValues.put("rowid", Long.valueOf(this.systemRowid));
        }
        return contentValues;
    }
}
