/*
 * Keeps a process-wide cache that maps a resource URL to its download record. The cache is loaded
 * lazily from a shared-preferences string, which holds the Base64 text of the bytes
 * Util.object2bytes makes from the whole map, and the whole map is written back after each change.
 * Lookups go by exact URL or by download id. updateInfo replaces a record and may copy the
 * recommend-update JSON to its ready key. deleteAllExcept removes files and entries for every key
 * but one. Completion checks combine the record's status with whether its stored file exists. All
 * methods share the static mInfoMap, so an in-memory change lasts across restarts only once
 * updateResourceDownloadInfosMap has committed it.
 */
package com.dallavo.coapi.model.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountStorage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ResourceDownloadInfoStorage {

    private static final String TAG = ResourceDownloadInfoStorage.class.getName();

    /**
     * Null until getInfosHashmap first loads it. After that, every method reads and mutates this
     * same instance.
     */
    private static HashMap<String, ResourceDownloadInfo> mInfoMap;

    /**
     * resource download status
     */
    public interface ResourceDownloadStatus {


        // default state
        int DEFAULT = 1;

        // download task has been canceled by user
        int CANCEL_BY_USER = 2;

        // download task running
        int RUNNING = 3;

        // download task was completed
        int COMPLETED = 4;

        // download task was failed
        int FAILED = 5;

    }

    static {
        mInfoMap = null;
    }

    /**
     * Records are stored inside the map that Util.object2bytes turns into bytes. Changing these
     * fields changes what a stored string turns back into.
     */
    public static class ResourceDownloadInfo implements Serializable {
        // download task id
        public long mDownloadId = -1;

        // auto run apk after download completed
        public boolean mAutoRunAfterDownloadCompleted = false;

        // resource download url
        public String mResourceUrl = null;

        // store file name in phone
        public String mStoreFileName = null;

        // resource md5
        public String mResMD5 = null;

        // download status
        public int mStatus = ResourceDownloadStatus.DEFAULT;
    }

    /**
     * Exact-key lookup. It returns null both when the map cannot be loaded and when no record
     * exists for the URL, so callers cannot tell the two cases apart.
     */
    public static ResourceDownloadInfo getInfoBySourceUrl(String sourceUrl) {
        HashMap<String, ResourceDownloadInfo> map = getInfosHashmap();
        if(Util.isNull(map)) {
            Log.e(TAG, "resource download info map is null");
            return null;
        } else {
            ResourceDownloadInfo info = map.get(sourceUrl);
            if(!Util.isNull(info)) {
                Log.d(TAG, "found resource info. downloadId = " + info.mDownloadId + ", AutoRun = "+ info.mAutoRunAfterDownloadCompleted + ", resource url = " + info.mResourceUrl
                        + ", store name = " + info.mStoreFileName + ", status = "+ info.mStatus);
            }
            return info;
        }

    }

    /**
     * Download ids are not indexed, so this scans every record and returns the first match. A
     * record still holding the default id of -1 will match a query for -1.
     */
    public static ResourceDownloadInfo getInfoByDownloadId(long downloadId) {
        HashMap<String, ResourceDownloadInfo> map = getInfosHashmap();
        if(Util.isNull(map)) {
            Log.e(TAG, "resource download info map is null");
            return null;
        }


        ResourceDownloadInfo retRes = null;
        Iterator<ResourceDownloadInfo> it = map.values().iterator();
        while (it.hasNext()) {
            ResourceDownloadInfo resourceInfo = it.next();
            if(!Util.isNull(resourceInfo) && resourceInfo.mDownloadId == downloadId) {
                Log.d(TAG, "found resource info. downloadId = " + resourceInfo.mDownloadId + ", AutoRun = "+ resourceInfo.mAutoRunAfterDownloadCompleted + ", resource url = " + resourceInfo.mResourceUrl
                + ", store name = " + resourceInfo.mStoreFileName + ", status = "+ resourceInfo.mStatus);
                retRes = resourceInfo;
                break;
            }
        }
        return retRes;
    }

    /**
     * Loads at most once per process. Once mInfoMap is set, preferences are not read again, so a
     * value written to the key by other code is not seen until the process restarts.
     */
    private static HashMap<String, ResourceDownloadInfo> getInfosHashmap() {
        if(Util.isNull(mInfoMap)) {
            Context context = COApplicationContext.getContext();
            SharedPreferences sp = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(),
                    Context.MODE_PRIVATE);
            if(Util.isNull(sp)) {
                Log.e(TAG, "add download task : getSharedPreferences failed, sp is null");
                return null;
            }

            // The empty default means nothing has been stored yet, and that case starts a fresh
            // empty map.
            String objStr = sp.getString("default_preference_key_app_download_info", "");
            if(Util.isNullOrNil(objStr)) {

                Log.d(TAG, "create new resource info hashmap");
                mInfoMap = new HashMap<>();

            } else {
                byte[] obj2bytes = Base64.decode(objStr, Base64.DEFAULT);
                Log.d(TAG, "obj2bytes = %s", Util.byteArray2HexString(obj2bytes));
                Object obj = Util.bytes2object(obj2bytes);
                // Only the raw HashMap type can be tested at run time. The key and value types are
                // assumed by the cast below.
                if(!Util.isNull(obj) && obj instanceof HashMap<?, ?>) {

                    mInfoMap = (HashMap<String, ResourceDownloadInfo>)obj;

                } else {
                    // The replacement map is not written back here, so the stored string stays as
                    // it is until the next update commits the map.
                    Log.e(TAG, "resource download info is not instanceof HasMap. reset it");
                    mInfoMap = new HashMap<>();
                }
            }
        }

        return mInfoMap;
    }

    /**
     * Returns false for a null record, a null or nil URL, or an unloaded map. Otherwise the record
     * is stored and the result of the preferences commit is returned.
     */
    public static boolean updateInfo(ResourceDownloadInfo info) {
        if(Util.isNull(info)) {
            Log.e(TAG, "resource download info is null");
            return false;
        }

        if(Util.isNullOrNil(info.mResourceUrl)) {
            Log.d(TAG, "resource url is null or nil");
            return false;
        }

        HashMap<String, ResourceDownloadInfo> map = getInfosHashmap();
        if(Util.isNull(map)) {
            Log.e(TAG, "resource download info map is null");
            return false;
        } else {
            ResourceDownloadInfo oldInfo = map.get(info.mResourceUrl);
            // The branch is taken when the URL has no earlier record, whatever the new status, or
            // on a move into COMPLETED with auto-run off. Example: old RUNNING and new COMPLETED
            // with auto-run false enters it. Old COMPLETED and new COMPLETED does not.
            if(oldInfo == null || (oldInfo.mStatus != ResourceDownloadStatus.COMPLETED &&
                    info.mStatus == ResourceDownloadStatus.COMPLETED &&
                    !info.mAutoRunAfterDownloadCompleted)) {

                Context context = COApplicationContext.getContext();
                SharedPreferences sp = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(),
                        Context.MODE_PRIVATE);
                if(sp != null) {
                    String json = sp.getString("default_preference_key_recommend_update_json", "");
                    // The URL only has to occur somewhere inside the JSON text as a substring; the
                    // JSON is not parsed.
                    if(!Util.isNullOrNil(json) && json.contains(info.mResourceUrl)) {
                        sp.edit().putString("default_preference_key_recommend_update_apk_ready",
                                json).commit();
                    } else {
                        Log.w(TAG, "not equal. download resource url = " + info.mResourceUrl + "recommend update json = " + json);
                    }


                }
            }


            // Replaces any earlier record for the same URL. The caller's own object is stored, so
            // later changes to it show up in the cache.
            map.put(info.mResourceUrl, info);
            return updateResourceDownloadInfosMap(map);
        }
    }

    /**
     * Writes the whole map every time, not only the changed entry. Returns false when the map is
     * null or preferences are unavailable, and otherwise returns the commit result.
     */
    private static boolean updateResourceDownloadInfosMap(HashMap<String, ResourceDownloadInfo> map) {
        boolean bRet = false;
        if(map != null) {
            Context context = COApplicationContext.getContext();
            SharedPreferences sp = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(),
                    Context.MODE_PRIVATE);
            if(Util.isNull(sp)) {
                Log.e(TAG, "add download task : getSharedPreferences failed, sp is null");
                return false;
            }
            byte[] obj2bytes = Util.object2bytes(map);
            Log.d(TAG, "obj2bytes2 = %s", Base64.encodeToString(obj2bytes, Base64.DEFAULT));
            // commit() writes synchronously and reports success, so the caller's boolean reflects
            // the actual write.
            bRet =  sp.edit().putString("default_preference_key_app_download_info",
                    Base64.encodeToString(obj2bytes, Base64.DEFAULT)).commit();
        }

        return bRet;
    }


    // delete all local resource file(s) include download complete package size or not completed
    public static void deleteAllExcept(String exceptStr) {
        // A null or nil except string makes this a no-op; it does not delete everything.
        if(Util.isNullOrNil(exceptStr)) {
            return;
        }

        HashMap<String, ResourceDownloadInfo> map = getInfosHashmap();
        if(Util.isNull(map)) {
            Log.e(TAG, "resource download info map is null");
            return;
        } else {

            HashSet<String> deleteFailedSet = new HashSet<>();

            for(String key: map.keySet()) {
                if(!exceptStr.equalsIgnoreCase(key)) {
                    ResourceDownloadInfo info = map.get(key);
                    if(info != null) {
                        Log.d(TAG, "del file = " + info.mStoreFileName );
                        FileOperation.deleteFile(info.mStoreFileName);
                    }

                    // Every key other than the excepted one is queued for removal, whether or not
                    // it had a record and regardless of what deleteFile did.
                    deleteFailedSet.add(key);
                }
            }

            // delete invalid node
            for(Object key : deleteFailedSet) {
                map.remove(key);
            }

            // update resource map immediately
            updateResourceDownloadInfosMap(map);
        }
    }


    /**
     * Checks the first stored URL that occurs as a substring of updateJson. HashMap iteration
     * order is unspecified, so when several URLs occur, which one decides the result is not fixed.
     * Returns false when none occurs.
     */
    public static boolean isResourceDownloadCompleted(String updateJson) {
        if(Util.isNullOrNil(updateJson)) {
            Log.e(TAG, "update json is null");
            return false;
        }

        Log.d(TAG, "update json = "  + updateJson);

        HashMap<String, ResourceDownloadInfo> map = getInfosHashmap();
        if(Util.isNull(map)) {
            Log.e(TAG, "resource download info map is null");
            return false;
        }

        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if(updateJson.contains(key)) {
                return isResourceDownloadCompleted(map.get(key));
            }
        }

        return false;
    }

    /**
     *  is resource download completed
     * @return true: resource is not downloading and its file exists
     */
    public static boolean isResourceDownloadCompleted(ResourceDownloadInfo resourceInfo) {
        if(Util.isNull(resourceInfo)) {
            Log.e(TAG, "resource info is null");
            return false;
        }

        Log.d(TAG, "resource info1. downloadId = " + resourceInfo.mDownloadId + ", AutoRun = "+ resourceInfo.mAutoRunAfterDownloadCompleted + ", resource url = " + resourceInfo.mResourceUrl
                + ", store name = " + resourceInfo.mStoreFileName + ", status = "+ resourceInfo.mStatus);

        // RUNNING returns false even if a partial file exists. Any other status, including FAILED
        // or CANCEL_BY_USER, is decided only by whether the stored file exists, so a FAILED record
        // whose file exists returns true.
        if(ResourceDownloadStatus.RUNNING == resourceInfo.mStatus) {
            Log.w(TAG, "resource is downloading. can not do it right now. res url = " + resourceInfo.mResourceUrl);
            return false;
        } else {
            // first to check whether if the resource file is exist
            Log.w(TAG, "the resource has been marked. now begin to check if the resource is exist. storage name = " + resourceInfo.mStoreFileName);
            if(!Util.isNullOrNil(resourceInfo.mStoreFileName)) {
                if(FileOperation.fileExists(resourceInfo.mStoreFileName)) {
                    Log.w(TAG, "resource(%s) is exist. no need to download again",
                            resourceInfo.mResourceUrl);
                    return true;
                }

            }

        }

        return false;

    }
}
