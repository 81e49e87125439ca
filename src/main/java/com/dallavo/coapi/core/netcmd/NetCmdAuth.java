/*
 * Builds and carries one authentication exchange. buildNetCmdAuth gathers the stored credentials,
 * a fresh temporary key, the time zone, the device id and the time, and the constructor packs
 * these and any stored token into an AuthRequest. toProtoBuf serializes the request and
 * fromProtoBuf parses the reply. getRetCode, getAuthResponse and getUserId read the parsed reply,
 * so they only give results after a parse. getAesKey returns the temporary key that went into the
 * request.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.compatible.DeviceInfo;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.LocaleUtil;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.coapi.protocal.COConstantsProtocol;
import com.dallavo.coapi.utils.AccStorageUtil;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

public class NetCmdAuth extends NetCmdBase{
    private static final String TAG = NetCmdAuth.class.getName();
    /**
     * When loginName, md5Pwd or tempKey is missing, the constructor logs and returns before
     * building, which leaves mReq null. toProtoBuf then returns null, and getAesKey returns a
     * one-byte array.
     */
    public NetCmdAuth(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
                      String loginName, String md5Pwd, byte []tempKey,
                      String timeZone, String lang, String imei, int timestamp, int authMode, String verifyCode) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        Log.i(TAG, "login name = %s, verify = %s, tempKey length = %d, time zone = %s, "
                +"language = %s, imei = %s, time stamp = %d, scene = %d",
                loginName, verifyCode, Util.getByteArrayLengthSafe(tempKey), timeZone, lang, imei, timestamp, authMode);

        if(Util.isNullOrNil(loginName) ||
            Util.isNullOrNil(md5Pwd) ||
            Util.isNull(tempKey))
        {
            Log.e(TAG, "error parameter");
            return;
        }

        CCProtocal.AuthRequest.Builder builder = CCProtocal.AuthRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setIMEI(imei);
        builder.setLanguage(lang);
        builder.setMD5Password(md5Pwd);
        // The verify code is sent only in verify mode, so a non-null verifyCode is ignored in
        // every other scene.
        if(authMode == COConstantsProtocol.AUTH_MODE.VERIFY_MODE.getValue()){
            builder.setVerifyCode(verifyCode);
        }
        builder.setScene(authMode);
        // copyFrom copies the key bytes, so a later change to the caller's array does not change
        // the request or the key that getAesKey returns.
        builder.setTempKey(ByteString.copyFrom(tempKey));
        builder.setTimeStamp(timestamp);
        builder.setTimeZone(timeZone);
        builder.setLoginName(loginName);

        // 如果本地保存有token，则填入token
        String token = AccStorageUtil.getInstance().getToken();
        Log.d(TAG,"token present:" + (token != null));
        if(token != null){
            builder.setToken(token);
        }

        mReq = builder.build();
    }

    //build the auth request from the stored credentials
    public static NetCmdAuth buildNetCmdAuth(int authMode) {
        AccStorageUtil mAccStorageUtil = AccStorageUtil.getInstance();
        String loginName = mAccStorageUtil.getPhone();
        String md5Pwd = mAccStorageUtil.getPassword();

        Log.d(TAG, "sharedpreference loginName=%s", loginName);
        if (Util.isNullOrNil(loginName)
                || Util.isNullOrNil(md5Pwd)) {
            Log.e(TAG, "userName or password is null or nil!!!");
            return null;
        }

        // A new key is generated on every call, so each auth command built here carries its own
        // temporary key.
        byte[] mTempKey = Util.geneAESKey();
        if (Util.isNullOrNil(mTempKey)) {
            Log.e(TAG, "tempKey cannot gen!!!");
            return null;
        }

        String tz = Util.getTimeZoneOffset();
        String imei = DeviceInfo.getIMEI();
        // The current time in seconds is narrowed to int for the request's timestamp field.
        int timeStamp = (int)Util.nowSecond();

        // The request and response command ids, the path and the channel mode are fixed here, and
        // the verify code argument is always null on this path.
        NetCmdAuth mNetCmdAuth = new NetCmdAuth(3101, 1000001001,
                "/cgi-bin/bemetoy-bin/auth", 3,
                loginName, md5Pwd, mTempKey, tz,
                LocaleUtil.getApplicationLanguage(), imei,timeStamp, authMode, null);

        return mNetCmdAuth;
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        if(Util.isNull(mReq)){
            Log.e(TAG, "mReq is null");
            return null;
        }
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        // A null or empty buffer leaves mResp as it was, so getRetCode keeps returning -1 if no
        // earlier reply was parsed.
        if(Util.isNullOrNil(buf)){
            Log.e(TAG, "buf is null or nil");
            return;
        }
        mResp = CCProtocal.AuthResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if(Util.isNull(mResp)){
            Log.e(TAG, "not response found");
            return -1;
        }

        // Reads the result code from the reply's primary response header.
        int retCode = mResp.getPrimaryResp().getResult();
        return retCode;
    }

    public CCProtocal.AuthRequest getAuthRequest() {
        return mReq;
    }

    public CCProtocal.AuthResponse getAuthResponse() {
        return mResp;
    }

    /**
     * Java runs these null initializers before the constructor body, so the constructor's later
     * assignment to mReq is kept.
     */
    private CCProtocal.AuthRequest     mReq   = null;
    private CCProtocal.AuthResponse    mResp  = null;

    @Override
    public byte[] getAesKey(){
        if(Util.isNull(mReq)){
            Log.e(TAG, "mReq is null");
            byte[] empty = new byte[1];
            return empty;
        }
        return mReq.getTempKey().toByteArray();
    }

    /**
     * Reads mResp without a null check, so call it only after fromProtoBuf has parsed a reply.
     */
    public int getUserId(){
        return mResp.getUserId();
    }
}
