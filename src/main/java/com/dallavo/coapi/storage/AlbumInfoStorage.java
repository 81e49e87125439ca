/*
 * Keeps album rows current from server responses. Category and detail responses are merged into
 * the AlbumInfo table by loading any existing row by album id and then inserting or updating it.
 * Single fields such as collect state and UV time are written directly. Each method returns true
 * only if every write it made succeeded, and it treats an empty response as success.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.List;

public class AlbumInfoStorage extends MAutoStorage<AlbumInfo> {
    public static final String TAG = AlbumInfoStorage.class.getName();
    /**
     * Create SQL that AccountStorage registers so the database can make this table.
     */
    public static final String[] SQL_CREATE = {MAutoStorage.getCreateSQLs(AlbumInfo.info, "AlbumInfo")};
    /**
     * Kept for updateUVTime, which runs raw SQL.
     */
    private ISQLiteDatabase mDB ;

    public AlbumInfoStorage(ISQLiteDatabase ic) {
        super(ic, AlbumInfo.info, "AlbumInfo", null);
        mDB = ic;
        Log.d(TAG,"albumInfo storage is create");
    }
    public boolean updateByGetAlbumCategoryResponse(CcProtocal.GetAlbumCategoryResponse response) {
        List<CcProtocal.AlbumClassifyList> categoryList = response.getAlbumListList();
        return updateByAlbumClassifyList(categoryList);
    }

    /**
     * Upserts one row per list entry, changing only the name, preview image and play count.
     * get(info) first loads any existing row into info, so its other columns survive the update.
     * ret is combined with &=, so one failed write makes the result false while the remaining
     * entries are still written.
     */
    private boolean updateByAlbumClassifyList(List<CcProtocal.AlbumClassifyList> categoryList) {
        if (Util.isNullOrNil(categoryList)) {
            return true;
        }
        boolean ret = true;
        for (CcProtocal.AlbumClassifyList category: categoryList) {
            boolean isNew = false;
            AlbumInfo info = new AlbumInfo();
            info.field_albumId = category.getAlbumId();
            isNew = !get(info); 
            info.field_name = category.getAlbumName();
            info.field_previewImgUrl = category.getAlbumImageUrl();
            info.field_playCount = category.getAlbumPlayCount();
            ret &= (isNew ? insert(info): update(info));
        }
        return ret;
    }

    public AlbumInfo getAlbumInfoById(long albumId) {
        AlbumInfo info = new AlbumInfo();
        // Converted with Util.longToUInt32 before lookup, as the other id-keyed methods here do;
        // returns null when no row matches.
        info.field_albumId = Util.longToUInt32(albumId);
        if (get(info)) {
            return info;
        } else {
            return null;
        }
    }

    public boolean updateUVTime(long albumId, long uvTime) {
        // Changes only UVTime. If the album has no row, nothing is written, unlike the
        // insert-or-update methods.
        String sql = "UPDATE " + "AlbumInfo" + " SET UVTime" + "=" + uvTime + " WHERE ( albumId" + "=" + Util.longToUInt32(albumId) + " )";
       return mDB.execSQL("AlbumInfo", sql);
    }

    /**
     * A detail without an album name is skipped and reports success. Otherwise the row is upserted
     * with the detail fields, the response MD5 and a recommend flag that is true for any nonzero
     * value. The recommended albums are then upserted too, and the result is false if either part
     * failed.
     */
    public boolean updateByGetAlbumDetailResponse(long albumId, CcProtocal.GetAlbumDetailResponse response) {
        CcProtocal.AlbumDetailInfo albumDetailInfo = response.getAlbumDetailInfo();
        if (albumDetailInfo == null || Util.isNullOrNil(albumDetailInfo.getAlbumName())) {
            return true;
        }
        AlbumInfo info = new AlbumInfo();
        boolean isNew = false;
        info.field_albumId = Util.longToUInt32(albumId);
        isNew = !get(info);
        info.field_name = albumDetailInfo.getAlbumName();
        info.field_imgUrl = albumDetailInfo.getAlbumImageUrl();
        info.field_desc = albumDetailInfo.getAlbumDesc();
        info.field_label = albumDetailInfo.getLabelName();
        info.field_collectCount = albumDetailInfo.getCollectCount();
        info.field_isCollect = albumDetailInfo.getIsCollected();
        info.field_shareWebUrl = albumDetailInfo.getWebUrl();
        info.field_playCount = albumDetailInfo.getAlbumPlayCount();
        info.field_md5 = response.getMd5();
        info.field_display_recommend_album = response.getDisplayRecommendAlbum() != 0;
        boolean ret = true;
        ret &= (isNew ? insert(info) : update(info));
        ret &= updateByAlbumClassifyList(albumDetailInfo.getRecommendAlbumsList());
        return ret;
    }

    /**
     * Inserts the row when it is absent, so an album first seen through this call has only its id
     * and collect fields set.
     */
    public boolean updateCollect(long albumId, int isCollected, String collectCount) {
        boolean ret = true;
        AlbumInfo info = new AlbumInfo();
        boolean isNew = false;
        info.field_albumId = Util.longToUInt32(albumId);

        isNew = !get(info);
        info.field_isCollect = isCollected;
        info.field_collectCount = collectCount;
        ret &= (isNew ? insert(info) : update(info));
        return ret;
    }
}
