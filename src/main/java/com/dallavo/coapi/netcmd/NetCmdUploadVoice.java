/*
 * Uploads one piece of voice data in two steps: the constructor only stores the routing values,
 * and init must then build the request before toProtoBuf is called. fromProtoBuf stores the
 * UploadVoiceResponse, which getRetCode and getResp read, and getReq exposes the built request.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.google.protobuf.ByteString;

public class NetCmdUploadVoice extends NetCmdBase {

    private static final String TAG = "netcmd.NetCmdUploadVoice";
    
    private CcProtocal.UploadVoiceRequest mReq = null;
    
    private CcProtocal.UploadVoiceResponse mResp = null;
    

    /**
     * Leaves mReq null, so toProtoBuf returns an empty array until init succeeds.
     */
    public NetCmdUploadVoice(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode)
    {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
    }
    


    /**
     * 
     * @param aFromUserId       from userid
     * @param aToUserId         to userid
     * @param aOffset           offset
     * @param aClientMsgId      client message id
     * @param aSvrId            server message id
     * @param aSecond           语音时长（秒）
     * @param aData             二进制数据
     * @param aEndFlag          结束标志
     * @return false if aData is null or aClientMsgId is empty
     */
    public boolean init(long aFromUserId, long aToUserId, int aOffset, String aClientMsgId,
                        long aSvrId, int aSecond, byte[] aData, int aEndFlag)
    {
        // On either rejection, init returns false and leaves mReq as it was, which is null unless
        // an earlier call succeeded.
        if (Util.isNull(aData)) {
            Log.e(TAG, "aData is null");
            return false;
        }
        
        if (Util.isNullOrNil(aClientMsgId)) {
            Log.e(TAG, "aClientId is null or nil");
            return false;
        }
        
        // The value logged as voiceSize is the duration aSecond, not the byte count. The byte
        // count follows as data length.
        Log.d(TAG, "from userId = %d, to userId = %d, offet = %d, clientMsgId = %s, SvrMsgId = %d, voiceSize = %d, data length = %d, endFlag = %d",
                    aFromUserId, aToUserId, aOffset, aClientMsgId, aSvrId, aSecond, aData.length, aEndFlag);
        
        CcProtocal.UploadVoiceRequest.Builder builder =  CcProtocal.UploadVoiceRequest.newBuilder();
        
        builder.setPrimaryReq(NetCmdBase.buildBaseRequest());
        
        // The long ids are narrowed with (int) casts, which keep only the low 32 bits, so
        // 4294967297 is sent as 1.
        builder.setFromUserId((int)aFromUserId);
        builder.setToUserId((int)aToUserId);
        builder.setOffset(aOffset);
        builder.setClientMessageId(aClientMsgId);
        builder.setServerMessageId((int)aSvrId);
        builder.setVoiceSizeBySecond(aSecond);
        // The audio bytes are copied, so the caller may reuse aData after init returns.
        builder.setData(ByteString.copyFrom(aData));
        builder.setEndFlag(aEndFlag);
        
        mReq = builder.build();
        
        return true;
        
    }
    
    
    @Override
    public byte[] toProtoBuf() throws Exception
    {
        if (Util.isNull(mReq)) {
            Log.e(TAG, "mReq is null");
            return new byte[0];
        }
        
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception
    {
        // A buffer rejected by Util.isNullOrNil is skipped without error and leaves any earlier
        // response in place, so getRetCode still reports -1 or the earlier result.
        if (Util.isNullOrNil(buf)) {
            Log.e(TAG, "buf is null or nil");
            return ;
        }
        
        mResp = CcProtocal.UploadVoiceResponse.parseFrom(buf);
        
    }

    @Override
    public int getRetCode()
    {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "mResp is null or nil");
            return -1;
        }
        
        return mResp.getPrimaryResp().getResult();
    }

    
    public CcProtocal.UploadVoiceResponse getResp()
    {
        return mResp;
    }
    
    
    public CcProtocal.UploadVoiceRequest getReq()
    {
        return mReq;
    }
    
    

}
