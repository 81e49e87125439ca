/*
 * Sends a JSON report string inside a protobuf request built once in the constructor. The reply is
 * parsed into mResp, and getRetCode reads its primary result. No accessor exposes the reply
 * itself.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.JsonReportRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.JsonReportResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdJsonReport extends NetCmdBase {

    private static final String TAG = NetCmdJsonReport.class.getName();

    private CcProtocal.JsonReportRequest mReq;
    private CcProtocal.JsonReportResponse mResp;

    public NetCmdJsonReport(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String jsonReport) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        JsonReportRequest.Builder builder = JsonReportRequest.newBuilder();

        builder.setPrimaryreq(buildBaseRequest());
        // The report is set only when Util.isNullOrNil does not reject it; otherwise the request
        // carries just the base request.
        if (!Util.isNullOrNil(jsonReport)) {
            builder.setJsonReport(jsonReport);
        }
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        mResp = JsonReportResponse.parseFrom(aData);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "mResp is null");
            return -1;
        }
        return mResp.getPrimaryresp().getResult();
    }
}
