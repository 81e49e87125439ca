package com.dallavo.coapi.modelbase;

import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * One job on the network: sends its command through the dispatcher and reports its end to the
 * IOnSceneEnd it was started with (the scene queue).
 */
public abstract class NetSceneBase {

    protected IReqResp mNetCmd;
    protected IOnSceneEnd mCallback;
    private IDispatcher mDispatcher;

    public NetSceneBase(IReqResp netCmd) {
        mNetCmd = netCmd;
    }

    /**
     * Starts the scene; its end goes to callback.
     *
     * @return the net id, or a negative value when it could not be sent
     */
    public abstract int doScene(IDispatcher dispatcher, IOnSceneEnd callback);

    /**
     * Sends rr; its result goes to onNetEnd, or with a null onNetEnd straight to mCallback with
     * getRealizeNetScene() as the scene.
     *
     * @return the net id, or -1
     */
    protected int dispatch(IDispatcher dispatcher, IReqResp rr, IOnNetEnd onNetEnd) {
        // Stored before sending, so dispatcher() is set even when send fails.
        mDispatcher = dispatcher;
        if (onNetEnd == null) {
            // The default forwarder reads mCallback only when the result arrives. doScene must set
            // it before then, or the result is dropped.
            onNetEnd = new IOnNetEnd() {
                @Override
                public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] buf) {
                    if (mCallback != null) {
                        // A subclass may override getRealizeNetScene() so that listeners see
                        // another scene as the one that ended.
                        mCallback.onSceneEnd(errType, errCode, errMsg, getRealizeNetScene());
                    }
                }
            };
        }
        return dispatcher.send(rr, onNetEnd);
    }

    public IReqResp getNetCmd() {
        return mNetCmd;
    }

    public int getType() {
        return mNetCmd.getType();
    }

    /**
     * The scene reported as ended when the base forwards a result itself.
     */
    public NetSceneBase getRealizeNetScene() {
        // The default reports this scene itself.
        return this;
    }

    /**
     * The dispatcher of the last dispatch.
     */
    public IDispatcher dispatcher() {
        return mDispatcher;
    }
}
