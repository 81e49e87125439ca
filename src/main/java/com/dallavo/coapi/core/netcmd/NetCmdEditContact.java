/*
 * Carries one contact edit for a device. The constructor puts the device id, an operation code and
 * an optional contact into an EditContactRequest. After fromProtoBuf parses the reply, getRetCode,
 * getOpCmd and getContactItem read it, and each returns -1 or null while no reply is parsed.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdEditContact extends NetCmdBase{
    private static final String TAG = NetCmdEditContact.class.getName();

    CCProtocal.EditContactRequest mReq;
    CCProtocal.EditContactResponse mResp;

    public NetCmdEditContact(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
                             int deviceId, int opCmd, CCProtocal.ContactItem contactItem) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.EditContactRequest.Builder editCtReqBuilder = CCProtocal.EditContactRequest.newBuilder();
        editCtReqBuilder.setPrimaryReq(ccBuildBaseRequest());
        editCtReqBuilder.setDeviceId(deviceId);
        editCtReqBuilder.setOpCmd(opCmd);
        // A null contactItem leaves the item field unset, so the request carries only the device
        // id and the operation code.
        if (contactItem != null)
            editCtReqBuilder.setItem(contactItem);


        mReq = editCtReqBuilder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.EditContactResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if(Util.isNull(mResp)){
            Log.e(TAG,"mResp is null");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    public int getOpCmd(){
        if(Util.isNull(mResp)){
            return -1;
        }
        return mResp.getOpCmd();
    }

    /**
     * If the parsed reply has no item, the protobuf getter returns a default ContactItem rather
     * than null. A null result here therefore means only that no reply has been parsed.
     */
    public CCProtocal.ContactItem getContactItem(){
        if(Util.isNull(mResp)){
            return null;
        }
        return mResp.getItem();
    }
}
