/*
 * Callback interfaces for device functions: family members, alarms, contacts and one-way
 * listening. Fetch and add operations use an onSuccess and onError pair, where onSuccess carries
 * the data: a list, or the new alarm or contact id. Edits, the one-way listening switch and
 * one-way listening deletion report one boolean through onResult. Deleting a family member instead
 * uses a pair whose onError carries a CODelFamilyMemberResult and the raw json.
 */
package com.dallavo.coapi.sdk.callback;

import com.dallavo.coapi.core.network.response.FamilyCircleResponse;
import com.dallavo.coapi.sdk.model.COAlarmRules;
import com.dallavo.coapi.sdk.model.COContactsItem;
import com.dallavo.coapi.sdk.model.COWeChatItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import java.util.List;

public class CODevFuncCallback {

    /**得到家庭成员回调*/
    public interface OnGetFamilyMemberCallack {
        void onSuccess(int devId, List<FamilyCircleResponse.FamilyMember> familyMembers);
        /**
         * Failure reports the device IMEI string rather than the int devId that success carries.
         */
        void onError(String devImei);
    }

    /**删除家庭成员回调*/
    public interface OnDelFamilyMemberCallback {
        void onSuccess();
        void onError(CONetResult.CODelFamilyMemberResult result, String json);
    }

    /**添加闹钟回调*/
    public interface OnAddAlarmCallback {
        void onSuccess(int alarmId);
        void onError();
    }

    /**获取闹钟列表回调*/
    public interface OnGetAlarmsCallback {
        void onSuccess(List<COAlarmRules.Data> alarmBeanList);
        void onError();
    }

    /**编辑闹钟回调*/
    public interface OnEditAlarmCallback {
        void onResult(boolean editSuccess);
    }

    /**添加联系人回调*/
    public interface OnAddContactsCallback {
        void onSuccess(int contactId);
        void onError();
    }

    /**获取联系人回调*/
    public interface OnGetContactsCallback {
        void onSuccess(List<COContactsItem> contactsItems);
        void onError();
    }

    /**编辑联系人回调*/
    public interface OnEditContactsCallback {
        void onResult(boolean editSuccess);
    }

    /**获取单向聆听回调*/
    public interface OnGetOnewayListenCallback {
        void onSuccess(List<COWeChatItem> weChatItems);

        void onError();
    }

    /**设置单向聆听开关回调*/
    public interface OnSetOnewayListenOpenCallback {
        void onResult(boolean onResult);
    }

    /**删除单向聆听回调*/
    public interface OnDelOnewayListenCallback {
        void onResult(boolean delResult);
    }

}
