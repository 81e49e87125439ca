/*
 * Resends pending emotion messages in one batch. run() registers for type 1057 scene ends and, on
 * the work thread, loads unfinished messages through getNeedRunInfo before arming a timer for
 * tryStartNetWork. tryStartNetWork takes messages from queueSend one at a time, and
 * reSendMsg/reSendEmotion turn each into a NetSceneSendEmotionVoice; messages that cannot be sent
 * are passed over in the same loop. onSceneEnd, posted to the work thread, starts the next message
 * while the batch runs. finish removes the listener and clears the queue, mapUnique and the flags,
 * and storage is scanned only in run().
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.CodeInfo;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.platformtools.MTimerHandler;
import com.dallavo.coapi.storage.ContactInfo;
import com.dallavo.coapi.storage.MessageInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgNetWorkService implements IOnSceneEnd {
	private static final String TAG = "MsgNetWorkService";
	
	private boolean mIsSending = false;
	private boolean mIsRunning = false;
	private long mLastTryTime = 0;
	private static final long MAX_TIME_WAIT = 60*1000L;
	private static final int MAX_STOP_FLAG = 3;

	
	/**
	 * Filled only by getNeedRunInfo during run(); drained one message per send attempt.
	 */
	Queue<MessageInfo> queueSend = new LinkedList<MessageInfo>();
	
	/**
	 * Keyed by local id: null while a message is queued, a TestTime once its send starts. It also
	 * keeps getNeedRunInfo from queuing the same message twice.
	 */
	Map<Long, CodeInfo.TestTime> mapUnique = new HashMap<Long, CodeInfo.TestTime>();

	
	/**
	 * Queues only state-0 messages. One created more than 600 s ago is marked failed instead: with
	 * now 5000 and created 4300, the age is 700 > 600. Messages with no talker are left untouched
	 * for a later scan.
	 */
	private boolean getNeedRunInfo() {
	    List<MessageInfo> l = CoCore.getAccountStorage().getMessageInfoStorage().getUnfinishMsgInfo();
	    if(l == null || l.size() == 0 ) {
		    Log.w(TAG, "no msg to send or to receive");
		    return false;
		}

	    
		long currenttime = System.currentTimeMillis()/1000;
		String sTime = Util.formatUnixTime(currenttime);
		
		
		for(MessageInfo msgInfo : l) {
			
			
		    if ( mapUnique.containsKey(msgInfo.field_LocalId) ) {
		    	Log.d(TAG, "localId(%s)is Already running", msgInfo.field_LocalId+"");
		    	continue;
		    }

		    if (msgInfo.field_state == 0) {
				if(currenttime - msgInfo.field_createTimeByScend > 600 ) {
					Log.e(TAG, "time out: msg LocalId =" + msgInfo.field_LocalId+" last modify time =" + Util.formatUnixTime(msgInfo.field_createTimeByScend)
								+" time now =" + sTime);
					markErrorInDB(msgInfo.field_LocalId);
					continue;
				}
				
				
				if(Util.isNullOrNil(msgInfo.field_talker)) {
					Log.e(TAG, "Create a new ChatRoom? , set username first :" + msgInfo.field_talker);
					continue;
				}

				queueSend.offer(msgInfo);
				mapUnique.put(msgInfo.field_LocalId, null);
				Log.i(TAG, "msg (%s) is put in to queueSend and mapUnique", msgInfo.field_LocalId+"");
				
		    }
		}

		Log.d(TAG, "need to process size = " + mapUnique.size() +" [send:"+queueSend.size()+"]");		
		
		return (queueSend.size() != 0 );

	}
	
	/**
	 * Setting state to -1 takes the message out of the state-0 set that getNeedRunInfo queues; a
	 * missing row or a failed update is only logged.
	 */
	private void markErrorInDB(long lLocalId) {
	    MessageInfo msgInfo = CoCore.getAccountStorage().getMessageInfoStorage().getMessageById(lLocalId);
	    if(Util.isNull(msgInfo)) {
		Log.e(TAG, "message is not in db yet, just return");
		return ;
	    }
	     
	    msgInfo.field_state = -1;
	    if(CoCore.getAccountStorage().getMessageInfoStorage().update(msgInfo)) {
			Log.d(TAG, "setError succuessful, mLocalID =" + lLocalId);
		} else {
			Log.e(TAG, "update msg failed!!!");
		}
		return;
	}
	
	/**
	 * Runs tryStartNetWork on the work thread's looper after run() has loaded the queue.
	 */
	private MTimerHandler timerStartNetWork = new MTimerHandler(CoCore.getWorkThread().getLooper(), new MTimerHandler.CallBack() {
		@Override
		public boolean onTimerExpired() {
			tryStartNetWork();
			return false;
		}

		@Override
		public String toString() {
			return super.toString() + "|scenePusher";
		}
	}, false);
	
	/**
	 * Unlike the voice service this never rescans storage, so an idle empty queue ends the batch
	 * at once.
	 */
	private void tryStartNetWork() {
		Log.enter(TAG);
		
		mLastTryTime = System.currentTimeMillis();
		MessageInfo info = null;
		
		if(!mIsSending && queueSend.size() == 0) {
				finish();	//遍历完成后 也没有可以发送的语音
				Log.d(TAG, "no Emotion voice to process, Stop Service");
				return;
			}
			
		

		if(!mIsSending && queueSend.size() > 0) {
			while(!queueSend.isEmpty()) {
				info = queueSend.poll();
				if (info == null) {
					Log.e(TAG, "msg is null, cannot start net work");
					continue;			
				}
				
		    	// Only messages that getNeedRunInfo registered are sent.
		    	if (!mapUnique.containsKey(info.field_LocalId)) continue;
				
				Log.d(TAG, "Start Send msg, localID =%s", info.field_LocalId);
				
				// The timer is set before reSendMsg, so a message that fails to start keeps a
				// TestTime until finish clears the map.
				mapUnique.put(info.field_LocalId, new CodeInfo.TestTime() );
				// If reSendMsg returns false, no scene end will arrive, so the next message is tried.
				if(reSendMsg(info))
				{
					mIsSending = true;
					return;
				}
			}
		}
		
		// Reached when every remaining message failed to start.
		if (!mIsSending ) {
			finish();	
		}
	}
	
	/**
	 * The errType branches only log. Whether to continue depends only on mIsRunning, which stays
	 * true until finish, so each completion, failed or not, moves on to the next message.
	 */
	@Override
	public void onSceneEnd(final int errType,  final int errCode, final String errMsg, final NetSceneBase scene) {

	    CoCore.getWorkThread().postToWorker(new Runnable() {
	    	@Override
	    	public void run() {
			    //reset
				mIsSending = false;

				if ((scene instanceof NetSceneSendEmotionVoice)) {
					long localId = ((NetSceneSendEmotionVoice) scene).getLocalID();
					long diff = 0;
					// Removing the id lets a later run() queue the message again if storage still
					// shows it pending.
					if(mapUnique.get(localId) != null) {
						diff = mapUnique.get(localId).GetDiff();
						mapUnique.remove(localId);
					}
					Log.d(TAG, "onSceneEnd request cmd id:" + scene.getType() + " errtype:" + errType + " errCode:" + errCode + " localID:" + localId + " time:" + diff);

					if (errType == 4 && errCode == -18 ){
						Log.d(TAG, "emotion unlisten over limit");
					} else if (errType == 3 ){
						Log.d(TAG, "just local error, try the next msg");
					} else if (errType != 0){
						Log.d(TAG, "error occur, stop emotion voice network service");
					}

					Log.d(TAG, "onSceneEnd  running:" + mIsRunning + " sending:" + mIsSending );
					if (mIsRunning) {
						tryStartNetWork();
					}else
					{
						finish();
					}

				}

				else {
					Log.e(TAG, "error instance");
				}
	    	}
	    	
			@Override
			public String toString() {
				return super.toString() + "|onSceneEnd";
			}
   	});


	}
	

	/**
	 * Removes the 1057 listener and resets all batch state; the log shows the time since run()
	 * reset runningTime.
	 */
	private void finish() {
		CoCore.getNetSceneQueue().removeSceneEndListener(1057, this);
		mapUnique.clear();
		queueSend.clear();
		mIsSending = false;
		mIsRunning = false;

		Log.d(TAG, "Finish service use time(ms):"+runningTime.GetDiff() );
	}
	
	CodeInfo.TestTime runningTime = new CodeInfo.TestTime();
	/**
	 * The listener is added before the staleness check, and that check skips the call while a
	 * batch has tried within the last MAX_TIME_WAIT ms.
	 */
	public void run() {
		
		CoCore.getNetSceneQueue().addSceneEndListener(1057, this);

	    CoCore.getWorkThread().postToWorker(new Runnable() {
		    @Override
		    public void run() {
				long currentTime = System.currentTimeMillis();
				Log.d(TAG, "is service running = " + mIsRunning + " currentTime - lastTryTime = " + (currentTime - mLastTryTime) 
						+ " is sending = " + mIsSending );
				if (mIsRunning) {
					if (currentTime - mLastTryTime < MAX_TIME_WAIT) {
					    Log.w(TAG, "service is running now, wait for the max waitting time (%d s)", (MAX_TIME_WAIT/1000) );
					    return;
					} else {
					    Log.e(TAG, "service is runnning, but wait time is longer than (%s), force service to run", (MAX_TIME_WAIT/1000));
					}
				}
				
				mIsRunning = true;
				mIsSending = false;
				runningTime.reset();
				
				// The timer is armed only when getNeedRunInfo queued something; otherwise
				// mIsRunning stays true, and a later run() proceeds only once mLastTryTime is more
				// than MAX_TIME_WAIT old.
				if( getNeedRunInfo())
				{
				timerStartNetWork.startTimer(10);
				}
			}
				@Override
				public String toString() {
					return super.toString() + "|run";
				}
		});

	}


	/**
	 * Only message type 4 has a resend path; for any other type the false result makes
	 * tryStartNetWork move on to the next message.
	 */
	private boolean reSendMsg(MessageInfo msgInfo) {
		if (msgInfo.field_Type == 4) {
			return reSendEmotion(msgInfo);
		} else {
			return false;
		}
	}

	/**
	 * Needs a valid talker user id and a positive emotion_svr_id in the JSON content. optLong
	 * yields 0 when the key is absent and a parse error leaves -1, so both cases are refused.
	 */
	private boolean reSendEmotion(MessageInfo msgInfo) {
	    long userId = CoCore.getAccountStorage().getContactStorage().getUserIdByUserName(msgInfo.field_talker);
	    if( ContactInfo.isUserIdInvalid(userId))
	    {
	        Log.e(TAG, "talkerUserId(%d) is invalid", userId);
	        return false;
	    }
	    
	    long emotionServerId = -1;
	    
	    if(Util.isNullOrNil(msgInfo.field_content)) {
	        return false;
	    }

		JSONObject obj = null;
		try {
			obj = new JSONObject(msgInfo.field_content);
			emotionServerId = obj.optLong("emotion_svr_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}


	    if(emotionServerId <= 0) {
			return false;
	    }
	    
        Log.d(TAG, "confirm this message emotion_svr_id="+emotionServerId);

        NetSceneSendEmotionVoice scene = new NetSceneSendEmotionVoice(msgInfo.field_LocalId, CoCore.getUinManager().getUIN(), userId, emotionServerId);

        // True is returned once the scene has been handed to the queue, whatever doScene reports,
        // so the caller marks itself sending and waits for onSceneEnd.
        if(!CoCore.getNetSceneQueue().doScene(scene)) {
            Log.e(TAG, "send NetSceneSendEmotionVoice failed!" );
        }
	    return true;
	}

	
}
