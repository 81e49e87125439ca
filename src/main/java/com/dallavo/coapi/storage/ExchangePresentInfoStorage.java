/*
 * Stores ExchangePresentInfo rows and reads them back by exchangeId, as the newest entry, or as
 * cursors over all rows or over rows with exchangeId -1. Single-record methods copy a row into a
 * new object and close their cursor; the cursor methods hand an open cursor to the caller, who
 * must close it.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

public class ExchangePresentInfoStorage extends MAutoStorage<ExchangePresentInfo>
{
    private static final String TAG = ExchangePresentInfoStorage.class.getName();

    public static final String TABLE = "ExchangePresentInfo";

    public static final String[] SQL_CREATE = new String[] {MAutoStorage.getCreateSQLs(ExchangePresentInfo.info, TABLE)};

    private static final String CREATE_INDEX_SQL_Stranger_userId = "CREATE INDEX IF NOT EXISTS exchangeId ON ExchangePresentInfo ( exchangeId )";

    public ExchangePresentInfoStorage(ISQLiteDatabase aDB)
    {
        // The exchangeId index SQL is handed to the base constructor along with the table info.
        super(aDB, ExchangePresentInfo.info, TABLE, new String[]{CREATE_INDEX_SQL_Stranger_userId});
        Log.d(TAG, "exchange present storage is create");
    }

    public ExchangePresentInfo getExchangePresentInfoByExchangeId(long aExchangeId)
    {
        ExchangePresentInfo hExchangePresentInfo = new ExchangePresentInfo();
        hExchangePresentInfo.field_exchangeId = aExchangeId;

        // get fills the probe in place using exchangeId as the key column, so null means no match.
        if(!get(hExchangePresentInfo, "exchangeId")) {
            Log.e(TAG, "no ExchangePresentInfo found with exchangeId = " + aExchangeId);
            return null;
        }
        return hExchangePresentInfo;
    }

    public ExchangePresentInfo getNewestExchangeInfo()
    {
        // Sorting by exchangeId descending with LIMIT 0,1 (offset 0, one row) returns the row with
        // the highest id.
        Cursor aCursor = rawQuery("SELECT * FROM ExchangePresentInfo ORDER BY exchangeId DESC LIMIT 0,1");
	    if(Util.isNull(aCursor)) {
		    return null;
	    }

	    // moveToFirst fails on an empty table; the cursor is closed before returning null.
	    if(!aCursor.moveToFirst()) {
			aCursor.close();
			return null;
	    }

        ExchangePresentInfo hExchangePresentInfo = new ExchangePresentInfo();
        hExchangePresentInfo.convertFrom(aCursor);
        aCursor.close();
        return hExchangePresentInfo;
    }

    public Cursor getAllExchangePresentInfo()
    {
        String sql = "SELECT * FROM ExchangePresentInfo ORDER BY exchangeId DESC";
        return rawQuery(sql);
    }

    public Cursor getEmptyCursor()
    {
        // Matches only rows whose exchangeId is -1, an id that isExchangeIdValid rejects.
        String sql = "SELECT * FROM ExchangePresentInfo WHERE exchangeId =-1";
        return rawQuery(sql);
    }
}
