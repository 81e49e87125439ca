/*
 * Asks for one device's baby info and device info. The constructor builds a GetBabyInfoRequest
 * with the device id, and fromProtoBuf stores the GetBabyInfoResponse. getRetCode and the two item
 * getters then read that reply.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdGetBabyInfo extends NetCmdBase{
    private static final String TAG = NetCmdGetBabyInfo.class.getName();

    private CCProtocal.GetBabyInfoRequest mReq;
    private CCProtocal.GetBabyInfoResponse mResp;

    public NetCmdGetBabyInfo(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetBabyInfoRequest.Builder babyInfoReqBuilder =
                CCProtocal.GetBabyInfoRequest.newBuilder();

        babyInfoReqBuilder.setPrimaryReq(ccBuildBaseRequest());
        babyInfoReqBuilder.setDeviceId(deviceId);

        mReq = babyInfoReqBuilder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.GetBabyInfoResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if(Util.isNull(mResp)){
            Log.e(TAG, "not baby info response found");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Has no null check, so it needs a parsed reply. If the reply lacks the field, the protobuf
     * getter returns a default BabyInfoItem.
     */
    public CCProtocal.BabyInfoItem getBabyInfoItem(){
        return mResp.getBabyInfo();
    }

    /**
     * Has the same precondition as getBabyInfoItem, and returns a default DeviceInfoItem when the
     * field is absent.
     */
    public CCProtocal.DeviceInfoItem getDeviceInfoItem(){
        return mResp.getDeviceInfo();
    }
}
