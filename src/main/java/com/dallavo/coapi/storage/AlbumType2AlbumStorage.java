/*
 * Maintains the link table from a parent id to album ids, split by a kind column. Category
 * responses fill kind 1 under a type id, and detail responses fill kind 2 under an album id with
 * its recommended albums. Each replace call deletes existing links before inserting the new list.
 * Reads look up each linked album in the current account's AlbumInfoStorage and keep only albums
 * found there.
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

public class AlbumType2AlbumStorage extends MAutoStorage<AlbumType2Album> {
    /**
     * Values for the albumType column: 1 for links from a category response, 2 for recommended
     * albums from a detail response.
     */
    private static final int ALBUM_CLASSIFY_TYPE = 1;
    private static final int ALBUM_TYPE = 2;
    public static final String TAG = AlbumType2AlbumStorage.class.getName();
    public static final String[] SQL_CREATE = {MAutoStorage.getCreateSQLs(AlbumType2Album.info, "AlbumType2Album")};
    public AlbumType2AlbumStorage(ISQLiteDatabase ic) {
        super(ic, AlbumType2Album.info, "AlbumType2Album", AlbumType2Album.INDEX_CREATE);
        Log.d(TAG,"AlbumType2Album storage is create");
    }


    /**
     * An empty list returns true and leaves existing links untouched. Otherwise rows are deleted
     * through the albumTypeId column, and one kind-1 row is inserted per album in response order.
     * The album rows themselves are written by AlbumInfoStorage.
     */
    public boolean replaceByGetAlbumCategoryResponse(long albumTypeId, CcProtocal.GetAlbumCategoryResponse response) {
        List<CcProtocal.AlbumClassifyList> categoryList = response.getAlbumListList();
        if (Util.isNullOrNil(categoryList)) {
            return true;
        }
        boolean ret = true;
        AlbumType2Album type2Album = new AlbumType2Album();
        type2Album.field_albumTypeId = Util.longToUInt32(albumTypeId);
        type2Album.field_albumType = ALBUM_CLASSIFY_TYPE;
        ret &= delete(type2Album, "albumTypeId");
        for (CcProtocal.AlbumClassifyList category: categoryList) {
            AlbumType2Album type2AlbumElement = new AlbumType2Album();
            type2AlbumElement.field_albumTypeId = Util.longToUInt32(albumTypeId);
            type2AlbumElement.field_albumId = category.getAlbumId();
            type2AlbumElement.field_albumType = ALBUM_CLASSIFY_TYPE;
            ret &= insert(type2AlbumElement);
        }
        return ret;
    }


    /**
     * Returns null only when rawQuery yields no cursor. Otherwise it returns a possibly empty list
     * in cursor order, skipping links whose album has no AlbumInfo row. The id is converted with
     * Util.longToUInt32, matching how it was written.
     */
    public List<AlbumInfo> getAlbumInfoListByTypeAndId(long albumTypeId, int albumType) {
        List<AlbumInfo> dataList = new ArrayList<>();
        Cursor cu  = rawQuery("select * from " + "AlbumType2Album" + " where albumTypeId = ? and albumType = ?", String.valueOf(Util.longToUInt32(albumTypeId)), String.valueOf(albumType));
        if (cu == null) {
            return null;
        }
        AlbumType2Album item = null;
        while (cu.moveToNext()) {
            item = new AlbumType2Album();
            item.convertFrom(cu);
            AlbumInfo albumInfo = new AlbumInfo();
            albumInfo.field_albumId = item.field_albumId;
            // Reads the album from the storage of the account currently held by CoCore.
            if (CoCore.getAccountStorage().getAlbumInfoStorage().get(albumInfo)) {
                dataList.add(albumInfo);
            }
        }
        cu.close();
        return dataList;
    }

    public List<AlbumInfo> getAlbumClassifyListByTypeId(long albumTypeId) {
        return getAlbumInfoListByTypeAndId(albumTypeId, ALBUM_CLASSIFY_TYPE);
    }

    public List<AlbumInfo> getRecommendAlbumsListById(long albumId) {
        return getAlbumInfoListByTypeAndId(albumId, ALBUM_TYPE);
    }

    /**
     * Same replace pattern as for categories, but with kind 2 and the detail's recommended albums.
     * A missing detail or an empty recommendation list returns true without deleting old links.
     */
    public boolean replaceByGetAlbumDetailResponse(long albumTypeId, CcProtocal.GetAlbumDetailResponse response) {
        CcProtocal.AlbumDetailInfo albumDetailInfo = response.getAlbumDetailInfo();
        if (albumDetailInfo == null) {
            return  true;
        }
        List<CcProtocal.AlbumClassifyList> categoryList = albumDetailInfo.getRecommendAlbumsList();
        if (Util.isNullOrNil(categoryList)) {
            return true;
        }
        boolean ret = true;
        AlbumType2Album type2Album = new AlbumType2Album();
        type2Album.field_albumTypeId = Util.longToUInt32(albumTypeId);
        type2Album.field_albumType = ALBUM_TYPE;
        ret &= delete(type2Album, "albumTypeId");
        for (CcProtocal.AlbumClassifyList category: categoryList) {
            AlbumType2Album type2AlbumElement = new AlbumType2Album();
            type2AlbumElement.field_albumTypeId = Util.longToUInt32(albumTypeId);
            type2AlbumElement.field_albumId = category.getAlbumId();
            type2AlbumElement.field_albumType = ALBUM_TYPE;
            ret &= insert(type2AlbumElement);
        }
        return ret;
    }
}
