/*
 * Holds what every command shares: the request and response command ids, the request path, the
 * channel-mode bit flags and a UIN slot, and answers the IReqResp queries from them. Subclasses
 * pass these values to the constructor, fill their request message with one of the two static
 * base-request builders, and supply their own serialisation and result code. Both builders fill
 * the same device fields, but they produce messages of different protocol classes and take the
 * user id from different sources.
 */
package com.dallavo.coapi.netcmd;

import android.os.Build;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.compatible.DeviceInfo;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.coapi.utils.AccStorageUtil;
import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * cgi base class
 *
 */
public abstract class NetCmdBase implements IReqResp {
    private static final String TAG = "netcmd.AbstractNetCmd";

    private final long mCmdIdRequest;
    private final long mCmdIdResponse;
    private final String mUrl;
    /**
     * -1 until setUIN is called; nothing else in this class changes it.
     */
    private long mUIN = -1;
    private final int mChannelMode;

    /**
     * These are bit flags that can be OR-ed together: 1 | 2 gives 3, meaning both channels.
     */
    public interface ChannelMode {
        int Mode_Short = 1;
        int Mode_Long = 2;
    }

    /**
     * @aCmdIdRequest 请求的CGI
     * @aCmdIdResponse 响应的CGI
     * @aUrl request path
     * @aChanelMode supported channels, a combination of ChannelMode flags
     */
    public NetCmdBase(long aCmdIdRequest, long aCmdIdResponse, String aUrl, int aChannelMode) {
        mCmdIdRequest = aCmdIdRequest;
        mCmdIdResponse = aCmdIdResponse;
        mUrl = aUrl;
        mChannelMode = aChannelMode;
    }

    /**
     * Device id, model and brand are read each time this is called. The user id comes from the UIN
     * manager and is cast from long to int, which keeps only its low 32 bits.
     */
    protected static CcProtocal.BaseRequest buildBaseRequest() {
        CcProtocal.BaseRequest.Builder builder = CcProtocal.BaseRequest.newBuilder();
        builder.setDevid(DeviceInfo.getIMEI());
        builder.setUserid((int) CoCore.getUinManager().getUIN());
        builder.setDevtype("1");
        builder.setDevcpu("app_android");
        builder.setDevops("app_android");
        builder.setDevver("20180705");
        builder.setDevname(Build.MODEL);
        builder.setVendor(Build.BRAND);
        return builder.build();
    }

    /**
     * Fills the same fields as buildBaseRequest, but for the CCProtocal message, and takes the
     * user id from AccStorageUtil; it also logs the device id and the user id.
     */
    protected static CCProtocal.BaseRequest ccBuildBaseRequest() {
        CCProtocal.BaseRequest.Builder builder = CCProtocal.BaseRequest.newBuilder();
        String deviceId = DeviceInfo.getIMEI();
        Log.d(TAG, "IMEI:" + deviceId);
        builder.setDevid(deviceId);
        Log.d(TAG, "userId:" + AccStorageUtil.getInstance().getUid());
        builder.setUserid(AccStorageUtil.getInstance().getUid());
        builder.setDevtype("1");
        builder.setDevcpu("app_android");
        builder.setDevops("app_android");
        builder.setDevver("20180705");
        builder.setDevname(Build.MODEL);
        builder.setVendor(Build.BRAND);
        return builder.build();
    }

    @Override
    public long getCmdIdRequest() {
        return mCmdIdRequest;
    }

    @Override
    public long getCmdIdResponse() {
        return mCmdIdResponse;
    }

    @Override
    public String getUri() {
        return mUrl;
    }

    @Override
    public int getChannelMode() {
        return mChannelMode;
    }

    @Override
    public int getType() {
        // The type is the request command id narrowed to int.
        return (int) mCmdIdRequest;
    }

    @Override
    public boolean getLongSupport() {
        // Tests bit 2: mode 2 or 3 gives true, mode 1 gives false.
        return (mChannelMode & ChannelMode.Mode_Long) != 0;
    }

    @Override
    public boolean getShortSupport() {
        // Tests bit 1: mode 1 or 3 gives true, mode 2 gives false.
        return (mChannelMode & ChannelMode.Mode_Short) != 0;
    }

    @Override
    public boolean getBothSupport() {
        // True only when both bits are set, as in mode 3.
        return getLongSupport() && getShortSupport();
    }

    @Override
    public void setUIN(long uin) {
        mUIN = uin;
    }

    @Override
    public long getUIN() {
        return mUIN;
    }

    @Override
    public byte[] getAesKey() {
        return new byte[1]; // one zero byte
    }

    @Override
    public String getBaseRespErrMsg() {
        // Always empty here, and no subclass shown overrides it.
        return "";
    }
}
