/*
 * Carries one system message, given as JSON text, to the server. The constructor validates and
 * wraps the message, and toProtoBuf serializes the request. fromProtoBuf stores the
 * SendSystemMessageResponse, and getRetCode reads its base result.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdSendSystemMessage extends NetCmdBase
{
    private static final String TAG = "com.dallavo.coapi.sdk.tool.Util.NetCmdSendSystemMessage";
    
    private CcProtocal.SendSystemMessageRequest mReq = null;
    
    private CcProtocal.SendSystemMessageResponse mResp = null;


    public NetCmdSendSystemMessage(String aMsgJson, long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode) throws Exception
    {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        
        // A null or empty message is rejected with an Exception, so a constructed instance always
        // holds a built request.
        if (Util.isNullOrNil(aMsgJson)) {
            Log.e(TAG, "system message is null or nil");
            throw new Exception("system message is empty");
        }
        
        // Logs the whole JSON at debug level, so a large message produces a large log line.
        Log.d(TAG, "msgJson = %s", aMsgJson);

        CcProtocal.SendSystemMessageRequest.Builder builder =  CcProtocal.SendSystemMessageRequest.newBuilder();

        builder.setPrimaryReq(buildBaseRequest());
        builder.setMessageContentJson(aMsgJson);

        mReq = builder.build();

    }


    public CcProtocal.SendSystemMessageResponse getRespone()
    {
        return mResp;
    }
    
    
    
    @Override
    public byte[] toProtoBuf() throws Exception
    {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception
    {
        mResp = CcProtocal.SendSystemMessageResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode()
    {
        // Returns -1 while no response has been parsed, otherwise the server's base result.
        if (Util.isNull(mResp)) {
            Log.e(TAG, "response is null");
            return -1;
        }
        
        return mResp.getPrimaryResp().getResult();
    }

}
