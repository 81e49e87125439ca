/*
 * Keeps Parent2Song rows that link a parent, currently only of ALBUM_TYPE, to song ids. Album
 * links are rebuilt from a GetAlbumDetailResponse by deleting the album's rows and inserting one
 * row per media item. Lookups resolve each linked songId through SongInfoStorage. Parent ids pass
 * through Util.longToUInt32 both when stored and when queried, so the stored values match.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class Parent2SongStorage extends MAutoStorage<Parent2Song> {
    public static final String TAG = Parent2SongStorage.class.getName();

    public static final String[] SQL_CREATE = new String[] {
            MAutoStorage.getCreateSQLs(Parent2Song.info, "Parent2Song"),
    };

    public Parent2SongStorage(ISQLiteDatabase isqLiteDatabase) {
        super(isqLiteDatabase, Parent2Song.info, "Parent2Song", Parent2Song.INDEX_CREATE);
        Log.d(TAG, "Parent2Song storage is create");
    }

    public boolean replaceByGetAlbumDetailResponse(long albumId, CcProtocal.GetAlbumDetailResponse response) {
        final CcProtocal.AlbumDetailInfo albumDetailInfo = response.getAlbumDetailInfo();
        // A response without album detail or without media leaves existing links untouched and
        // reports success.
        if (albumDetailInfo == null) return true;
        List<CcProtocal.MediaInfo> mediaInfoList = albumDetailInfo.getMediaInfoList();
        if (Util.isNullOrNil(mediaInfoList)) return true;

        Parent2Song temp = new Parent2Song();
        temp.field_parentId = Util.longToUInt32(albumId);
        temp.field_parentType = ALBUM_TYPE;
        // The delete is keyed on parentId only, and its result is combined with each insert below.
        boolean result = delete(temp, "parentId");

        for (CcProtocal.MediaInfo mediaInfo : mediaInfoList) {
            temp = new Parent2Song();
            temp.field_parentId = Util.longToUInt32(albumId);
            temp.field_songId = mediaInfo.getMediaId();
            temp.field_parentType = ALBUM_TYPE;

            // Every media item is inserted even after a failure; one failure makes the whole call
            // return false.
            result &= insert(temp);
        }

        return result;
    }

    /**
     * The only parentType value this class writes.
     */
    private final static int ALBUM_TYPE = 1;
    public List<SongInfo> getSongInfoListByAlbumId(long albumId) {
        return getSongInfoListByTypeAndId(albumId, ALBUM_TYPE);
    }

    /**
     * Returns only songs found in SongInfoStorage, so links to unknown songs are dropped. Returns
     * null only if the query gives no cursor. Here id is narrowed with longToUInt32, as when
     * storing.
     */
    public List<SongInfo> getSongInfoListByTypeAndId(long id, int type) {
        List<SongInfo> result = new ArrayList<SongInfo>();
        Parent2Song temp;
        Cursor c = rawQuery("select * from Parent2Song where parentId = ? and parentType = ?", Util.longToUInt32(id)+"", type+"");
        if (c == null) return null;
        while (c.moveToNext()) {
            temp = new Parent2Song();
            temp.convertFrom(c);
            SongInfo songInfo = new SongInfo();
            songInfo.field_songId = temp.field_songId;
            // The lookup fills songInfo from SongInfoStorage by its songId before it is added.
            if(CoCore.getAccountStorage().getSongInfoStorage().get(songInfo)){
                result.add(songInfo);
            }
        }
        c.close();
        return result;
    }
}
