/*
 * Sends a voice reply chosen by tapping an emotion, then records the outcome on the matching local
 * message. The constructor keeps the local message id alongside the command, and doScene stores
 * the callback and dispatches. onNetEnd sets that message's state to 1 or -1 in the account's
 * message storage before invoking the callback, so listeners see the stored state already updated.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdSendEmotionVoice;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.coapi.storage.MessageInfo;

/**
 * 点击表情回复语音消息
 */
public class NetSceneSendEmotionVoice extends NetSceneBase implements IOnNetEnd {
	private static final String TAG = "NetSceneSendEmotionVoice";
	/**
	 * Id of the locally stored message, which updateMsgState looks up to write the send result.
	 */
	private long mLocalID;// 本地消息ID


    public long getLocalID() {
        return mLocalID;
    }

    public NetSceneSendEmotionVoice(long localId, final long fromUserId, long toUserId,
            final long emotionSvrId) {
        super(new NetCmdSendEmotionVoice(1057L,
                1000001057L, "/cgi-bin/bemetoy-bin/send_emotion_voice",
                3, localId, fromUserId, toUserId, emotionSvrId));
        mLocalID = localId;
    }

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] extInfo) {
		if (!(resp instanceof NetCmdSendEmotionVoice)) {
			Log.e(TAG, "error instance");
			return;
		}
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);

        // 无错误时按回复是否为空更新消息状态，否则标记为发送失败
        if (errType == 0
                && errCode == 0) {
            Log.v(TAG, "not server error, return directly");
            NetCmdSendEmotionVoice cmd = (NetCmdSendEmotionVoice)resp;
            if (cmd.getResp() == null) {
                updateMsgState(-1);
            } else {
                updateMsgState(1);
            }
        } else {
            updateMsgState(-1);
        }
        mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneSendEmotionVoice.this);
    }

    private void updateMsgState(final int state) {
        MessageInfo msg = CoCore.getAccountStorage().
                getMessageInfoStorage().getMessageById(mLocalID);

        // If the message is not stored yet, the state change is skipped and nothing retries it;
        // the callback in onNetEnd still runs afterward.
        if (Util.isNull(msg)) {
            Log.e(TAG, "message is not in db yet, just return");
            return;
        }

        msg.field_state = state;
        if (CoCore.getAccountStorage().
                getMessageInfoStorage().update(msg)) {
            Log.d(TAG, "setError succuessful, mLocalID =" + mLocalID);
        } else {
            Log.e(TAG, "update msg failed!!!");
        }
    }
	
	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, NetSceneSendEmotionVoice.this);
	}
	
	public CcProtocal.SendEmotionVoiceResponse getResp() { 
        return ((NetCmdSendEmotionVoice) mNetCmd).getResp();
    }

}
