/*
 * A callback that receives a finished scene with its error type, code and message.
 */
package com.dallavo.coapi.innernetwork.network;

import com.dallavo.coapi.innernetwork.netscene.InnetBaseNetScene;

public interface IOnInnerSceneEnd {
    void onInnerSceneEnd(int errType, int errCode, String errMsg, InnetBaseNetScene scene);
}
