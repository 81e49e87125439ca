/*
 * Fetches contact profiles for the given user IDs and names and saves each returned contact into
 * stranger storage before reporting. doScene dispatches the command built in the constructor.
 * onNetEnd keeps the reply command and runs storageStranger on it whatever the error values are,
 * then calls the scene callback. getResponse returns null until a reply has arrived.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdGetContact;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.coapi.storage.StrangerInfo;

import java.util.Collection;

public class NetSceneGetContact extends NetSceneBase implements IOnNetEnd {
    private static final String TAG = NetSceneGetContact.class.getName();
    /**
     * Null until onNetEnd stores the reply command; before that, the constructor's command is
     * reachable only through mNetCmd.
     */
    private NetCmdGetContact mCmdGetContact;

    public NetSceneGetContact(Collection<Integer> userIds, Collection<String> userNames) {
        super(new NetCmdGetContact(1011L,
                1000001011L,
                "/cgi-bin/bemetoy-bin/get_contact",
                3,
                userIds, userNames));
    }
    public CcProtocal.GetContactResponse getResponse() {
        if (Util.isNull(mCmdGetContact)) {
            Log.e(TAG, "netscene get contact has no response");
            return null;
        }
        return mCmdGetContact.getResponse();
    }

    /**
     * Writes each contact of the stored response into stranger storage, inserting when no stranger
     * with that user ID exists and updating otherwise. The error values are only logged, so a
     * reply with an error is still stored if it carries a response. The method stops at the first
     * failed insert or update, leaving later contacts unsaved.
     */
    private void storageStranger(int errType, int errCode, String errMsg, NetSceneBase callbackScene) {
        Log.d(TAG, "sync onSceneEnd: errType = " + errType + " errCode = " + errCode + " errMsg = " + errMsg);
        if (Util.isNull(callbackScene)) {
            Log.e(TAG, "scene is null");
            return;
        }

        // The only caller, onNetEnd, passes this, so these checks never reject it there.
        if (!(callbackScene instanceof NetSceneGetContact)) {
            Log.e(TAG, "current scene is not instanceof NetSceneGetContact");
            return;
        }

        NetSceneGetContact netsceneGetContact = (NetSceneGetContact)callbackScene;
        CcProtocal.GetContactResponse response = netsceneGetContact.getResponse();
        if (Util.isNull(response)) {
            Log.e(TAG, "GetContactResponse is null");
            return;
        }

        Log.d(TAG, "base response. errcode = " + response.getPrimaryResp().getResult()
                + ", errmsg = " + response.getPrimaryResp().getErrormsg());

        Log.d(TAG, "contact count = " + response.getContactCount());

        if (Util.isNull(response.getContactList())) {
            return;
        }

        for (CcProtocal.Contact contact : response.getContactList()) {
            if (Util.isNull(contact)) {
                continue;
            }
            StrangerInfo strangerInfo = new StrangerInfo();

            strangerInfo.field_userName = contact.getUserName();
            strangerInfo.field_userId = contact.getUserID();
            strangerInfo.field_nickName = contact.getNickName();

            // The head image is always copied, as an empty array when the contact has none, so the
            // log line below can read its length. Optional fields are set only when the contact
            // carries them; otherwise the StrangerInfo defaults remain.
            strangerInfo.field_headImgBuffer = contact.getHeadImgBuffer().toByteArray();
            if(contact.hasHDHeadImgUrl()){
                strangerInfo.setHdHeadImgUrl(contact.getHDHeadImgUrl());
            }
            if(contact.hasProvince()) strangerInfo.field_province = contact.getProvince();
            if(contact.hasCity()) strangerInfo.field_city = contact.getCity();
            if(contact.hasCountry()) strangerInfo.field_country = contact.getCountry();
            if(contact.hasSex()) strangerInfo.field_sex = contact.getSex();
            if(contact.hasBirthdate()) strangerInfo.field_birthdate = contact.getBirthdate();
            if(contact.hasBindPhone()) strangerInfo.field_bindPhone = contact.getBindPhone();
            if(contact.hasBindMail()) strangerInfo.field_bindMail = contact.getBindMail();

            Log.d(TAG, "insert. userName" + strangerInfo.field_userName
                    + ", userId = " + strangerInfo.field_userId
                    + ", nickName = " + strangerInfo.field_nickName
                    + ", headImgLen = " + strangerInfo.field_headImgBuffer.length
                    + ", bindPhone = " + strangerInfo.field_bindPhone
                    + ", bindMail = " + strangerInfo.field_bindMail);

            // Matching is by user ID only, so if two contacts in one reply share an ID, the second
            // updates the first.
            if (Util.isNull(CoCore.getAccountStorage().getStrangerStorage().getStrangerByUserId(strangerInfo.field_userId))) {
                if (!CoCore.getAccountStorage().getStrangerStorage().insert(strangerInfo)) {
                    Log.e(TAG, "insert stranger contact failed!!!. userName = " + strangerInfo.field_userName
                            + ", userId = " + strangerInfo.field_userId);
                    return;
                }
            } else {
                if (!CoCore.getAccountStorage().getStrangerStorage().update(strangerInfo)) {
                    Log.e(TAG, "update stranger contact failed!!!. userName = " + strangerInfo.field_userName
                            + ", userId = " + strangerInfo.field_userId);
                    return;
                }
            }
        }
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] rawData) {
        if (!(resp instanceof NetCmdGetContact)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
        // Kept so getResponse and storageStranger can read the parsed reply.
        mCmdGetContact = (NetCmdGetContact)resp;

        storageStranger(errType, errCode, errMsg, this);

        // Runs after storage with the original error values, even if storing stopped early.
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }
}
