/*
 * Wraps a log-report request. The constructor fills every field from its arguments and builds the
 * request, and toProtoBuf serializes it. fromProtoBuf stores the parsed ReportLogResponse that
 * getRetCode and getResp read.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdReportLog extends NetCmdBase {
    private static final String TAG = NetCmdReportLog.class.getName();
    protected CcProtocal.ReportLogRequest mReq;
    protected CcProtocal.ReportLogResponse mResp;


    public NetCmdReportLog(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
                           String url, String date, int identity, int errCode, int type, String aesKey) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        // Each argument is set unconditionally, and protobuf setters throw NullPointerException on
        // a null string, so url, date and aesKey must be non-null.
        CcProtocal.ReportLogRequest.Builder builder = CcProtocal.ReportLogRequest.newBuilder();
        builder.setPrimaryReq(buildBaseRequest());
        builder.setUrl(url);
        builder.setDate(date);
        builder.setIdentity(identity);
        builder.setErrCode(errCode);
        builder.setType(type);
        builder.setAeskey(aesKey);
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CcProtocal.ReportLogResponse.parseFrom(buf);
    }

    /**
     * Gives the server's base result, or -1 while no response has been parsed.
     */
    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not ReportLog response found");
            return -1;
        }

        CcProtocal.BaseResponse respBase= mResp.getPrimaryResp();
        return respBase.getResult();
    }

    public CcProtocal.ReportLogResponse getResp() {
        return mResp;
    }
}
