/*
 * Builds a contact edit command from a device id, an operation code and one contact item, and
 * sends it through doScene. The saved callback is called for every reply of the right type,
 * whatever its error values, so the caller must check errType and errCode itself. After onNetEnd,
 * the operation and the contact id are read from the stored reply command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdEditContact;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * Network scene for adding, modifying or deleting contacts of a device; opCmd takes one of the CMD_
 * values.
 */
public class NetSceneEditContact extends NetSceneBase implements IOnNetEnd {
    NetCmdEditContact netCmdEditContact;

    private static final String TAG = NetSceneEditContact.class.getName();
    
    public static final int CMD_ADD = 1;
    public static final int CMD_MOD = 2;
    public static final int CMD_DEL = 3;
    /**
     * The scene passes opCmd on without checking it against these codes, so any int reaches the
     * command.
     */
    public static final int CMD_DEL_ALL = 4;
    
    public NetSceneEditContact(int deviceId, int opCmd, CCProtocal.ContactItem contactItem) {
        super(new NetCmdEditContact(3124L, 1000003124L,
                "", 2, deviceId, opCmd, contactItem));
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode,
            String errMsg, IReqResp resp, byte[] body) {

        if (!(resp instanceof NetCmdEditContact)) {
            Log.e(TAG, "error instance");
            return;
        }

        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s",
                netId, errType, errCode, errMsg);

        netCmdEditContact = (NetCmdEditContact) resp;

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
        this.mCallback = aCallback;
        return dispatch(dispatcher, this.mNetCmd, this);
    }

    public int getOpCmd() {
        // Both getters read netCmdEditContact, which onNetEnd sets, and they throw
        // NullPointerException before then.
        return netCmdEditContact.getOpCmd();
    }

    public int getContactId() {
        // Reads the id from the contact item held by the stored command.
        return netCmdEditContact.getContactItem().getContactId();
    }
}
