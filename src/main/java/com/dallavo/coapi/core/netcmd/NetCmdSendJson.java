/*
 * Wraps a JSON string addressed to one device ID in a protobuf request, with an optional expiry.
 * It sends the request as bytes and reads the reply's result code. Both constructors end in the
 * second, which builds the request once.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSendJson extends NetCmdBase {
	private static final String TAG = NetCmdSendJson.class.getName()
			.toString();

	CCProtocal.SendJsonRequest mReq;
	CCProtocal.SendJsonResponse mResp;

    /**
     * Passes expire 0, which the main constructor treats as "no expiry", so the field stays unset.
     */
    public NetCmdSendJson(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId, String json){
        this(aCmdIdReq, aCmdIdResp, aUrl, channelMode, deviceId, 0, json);
    }

	public NetCmdSendJson(long aCmdIdReq, long aCmdIdResp, String aUrl,
			int channelMode, int deviceId, int expire, String json) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.SendJsonRequest.Builder rr_builder = CCProtocal.SendJsonRequest
                .newBuilder();

        rr_builder.setPrimaryReq(ccBuildBaseRequest());
        rr_builder.setDeviceId(deviceId);
        rr_builder.setJson(json);

        // Only a positive expire is written; 0 or -5, for example, leave the field at its protobuf
        // default, so the two are indistinguishable on the wire.
        if(expire > 0){
            rr_builder.setExpire(expire);
        }

        mReq = rr_builder.build();
	}

	@Override
	public byte[] toProtoBuf() throws Exception {
		return this.mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		this.mResp = CCProtocal.SendJsonResponse.parseFrom(resp_buf);
	}

    /**
     * Logs and returns -1 before any reply is parsed; otherwise it returns the primary header's
     * result from the stored reply.
     */
    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)){
            Log.e(TAG, "NetCmdSendJson mResp is null");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }
}
