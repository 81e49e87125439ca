/*
 * Keeps "needs refresh" flags and cached emotion data in SharedPreferences so screens can decide
 * whether to reload their resources. Flags for the home page, ting ting page and cradle song page
 * live in the account's local config file and are only touched once a uin is set. Emotion flags,
 * the timestamp and the resource string live in the global local config file and skip that check.
 * No state is held in memory: each accessor reopens the preferences file. Stored flags default to
 * true when absent, and writes go through apply().
 */
package com.dallavo.coapi.model.firstpage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountStorage;
import com.dallavo.coapi.storage.AccountToyBindStatusUtil;
import com.dallavo.coapi.storage.ContactInfo;

import java.util.List;

/**
 * Enum singleton: callers reach every method through ResourceUpdateManager.instance.
 */
public enum  ResourceUpdateManager {
    instance;

    /**
     * name() returns the constant's name, so log lines are tagged "instance".
     */
    private final String TAG = name();


    // identifier for current home page
    public boolean needUpdateHomePage(long contactUserId) {
        // With no uin the account-specific file cannot be resolved, so this reports that an update
        // is needed. A null preferences object, by contrast, yields false below.
        if (!CoCore.getAccountStorage().hasSetUin()) return true;
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return false;
        }
        // The key is built per contact, for example contactUserId 42 gives
        // "need_update_home_page_resource_42". A contact whose key was never written reads true,
        // so its first visit triggers an update.
        return sharedPreferences.getBoolean("need_update_home_page_resource_" + contactUserId, true);
    }
    public void editUpdateHomePageFlag(long contactUserId, boolean needUpdate) {
        // Without a uin the write is dropped silently, and a later read still returns true.
        if (!CoCore.getAccountStorage().hasSetUin()) return;
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }
        // apply() updates the in-memory copy at once and writes to disk in the background, so an
        // immediate read already sees the new value.
        sharedPreferences.edit().putBoolean("need_update_home_page_resource_" + contactUserId, needUpdate).apply();
    }
    public void editAllUpdateHomePageFlag(boolean needUpdate) {
        if (!CoCore.getAccountStorage().hasSetUin()) return;
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }

        // Only contacts returned here are updated; flags stored for other contact ids keep their
        // old values.
        List<ContactInfo> allBindToyContactsList = AccountToyBindStatusUtil.getAllBindToyContacts();
        if (!Util.isNull(allBindToyContactsList) && allBindToyContactsList.size() > 0) {
            for (ContactInfo contactInfo : allBindToyContactsList) {
                // Each contact gets its own editor and apply(), so every key is written separately
                // rather than in one batch.
                sharedPreferences.edit().putBoolean("need_update_home_page_resource_" + contactInfo.field_userId, needUpdate).apply();
            }
        }
        // The "-1" key is written whether or not any contacts were found, so
        // needUpdateHomePage(-1) always reflects this call.
        sharedPreferences.edit().putBoolean("need_update_home_page_resource_-1", needUpdate).apply();
    }

    // identifier for ting ting page
    public boolean needUpdateTT() {
        // The ting ting flag follows the same rule as the home page: true when no uin is set.
        if (!CoCore.getAccountStorage().hasSetUin()) return true;
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return false;
        }
        // A single key per account, not per contact, so one flag covers the whole ting ting page.
        return sharedPreferences.getBoolean("need_update_ting_ting_resources_bool", true);

    }
    public void editTTPageFlag(boolean needUpdate) {
        if (!CoCore.getAccountStorage().hasSetUin()) return;
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }
        sharedPreferences.edit().putBoolean("need_update_ting_ting_resources_bool", needUpdate).apply();
    }

    // identifier for cradle song page
    public boolean needUpdateCradleSong() {
        // The cradle song flag follows the same uin and default rules as the ting ting flag.
        if (!CoCore.getAccountStorage().hasSetUin()) return true;
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return false;
        }
        return sharedPreferences.getBoolean("need_update_cradle_song_res_bool", true);
    }
    public void editCradleSongPageFlag(boolean needUpdate) {
        if (!CoCore.getAccountStorage().hasSetUin()) return;
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }
        sharedPreferences.edit().putBoolean("need_update_cradle_song_res_bool", needUpdate).apply();
    }

    // identifier for emotion model status
    public boolean needUpdateEmojiModelStatus() {
        // Emotion settings use the global file and skip the hasSetUin check, so they are read and
        // written regardless of whether an account uin is set.
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return false;
        }
        // An absent key reads true, so the emotion model status starts out as needing an update.
        return sharedPreferences.getBoolean("need_update_emotion_model_status_key", true);
    }
    public void editEmojiModelStatusFlag(boolean needUpdate) {
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }
        sharedPreferences.edit().putBoolean("need_update_emotion_model_status_key", needUpdate).apply();
    }

    // identifier for emotion download resources
    public boolean needUpdateEmotionResources() {
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return false;
        }
        return sharedPreferences.getBoolean("need_update_emotion_download_resources_key", true);
    }
    public void editEmotionResourcesFlag(boolean needUpdate) {
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }
        sharedPreferences.edit().putBoolean("need_update_emotion_download_resources_key", needUpdate).apply();
    }
    public long getLastEmotionUpdateTimeStamp() {
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return 0;
        }
        // 0 is returned both when the preferences object is null and when no timestamp was ever
        // saved.
        return sharedPreferences.getLong("emotion_update_resources_timestamp", 0);

    }
    public void editLastEmotionUpdateTimeStamp(long ts) {
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }
        // The timestamp is stored as given; nothing here checks that it is later than the stored
        // one.
        sharedPreferences.edit().putLong("emotion_update_resources_timestamp", ts).apply();
    }
    public void editEmotionResources(String emotionResources) {
        // Null or empty input is logged and rejected, so this method can never clear the stored
        // string; an empty value only comes back from the getter when nothing was saved.
        if (Util.isNullOrNil(emotionResources)) {
            Log.e(TAG, "can not editEmotionResources when the emotionResources is nullOrNil");
            return;
        }
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return;
        }
        sharedPreferences.edit().putString("emotion_download_resources", emotionResources).apply();
    }
    public String getEmotionResources() {
        SharedPreferences sharedPreferences = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (Util.isNull(sharedPreferences)) {
            return "";
        }
        // An empty string means either that no resources were saved or that the preferences object
        // was null.
        return sharedPreferences.getString("emotion_download_resources", "");
    }

    public void getEmotionModelStatueByServer() {
    }
    public void getEmotionResourceByServer() {
        Log.i(TAG, "start get emotion resources by server");
        // Setting the flag to true first means needUpdateEmotionResources() reports true after
        // this call returns.
        editEmotionResourcesFlag(true);
        getLastEmotionUpdateTimeStamp();
    }




}
