/*
 * Writes song rows from a GetAlbumDetailResponse into the SongInfo table, inserting new songs and
 * updating known ones, keyed on the media id copied into field_songId.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.List;

public class SongInfoStorage extends MAutoStorage<SongInfo> {
    public static final String TAG = SongInfoStorage.class.getName();
    
    public static final String[] SQL_CREATE = new String[] {
        MAutoStorage.getCreateSQLs(SongInfo.info, "SongInfo")   
    };
    
    public SongInfoStorage(ISQLiteDatabase db) {
        super(db, SongInfo.info, "SongInfo", null);
        Log.d(TAG, "SongInfo storage is create");
    }
    
    /**
     * Returns true when the response has no album detail or an empty media list. Otherwise it
     * returns the AND of every write's result, so one failed insert or update makes it false while
     * the loop still handles the remaining songs.
     */
    public boolean updateByGetAlbumDetailResponse(CcProtocal.GetAlbumDetailResponse rsp) {
        boolean ret = true;
        
        CcProtocal.AlbumDetailInfo aAlbumDetail = rsp.getAlbumDetailInfo();
        if (null == aAlbumDetail) {
            return true;
        }
        
        List<CcProtocal.MediaInfo> mediaList = aAlbumDetail.getMediaInfoList();
        if (Util.isNullOrNil(mediaList)) {
            return true;
        }
        
        for (CcProtocal.MediaInfo media : mediaList) {
            SongInfo aInfo = new SongInfo();
            
            aInfo.field_songId = media.getMediaId();
            
            // get is called with only songId set, to learn whether the row exists; any fields it
            // fills are then overwritten by the assignments below with the response values.
            boolean isExist = get(aInfo); 
            
            aInfo.field_name = media.getMediaName();
            aInfo.field_totalTime = media.getMediaTotalTime();
            aInfo.field_resUrl = media.getMediaResourceUrl();
            aInfo.field_media_type = media.getMediaType();
            aInfo.field_md5 = media.getMediaMd5();
            aInfo.field_category_type = media.getMediaCategoryType();
            aInfo.field_tagval = media.getMediaTagval();
            aInfo.field_fileSize = media.getMediaFileSize();
            aInfo.field_shareWebUrl = media.getWebUrl();
         
            if (isExist) {
                // The non-short-circuit & keeps every write running even after an earlier one
                // failed.
                ret = ret & update(aInfo);
            } else {
                ret = ret & insert(aInfo); 
            }
        }
        
        return ret;
    }
}
