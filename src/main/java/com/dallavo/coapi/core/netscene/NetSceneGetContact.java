/*
 * Requests a device's contact list. doScene saves the callback and dispatches the command built
 * from the device id, and onNetEnd stores the reply command and calls back with its error values.
 * getContacts then returns the list held by that command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetContact;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

/**
 * Network scene that fetches the contact list for a device.
 */
public class NetSceneGetContact extends NetSceneBase implements IOnNetEnd {
    NetCmdGetContact netCmdGetContact;

    private static final String TAG = NetSceneGetContact.class.getName();

    public NetSceneGetContact(int deviceId) {
        super(new NetCmdGetContact(3123L, 1000003123L,
                "", 2, deviceId));
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode,
            String errMsg, IReqResp resp, byte[] body) {

        // Replies of another type return early with no callback, so netCmdGetContact keeps its
        // earlier value.
        if (!(resp instanceof NetCmdGetContact)) {
            Log.e(TAG, "error instance");
            return;
        }

        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s",
                netId, errType, errCode, errMsg);

        netCmdGetContact = (NetCmdGetContact) resp;

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
        this.mCallback = aCallback;
        return dispatch(dispatcher, this.mNetCmd, this);
    }

    public List<CCProtocal.ContactItem> getContacts() {
        // onNetEnd must have run first, and the list is returned exactly as the command gives it.
        return netCmdGetContact.getContacts();
    }

}
