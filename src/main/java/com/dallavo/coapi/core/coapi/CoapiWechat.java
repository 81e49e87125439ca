/*
 * Fetches and deletes WeChat items for a device through WeChatNetService. It listens on the shared
 * scene queue under request id 3140 for fetches and 3141 for deletes. Each request registers its
 * listener before the service sends, and onSceneEnd removes that listener after handing the result
 * to the listener set through the matching setter. If no listener is set when the scene ends, the
 * result is dropped.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.WeChatNetService;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.List;

public class CoapiWechat extends CoapiBase implements IOnSceneEnd {

    private static final String TAG = CoapiWechat.class.getName();
    private OnGetWechatListener onGetWechatListener;
    private OnDelWechatListener onDelWechatListener;
    private WeChatNetService wechatNetService = new WeChatNetService();

    public CoapiWechat() {
    }

    /**
     * getWechatAfter and getWechatBefore differ only in which service method they call. Both use
     * id 3140, so both results come back through onGetWechat.
     */
    public void getWechatAfter(final int devId, int wechatId, String date, int num, int operat) {
        CoCore.getNetSceneQueue().addSceneEndListener(3140, this);
        wechatNetService.getWechatAfter(devId, wechatId, date, num, operat);
    }

    public void getWechatBefore(final int devId, int wechatId, String date, int num, int operat) {
        CoCore.getNetSceneQueue().addSceneEndListener(3140, this);
        wechatNetService.getWechatBefore(devId, wechatId, date, num, operat);
    }

    public void delWechat(List<Integer> wechatIds) {
        CoCore.getNetSceneQueue().addSceneEndListener(3141, this);
        wechatNetService.delWechat(wechatIds);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "CoapiWechat onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        long dstCid = scene.getNetCmd().getCmdIdRequest();
        if (dstCid == 3140L) {
            // errType 4 with errCode -1 is treated like full success: the items are still read and
            // true is reported.
            if ((errType == 0 && errCode == 0) || (errType == 4 && errCode == -1)) {
                // This cast assumes any scene ending under id 3140 is a NetSceneGetWechat.
                WeChatNetService.NetSceneGetWechat netSceneGetWechat = (WeChatNetService.NetSceneGetWechat) scene;
                List<CCProtocal.WeChatItem> weChatItemList = netSceneGetWechat.getItemsList();
                // The items are copied into a new list sized to match, so the listener receives
                // its own list rather than the scene's one.
                List<CCProtocal.WeChatItem> arrayList = new ArrayList<>(weChatItemList.size());
                arrayList.addAll(weChatItemList);
                if (onGetWechatListener != null) {
                    onGetWechatListener.onGetWechat(true, arrayList);
                }
            } else {
                if (onGetWechatListener != null) {
                    onGetWechatListener.onGetWechat(false, null);
                }

            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3140, this);
        } else if (dstCid == 3141L) {
            if (errType == 0 && errCode == 0) {
                if (onDelWechatListener != null) {
                    onDelWechatListener.onDelWechat(true);
                }
            } else {
                if (onDelWechatListener != null) {
                    onDelWechatListener.onDelWechat(false);
                }
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3141, this);
        }

    }

    /**
     * Removes both ids because a fetch and a delete may each still be pending.
     */
    @Override
    public void release() {
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3140, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3141, this);
    }

    /**
     * The setter name is spelled as it stands. It replaces any earlier fetch listener.
     */
    public void setOnGetWechatListerer(OnGetWechatListener listerer) {
        onGetWechatListener = listerer;
    }


    public void setOnDelWechatListerer(OnDelWechatListener listerer) {
        onDelWechatListener = listerer;
    }

    public interface OnGetWechatListener {
        void onGetWechat(boolean result, List<CCProtocal.WeChatItem> list);
    }

    public interface OnDelWechatListener {
        void onDelWechat(boolean ok);
    }
}
