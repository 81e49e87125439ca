package com.dallavo.coapi.modelbase;

/**
 * Told when a scene has ended.
 */
public interface IOnSceneEnd {

    /**
     * @param errType 0 ok, else a ConstantsNetwork.ErrType value (4: the server's result in errCode)
     */
    void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene);
}
