/*
 * Fetches a device's contact list. The constructor builds a GetContactRequest with the device id,
 * toProtoBuf serializes it, and fromProtoBuf stores the GetContactResponse. getRetCode and
 * getContacts then read that reply.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdGetContact extends NetCmdBase{
    private static final String TAG = NetCmdGetContact.class.getName();

    CCProtocal.GetContactRequest mReq;
    CCProtocal.GetContactResponse mResp;

    public NetCmdGetContact(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetContactRequest.Builder builder = CCProtocal.GetContactRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setDeviceId(deviceId);

        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.GetContactResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        // -1 means that no reply has been parsed yet, not that the server sent that result.
        if(Util.isNull(mResp)){
            Log.e(TAG,"mResp is null");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Needs a parsed reply, because mResp is read without a null check. A reply with no contacts
     * gives an empty list rather than null.
     */
    public List<CCProtocal.ContactItem> getContacts(){
        return mResp.getItemsList();
    }
}
