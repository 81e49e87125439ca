package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiAlarm;
import com.dallavo.coapi.core.coapi.CoapiContacts;
import com.dallavo.coapi.core.coapi.CoapiFamilyCircle;
import com.dallavo.coapi.core.coapi.CoapiOnewayListen;
import com.dallavo.coapi.core.coapi.CoapiSendJson;
import com.dallavo.coapi.core.network.AlarmService;
import com.dallavo.coapi.model.CoAccountInfoManager;
import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.cointerface.ICODevFuncManager;
import com.dallavo.coapi.sdk.model.COAlarmAddRequest;

import java.util.List;

/**
 * 功能类接口
 */
public class CODevFuncManager implements ICODevFuncManager {

    /**
     * Each helper is created on first use and kept for reuse; release() stops the ones created.
     */
    private CoapiContacts coapiContacts;

    private CoapiAlarm coapiAlarm;

    /**
     * coapiFamilyCircle is created by the group-member methods, but release() does not stop it.
     */
    private CoapiFamilyCircle coapiFamilyCircle;

    /**
     * Nothing here creates coapiSendJson, so release() finds it null unless it is set elsewhere.
     */
    private CoapiSendJson coapiSendJson;

    private CoapiOnewayListen coapiOnewayListen;

    /***********************************通讯录功能 */

    /**
     * 获取通讯录(现在已经不再使用)
     *
     * @param deviceId 设备 ID
     * @param callback 回调
     */
    @Deprecated
    public void getContacts(int deviceId, CODevFuncCallback.OnGetContactsCallback callback) {
        if (coapiContacts == null) {
            coapiContacts = new CoapiContacts();
        }
        coapiContacts.getContacts(deviceId, callback);
    }

    /**
     * 添加联系人(现在已经不再使用)
     *
     * @param deviceId 设备ID
     * @param name     联系人姓名
     * @param tel      联系人电话
     * @param callback 回调
     */
    @Deprecated
    public void addContacts(int deviceId, String name, String tel, CODevFuncCallback.OnAddContactsCallback callback) {
        if (coapiContacts == null) {
            coapiContacts = new CoapiContacts();
        }
        coapiContacts.addContacts(deviceId, name, tel, callback);
    }

    /**
     * 修改/编辑联系人(现在已经不再使用)
     *
     * @param deviceId  设备ID
     * @param contactId 联系人ID
     * @param name      联系人姓名
     * @param tel       联系人电话
     * @param callback  回调
     */
    @Deprecated
    public void modifyContacts(int deviceId, int contactId, String name, String tel,
            CODevFuncCallback.OnEditContactsCallback callback) {
        if (coapiContacts == null) {
            coapiContacts = new CoapiContacts();
        }
        coapiContacts.modifyContacts(deviceId, contactId, name, tel, callback);
    }

    /**
     * 删除联系人(现在已经不再使用)
     *
     * @param deviceId  设备ID
     * @param contactId 联系人ID
     * @param name      联系人姓名
     * @param tel       联系人电话
     * @param callback  回调
     */
    @Deprecated
    public void deleteContacts(int deviceId, int contactId, String name, String tel,
            CODevFuncCallback.OnEditContactsCallback callback) {
        if (coapiContacts == null) {
            coapiContacts = new CoapiContacts();
        }
        coapiContacts.deleteContacts(deviceId, contactId, name, tel, callback);
    }

    /**
     * 删除全部联系人(现在已经不再使用)
     *
     * @param deviceId 设备ID
     * @param callback 回调
     */
    @Deprecated
    public void delAllContact(int deviceId, CODevFuncCallback.OnEditContactsCallback callback) {
        if (coapiContacts == null) {
            coapiContacts = new CoapiContacts();
        }
        coapiContacts.delAllContact(deviceId, callback);
    }

    /***********************************闹钟功能 */

    /**
     * 获取闹钟信息
     *
     * @param deviceId 设备 ID
     * @param page     页码
     * @param callback 请求回调
     */
    @Override
    public void getAlarms(int deviceId, int page, int pageSize, CODevFuncCallback.OnGetAlarmsCallback callback) {
        // Every alarm method shares this one CoapiAlarm.
        if (coapiAlarm == null) {
            coapiAlarm = new CoapiAlarm();
        }
        coapiAlarm.getAlarms(deviceId, page, pageSize, callback);
    }

    /**
     * 新增闹钟
     *
     * @param deviceId      设备 ID
     * @param openid        用户openid
     * @param startdate     时间点
     * @param info          闹钟标签
     * @param audiourl      铃声
     * @param ruleData      由 {@link #buildOnceRuleData(String, String, String, String)} 或
     *                      {@link #buildWeeklyRuleData(String, String, String)}
     *                      构造
     * @param duration      时长
     * @param status        状态
     * @param callback      请求结果回调
     */
    @Override
    public void addAlarm(int deviceId, int type, String openid, String startdate, String info, String audiourl,
            COAlarmAddRequest.RuleData ruleData, int duration, int status, CODevFuncCallback.OnAddAlarmCallback callback) {
        if (coapiAlarm == null) {
            coapiAlarm = new CoapiAlarm();
        }

        coapiAlarm.addAlarm(deviceId, type, openid, startdate, info, audiourl, ruleData, duration, status, callback);
    }

    /**
     * 删除闹钟
     *
     * @param alarmId  闹钟标识
     * @param callback 请求回调
     */
    @Override
    public void deleteAlarm(int alarmId, CODevFuncCallback.OnEditAlarmCallback callback) {
        if (coapiAlarm == null) {
            coapiAlarm = new CoapiAlarm();
        }
        coapiAlarm.deleteAlarm(alarmId, callback);
    }

    /**
     * 更新闹钟
     *
     * @param alarmId       闹钟 ID
     * @param openid        用户openid
     * @param startdate     闹钟时间点
     * @param info          闹钟标签
     * @param audiourl      铃声
     * @param ruleData      由 {@link #buildOnceRuleData(String, String, String, String)} 或
     *                      {@link #buildWeeklyRuleData(String, String, String)}
     *                      构造
     * @param duration      时长
     * @param status        状态
     * @param callback      请求回调
     */
    @Override
    public void updateAlarm(int alarmId, String openid, String startdate, String info, String audiourl, COAlarmAddRequest.RuleData ruleData, int duration,
            int status, CODevFuncCallback.OnEditAlarmCallback callback) {
        if (coapiAlarm == null) {
            coapiAlarm = new CoapiAlarm();
        }
        coapiAlarm.updateAlarm(alarmId, openid, startdate, info, audiourl, ruleData, duration, status, callback);
    }

    /**
     * 构建规则－－一次性闹钟
     * 
     * @param byYearMonthDay  日期
     * @param byHour  小时
     * @param byMinute 分钟
     * @param until  结束日期
     */
    @Override
    public COAlarmAddRequest.RuleData buildOnceRuleData(String byYearMonthDay, String byHour, String byMinute, String until) {

        // Builds the rule data statically and keeps no state, so no helper is needed.
        return AlarmService.buildOnceRuleData(byYearMonthDay, byHour, byMinute, until);
    }

    /**
     * 构建规则－－每周循环闹钟，参数按顺序传给 {@link #buildOnceRuleData(String, String, String, String)}
     * 
     * @param byDay        周天
     * @param byHour       小时
     * @param byMinute     分钟
     */
    @Override
    public COAlarmAddRequest.RuleData buildWeeklyRuleData(String byDay, String byHour, String byMinute) {
        // The weekdays take the place of the date; a weekly rule has no end date.
        return buildOnceRuleData(byDay, byHour, byMinute, null);
    }

    /************************************音频留言 */
    /**
     * 设置留言箱是否打开
     */
    @Override
    public void setOnewayListenOpen(int deviceId, int open, CODevFuncCallback.OnSetOnewayListenOpenCallback callback) {
        // All message-box calls share one CoapiOnewayListen instance.
        if (coapiOnewayListen == null) {
            coapiOnewayListen = new CoapiOnewayListen();
        }
        coapiOnewayListen.setOnewayListenOpen(CoAccountInfoManager.getInstance().getUserID(), deviceId, open, callback);
    }

    /**
     * 获取指定 id 之后的留言
     *
     * @param deviceId 设备 ID
     * @param afterId  获取指定 id 之后的留言
     * @param num      返回基准留言记录之后多少条
     * @param size     获取条数
     * @param status   留言状态
     * @param callback 请求结果回调
     */
    @Deprecated
    public void getOnewayListensAfter(int deviceId, int afterId, String num, int size, int status,
            CODevFuncCallback.OnGetOnewayListenCallback callback) {
        if (coapiOnewayListen == null) {
            coapiOnewayListen = new CoapiOnewayListen();
        }
        coapiOnewayListen.getOnewayListensAfter(deviceId, afterId, num, size, status, callback);
    }

    /**
     * 获取指定 id 之前的留言
     *
     * @param deviceId 设备 ID
     * @param beforeId 获取指定 id 之前的留言
     * @param num      返回基准留言记录之前多少条
     * @param size     获取条数
     * @param status   留言状态
     * @param callback 请求结果回调
     */
    @Deprecated
    public void getOnewayListensBefore(int deviceId, int beforeId, String num, int size, int status,
            CODevFuncCallback.OnGetOnewayListenCallback callback) {
        if (coapiOnewayListen == null) {
            coapiOnewayListen = new CoapiOnewayListen();
        }
        coapiOnewayListen.getOnewayListensBefore(deviceId, beforeId, num, size, status, callback);
    }

    /**
     * 删除留言
     *
     * @param idList   留言 id 列表
     * @param callback 请求结果回调
     */
    @Deprecated
    public void delOnewayListens(List<Integer> idList, CODevFuncCallback.OnDelOnewayListenCallback callback) {
        if (coapiOnewayListen == null) {
            coapiOnewayListen = new CoapiOnewayListen();
        }
        coapiOnewayListen.delOnewayListens(idList, callback);
    }

    /**************** 用户绑定*********************/
    /**
     * 获取群组成员
     *
     * @param userId   用户 ID
     * @param deviceId 设备 ID
     * @param callback 回调
     */
    @Override
    public void getFamilyMembers(int userId, int deviceId, CODevFuncCallback.OnGetFamilyMemberCallack callback) {
        if (coapiFamilyCircle == null) {
            coapiFamilyCircle = new CoapiFamilyCircle();
        }
        coapiFamilyCircle.getFamilyMembers(userId, deviceId, callback);
    }

    /**
     * 删除群组成员
     *
     * @param userId   用户 ID
     * @param deviceId 设备 ID
     * @param memberId 成员 ID
     * @param callback 回调
     */
    @Override
    public void delFamilyMember(int userId, int deviceId, int memberId, CODevFuncCallback.OnDelFamilyMemberCallback callback) {
        if (coapiFamilyCircle == null) {
            coapiFamilyCircle = new CoapiFamilyCircle();
        }
        coapiFamilyCircle.delFamilyMember(userId, deviceId, memberId, callback);
    }


    /**
     * Helpers that were created are stopped but not set to null, so later calls reuse released
     * instances.
     */
    @Override
    public void release() {

        if (coapiAlarm != null) {
            coapiAlarm.release();
        }

        if (coapiContacts != null) {
            coapiContacts.release();
        }

        if (coapiOnewayListen != null) {
            coapiOnewayListen.release();
        }

        if (coapiSendJson != null) {
            coapiSendJson.release();
        }

        // coapiOnewayListen was already released above, so this calls release() on it a second
        // time.
        if (coapiOnewayListen != null) {
            coapiOnewayListen.release();
        }

    }
}
