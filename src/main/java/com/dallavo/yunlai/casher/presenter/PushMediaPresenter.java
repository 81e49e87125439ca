/*
 * Sends media lists to the account's device through the SDK media manager. ACTION_COVER replaces
 * the device's list and any other action value appends to it; deleteMedia removes the item at a
 * given position. Each reply is shown to the view: success shows a pushed message, an offline
 * device or another error shows a retry prompt, and any other result value shows nothing.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.COMediaManager;
import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;

import java.util.List;

public class PushMediaPresenter extends BasePresenter<IBaseView> {
    private static final String TAG = PushMediaPresenter.class.getName();
    /**
     * pushMedia tests only for ACTION_COVER, so ACTION_APPEND, ACTION_DELETE and any other value
     * all take the append path.
     */
    public static final int ACTION_COVER = 1;
    public static final int ACTION_APPEND = 2;
    public static final int ACTION_DELETE = 3;

    private COMediaManager mCoMediaManager;

    /**
     * One callback is shared by both push variants in pushMedia. It calls mView without a null
     * check.
     */
    private COMediaCallback.OnPushMediaCallback pushMediaCallback = new COMediaCallback.OnPushMediaCallback() {
        @Override
        public void onResult(CONetResult.COPushMediaResult result) {
            if (result == CONetResult.COPushMediaResult.SUCCESS) {
                mView.showSuccess("已推送");
            } else if (result == CONetResult.COPushMediaResult.ERR_DEVICE_DIS_ONLINE) {
                mView.showError("推送失败，请重试");
            } else if (result == CONetResult.COPushMediaResult.ERR_OTHER) {
                mView.showError("推送失败，请重试");
            }
        }
    };

    public PushMediaPresenter(IBaseView base) {
        super(base);
        mCoMediaManager = new COMediaManager();
    }

    public void pushMedia(List<COMediaItem> mediaList, int action) {
        int devID = AccountInfoManager.getInstance().getDevID();

        // For example, action 1 replaces the whole list on the device, while action 2 or 3 appends
        // mediaList to it.
        if (action == ACTION_COVER) {
            mCoMediaManager.pushAllMedias(devID, mediaList, pushMediaCallback);
        } else {
            mCoMediaManager.pushToAppendAllMedias(devID, mediaList, pushMediaCallback);
        }
    }

    public void deleteMedia(List<COMediaItem> mediaList, int seq) {
        int devID = AccountInfoManager.getInstance().getDevID();
        // Only the position is sent, so the item removed is the one at seq in the device's current
        // list.
        mCoMediaManager.pushToDeleteMedia(devID, seq, new COMediaCallback.OnPushMediaCallback() {

            @Override
            public void onResult(CONetResult.COPushMediaResult result) {
                if (result == CONetResult.COPushMediaResult.SUCCESS) {
                    mView.showSuccess("已推送");
                } else if (result == CONetResult.COPushMediaResult.ERR_DEVICE_DIS_ONLINE) {
                    mView.showError("推送失败，请重试");
                } else if (result == CONetResult.COPushMediaResult.ERR_OTHER) {
                    mView.showError("推送失败，请重试");
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mCoMediaManager.release();
    }
}
