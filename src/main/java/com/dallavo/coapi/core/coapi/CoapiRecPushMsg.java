/*
 * Keeps a process-wide registry of push-message callbacks keyed by an int type, and passes each
 * push from RecPushManager on to them. The eager singleton registers itself with RecPushManager in
 * its constructor, so dispatch starts as soon as the class loads.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.network.IRecPushCallBack;
import com.dallavo.coapi.network.RecPushManager;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CoapiRecPushMsg extends CoapiBase implements IRecPushCallBack{

    private static final CoapiRecPushMsg coapiRecPushMsg = new CoapiRecPushMsg();
    /**
     * Keys act as bit masks in recPush, and each set holds a given callback at most once.
     */
    public HashMap<Integer, Set<CORecPushMsgCallback>> mCallbackHashMap = new HashMap<>();
    private CoapiRecPushMsg() {
        RecPushManager.getInstance().addCallBack(this);
    }

    public static CoapiRecPushMsg getInstance() {
        return coapiRecPushMsg;
    }

    public void addRecPushCallback(int type, CORecPushMsgCallback callback) {
        if(!mCallbackHashMap.containsKey(type)) {
            mCallbackHashMap.put(type, new HashSet<CORecPushMsgCallback>());
        }
        Set<CORecPushMsgCallback> callbacks = mCallbackHashMap.get(type);
        if(!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeRecPushCallBack(int type, CORecPushMsgCallback callback) {
        Set<CORecPushMsgCallback> callbacks = mCallbackHashMap.get(type);
        if(callbacks != null) {
            if(callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
        }
    }

    @Override
    public void recPush(int type) {
        for(Map.Entry<Integer, Set<CORecPushMsgCallback>> entry : mCallbackHashMap.entrySet()) {
            // Matches on any shared bit: a callback under key 3 receives type 2 pushes. A callback
            // registered under two matching keys runs once per key.
            if((entry.getKey() & type) != 0) {
                // Iterating over a copy lets a callback add or remove callbacks for this key
                // during dispatch without a ConcurrentModificationException.
                for(CORecPushMsgCallback callback : new HashSet<CORecPushMsgCallback>(entry.getValue())) {
                    callback.onRecPush(type);
                }
            }
        }
    }
}
