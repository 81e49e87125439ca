/*
 * Singleton that registers itself with the shared scene queue and applies the results of a
 * social-feed sync to local account storage. doSnsSync enqueues a NetSceneSnsSync, and the result
 * comes back through onSceneEnd. A successful sync's command items are passed by command id to a
 * handler that parses each payload as an SnsAction and routes it by action type. Likes append the
 * sender to the stored post's like list. Comments append the sender to the post's comment list and
 * also insert a new comment row.
 */
package com.dallavo.coapi.netscene.sync;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netscene.NetSceneSnsSync;
import com.dallavo.coapi.storage.SnsCommentInfo;
import com.dallavo.coapi.storage.SnsObjInfo;
import com.google.protobuf.ByteString;

import java.util.List;

public class SnsSyncManager implements IOnSceneEnd {
	private static final String TAG = "netscene.sync.SnsSyncManager";
	/**
	 * Created eagerly when the class loads, so the listener registration in the constructor runs
	 * the first time the class is used.
	 */
	public static SnsSyncManager INSTANCE = new SnsSyncManager();

	private SnsSyncManager() {
		CoCore.getNetSceneQueue().addSceneEndListener(1024, this);
	}


	public void doSnsSync() {
		NetSceneSnsSync sync = new NetSceneSnsSync();
		// Nothing is returned here; the outcome is handled in onSceneEnd through the listener
		// registered in the constructor.
		CoCore.getNetSceneQueue().doScene(sync);
	}

	@Override
	public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netSceneBase) {
		Log.i(TAG, "errType = %d, errCode = %d, errMsg = %s", errType, errCode, errMsg);

		// Commands are applied only when both errType and errCode are zero; a failed scene is only
		// logged.
		if (errType == 0 && errCode == 0) {
			NetSceneSnsSync sync = (NetSceneSnsSync)netSceneBase;
			sync.getContinueFlag();

			dealWithCommandItems(sync.getCommandList());
		}
	}

	private void dealWithCommandItems(List<CcProtocal.CommandItem> cmdItems) {
		// A null list is logged and ignored, and an empty list makes the loop do nothing.
		if (cmdItems == null) {
			Log.e(TAG, "command list is null");
			return;
		}

		for (CcProtocal.CommandItem item : cmdItems) {
			ByteString data = item.getCommandBuffer();
			int cmdId = item.getCommandId();

			// 7: sns like, 8: sns comment
			switch (cmdId) {
				// Both ids go to the same handler, which routes by the action type inside the
				// payload rather than by command id; any other id is skipped.
				case 7:
					dealSnsLikeAndComment(data);
					break;
				case 8:
					dealSnsLikeAndComment(data);
					break;
				default:
					break;
			}
		}
	}

	private void dealSnsLikeAndComment(ByteString data) {
		if (data == null) {
			Log.e(TAG, "dealSnsLike, data is null");
			return;
		}

		CcProtocal.SnsAction action = null;
		// A payload that fails to parse is logged and returned from, and the caller's loop goes on
		// with the next item.
		try {
			action = CcProtocal.SnsAction.parseFrom(data);
		} catch (final Exception ex) {
			Log.e(TAG, "dealSnsLike exception = %s", ex.getMessage());
			return;
		}

		if (action == null) {
			Log.e(TAG, "deal sns lick and comment action is null");
			return;
		}

		// 1: like, 2: comment
		switch (action.getType()) {
			case 1:
				addLikeToSnsObjInfoStorage(action);
				break;
			case 2:
				addSnsCommentToStorage(action);
				break;
			default:
				break;
		}
	}

	private void addLikeToSnsObjInfoStorage(CcProtocal.SnsAction action) {
		SnsObjInfo snsObjInfo = CoCore.getAccountStorage().getSnsObjInfoStorage().getSnsObjInfoBySnsId(action.getSnsId());
		if (snsObjInfo != null) {
			// Appends a separator and the sender id, so "a" becomes "a|b". Nothing is written when
			// the post is not stored locally.
			snsObjInfo.field_likeUserList += "|" + action.getFromUserId();

			CoCore.getAccountStorage().getSnsObjInfoStorage().update(snsObjInfo);
		}
	}

	private void addSnsCommentToStorage(CcProtocal.SnsAction action) {
		SnsObjInfo snsObjInfo = CoCore.getAccountStorage().getSnsObjInfoStorage().getSnsObjInfoBySnsId(action.getSnsId());
		if (snsObjInfo != null) {
			snsObjInfo.field_CommentUserList += "|" + action.getFromUserId();
			CoCore.getAccountStorage().getSnsObjInfoStorage().update(snsObjInfo);
		}


		// insert new comment
		SnsCommentInfo comment = new SnsCommentInfo();
		// The client id is the current time in milliseconds, written as a decimal string.
		comment.field_clientId = "" + Util.nowMilliSecond();
		comment.field_snsId = "" + action.getSnsId();
		comment.field_userId = action.getFromUserId();
		comment.field_nickName = action.getFromNickname();
		comment.field_content = action.getContent();
		comment.field_createTime = action.getCreateTime();
		comment.field_commentId = action.getCommentId();
		comment.field_replyCommentId = action.getReplyCommentId();
		comment.field_replayUserId = action.getToUserId();
		comment.field_replyNickName = action.getToNickname();

		// The insert result is only logged and does not change control flow.
		boolean ret = CoCore.getAccountStorage().getSnsCommentInfoStorage().insert(comment);
		Log.i(TAG, "inser new comment info = %b", ret);
	}
}
