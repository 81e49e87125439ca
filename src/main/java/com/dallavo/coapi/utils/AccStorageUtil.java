/*
 * Keeps account credentials and app keys in a private SharedPreferences file named "accInfo",
 * mirrored in fields of one instance created when the class loads. Every setter commits its value
 * to the file and then updates the matching field. Getters differ: phone, password, uid and the
 * third-auth flag always re-read the file, while token, app key, app secret, wake key and wake
 * secret read it only when their field is empty, so a value already held in memory wins over the
 * stored one. isTokenValid combines the token with its stored timestamp.
 */
package com.dallavo.coapi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;

public class AccStorageUtil {
    private static final String TAG = AccStorageUtil.class.getName();

    String appKey;

    String appSecret;

    String wakeKey;

    String wakeSecret;

    String phone;

    String password;

    private static final String KEY_PHONE = "PHONE";

    /**
     * Passwords are stored per phone: the key is this prefix followed by the phone, so phone "123"
     * saves under "PWD_123".
     */
    private static final String KEY_PWD = "PWD_";

    private static final String KEY_UID = "UID";

    private static final String KEY_TOKEN = "TOKEN";

    private static final String KEY_TOKEN_TIMESTAMP = "TOKEN_TIMESTAMP";

    private static final String KEY_APP_KEY = "APP_KEY";

    private static final String KEY_IS_THIRD_AUTH = "IS_THIRD_AUTH";

    /**
     * This key and the next end with a space; entries are written and read under exactly these
     * strings, so any other reader of "accInfo" has to use the same text.
     */
    private static final String KEY_WAKE_KEY = "WAKE_KEY ";

    private static final String KEY_WAKE_SECRET_KEY = "WAKE_SECRET_KEY ";

    private static final String KEY_SECRET_KEY = "SECRET_KEY";

    private static final long TOKEN_VALID_TIME = 2 * 60 * 1000;

    String token;

    /**
     * Zero means "not loaded yet"; isTokenValid then loads it from the file.
     */
    long tokenTimeStamp = 0;

    /**
     * Starts at -1 until getUid runs, which replaces it with the stored value or 0 when none is
     * stored.
     */
    int uid = -1;

    boolean isThirdAuthMode = false;

    SharedPreferences sharedPreferences;

    /**
     * Created during class initialization, so the application context must already be available
     * the first time this class is touched, because the constructor calls getContext().
     */
    private static final AccStorageUtil accStorageUtil = new AccStorageUtil();

    private AccStorageUtil() {
        sharedPreferences = COApplicationContext.getContext().getSharedPreferences("accInfo", Context.MODE_PRIVATE);
    }

    public static AccStorageUtil getInstance() {
        return accStorageUtil;
    }

    public String getPhone() {
        phone = sharedPreferences.getString(KEY_PHONE, "");
        Log.d(TAG, "get phone:" + phone);
        return phone;
    }

    public void setPhone(String phone){
        sharedPreferences.edit().putString(KEY_PHONE, phone).commit();
        this.phone = phone;
        Log.d(TAG, "save phone:" + phone);
    }

    public String getPassword() {
        // Re-reads the phone from the file rather than using the field, so the password always
        // matches the persisted phone; returns null when no password is stored for it.
        phone = sharedPreferences.getString(KEY_PHONE, "");
        password = sharedPreferences.getString(KEY_PWD + phone, null);
        Log.d(TAG, "get password");
        return password;
    }

    public void setPassword(String password) {
        // Falls back to the stored phone when none was set in this instance; if nothing is stored
        // either, the password goes under the bare key "PWD_".
        if (null == phone) {
            Log.e(TAG, "phone can no be null!!!");
            phone = sharedPreferences.getString(KEY_PHONE, "");
        }
        sharedPreferences.edit().putString(KEY_PWD + phone, password).commit();
        this.password = password;
        Log.d(TAG, "save pwd");
    }

    public int getUid(){
        // A missing entry yields 0, not the field's initial -1.
        uid = sharedPreferences.getInt(KEY_UID, 0);
        Log.d(TAG, "get uid:" + uid);
        return uid;
    }

    public void setUid(int uid) {
        sharedPreferences.edit().putInt(KEY_UID, uid).commit();
        this.uid = uid;
    }

    public String getToken() {
        Log.d(TAG, "get token");
        // Storage is read only when the in-memory token is null or empty, so a token given to
        // setToken stays in use without re-reading.
        if (TextUtils.isEmpty(token)) {
            token = sharedPreferences.getString(KEY_TOKEN, "");
        }
        return token;
    }

    public void setToken(String token, long tokenTimeStamp) {
        this.token = token;
        this.tokenTimeStamp = tokenTimeStamp;
        // Token and timestamp go in two separate commits, each written synchronously on the
        // calling thread.
        sharedPreferences.edit().putString(KEY_TOKEN, token).commit();
        sharedPreferences.edit().putLong(KEY_TOKEN_TIMESTAMP, this.tokenTimeStamp).commit();
        Log.d(TAG, "save token | result=true");
    }

    public boolean isTokenValid() {
        long curTime = System.currentTimeMillis();
        // The timestamp is loaded lazily; e.g. stored 1,000,000 ms with a current time of 999,000
        // ms gives true, while any time from 1,000,000 on gives false, and an empty token is never
        // valid.
        if(0 == tokenTimeStamp){
            tokenTimeStamp = sharedPreferences.getLong(KEY_TOKEN_TIMESTAMP, 0);
        }
        // the stored timestamp is treated as the token's expiry time
        boolean result = (!TextUtils.isEmpty(token = getToken())) && (curTime < tokenTimeStamp);
        Log.d(TAG, "isTokenValid:" + result + " | tokenTimeStamp:" + tokenTimeStamp + " | curTime=" + curTime);
        return result;
    }


    public String getAppKey(){
        // Same caching as getToken: the file is consulted only while the field is null or empty.
        if(TextUtils.isEmpty(appKey)){
            appKey = sharedPreferences.getString(KEY_APP_KEY, "");
        }
        Log.d(TAG, "getAppKey=" + appKey);
        return appKey;
    }

    public void setAppKey(String value){
        sharedPreferences.edit().putString(KEY_APP_KEY, value).commit();
        this.appKey = value;
    }

    public String getAppSecret(){
        if(TextUtils.isEmpty(appSecret)){
            appSecret = sharedPreferences.getString(KEY_SECRET_KEY, "");
        }
        return appSecret;
    }

    public void setAppSecret(String value){
        sharedPreferences.edit().putString(KEY_SECRET_KEY, value).commit();
        this.appSecret = value;
    }

    public boolean isThirdAuthMode() {
        // Always read from the file, so a value written by another instance of this file's editor
        // is seen here.
        isThirdAuthMode = sharedPreferences.getBoolean(KEY_IS_THIRD_AUTH, false);
        return isThirdAuthMode;
    }

    public void setThirdAuthMode(boolean thirdAuthMode) {
        sharedPreferences.edit().putBoolean(KEY_IS_THIRD_AUTH, thirdAuthMode).commit();
        isThirdAuthMode = thirdAuthMode;
    }

    public String getWakeKey() {
        if(TextUtils.isEmpty(wakeKey)){
            wakeKey = sharedPreferences.getString(KEY_WAKE_KEY, "");
        }
        return wakeKey;
    }

    public void setWakeKey(String wakeKey) {
        sharedPreferences.edit().putString(KEY_WAKE_KEY, wakeKey).commit();
        this.wakeKey = wakeKey;
    }

    public String getWakeSecret() {
        if(TextUtils.isEmpty(wakeSecret)){
            wakeSecret = sharedPreferences.getString(KEY_WAKE_SECRET_KEY, "");
        }
        return wakeSecret;
    }

    public void setWakeSecret(String wakeSecret) {
        sharedPreferences.edit().putString(KEY_WAKE_SECRET_KEY, wakeSecret).commit();
        this.wakeSecret = wakeSecret;
    }
}
