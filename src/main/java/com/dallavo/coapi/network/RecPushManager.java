/*
 * Singleton that fans push notifications out to listeners: recPush forwards the type to each
 * registered callback in registration order. The copy-on-write list lets callbacks be added or
 * removed while a dispatch loop is running.
 */
package com.dallavo.coapi.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecPushManager implements IRecPushCallBack{
    private static final RecPushManager pushManger = new RecPushManager();
    public List<IRecPushCallBack> callBacks = new CopyOnWriteArrayList<IRecPushCallBack>();

    private RecPushManager() {

    }

    public static RecPushManager getInstance() {
        return pushManger;
    }

    /**
     * Registering a callback that is already in the list (by equals) is ignored, so each listener
     * is notified at most once per push.
     */
    public void addCallBack(IRecPushCallBack callBack) {

        if(!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    public void removeCallBack(IRecPushCallBack callBack) {
        callBacks.remove(callBack);
    }

    @Override
    public void recPush(int type) {
        for(IRecPushCallBack callBack: callBacks) {
            callBack.recPush(type);
        }
    }
}
